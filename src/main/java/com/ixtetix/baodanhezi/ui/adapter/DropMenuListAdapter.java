/*
 * Text-list adapter for the drop-down filter: each row shows one DropBean's name in
 * R.id.drop_list_tvName, using the layout id passed to the constructor.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.DropBean;

/**
 * @dec 文字列表适配器
 */
public class DropMenuListAdapter extends BaseQuickAdapter<DropBean, BaseViewHolder> {


    public DropMenuListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DropBean item) {
        helper.setText(R.id.drop_list_tvName, item.getName());
    }

}
