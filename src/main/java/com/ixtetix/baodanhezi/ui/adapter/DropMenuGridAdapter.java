/*
 * Grid adapter for the drop-down filter's option cells. nodfiyData copies a given list's items
 * into the adapter's own data list and redraws every cell; a null list leaves the items unchanged
 * but still triggers the redraw.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.model.bean.DropBean;

import java.util.HashMap;
import java.util.List;

/**
 * @dec 顶部下上布局的网格适配器
 */

public class DropMenuGridAdapter extends BaseQuickAdapter<DropBean, BaseViewHolder> {

    public static HashMap<Integer, Boolean> isSelected = new HashMap<>();
    private Context context;
    private int selected = -1;//初始值是-1

    public DropMenuGridAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    public DropMenuGridAdapter(List<DropBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DropBean item) {
    }
    public void nodfiyData(List<DropBean> dates){
        if (dates!= null){
            mData.clear();
            mData.addAll(dates);
        }
        notifyDataSetChanged();
    }
}
