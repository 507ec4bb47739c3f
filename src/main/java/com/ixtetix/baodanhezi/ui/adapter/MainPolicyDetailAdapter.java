/*
 * Lists policy coverage entries. Each row shows a title, the coverage amount joined to its detail,
 * and a content line that is hidden when there is no content.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.MainPolicyBean;

import java.util.List;

public class MainPolicyDetailAdapter extends BaseCompatAdapter<MainPolicyBean, BaseViewHolder> {

  List<MainPolicyBean>  data;
    public MainPolicyDetailAdapter(int layoutResId, List<MainPolicyBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public MainPolicyDetailAdapter( List<MainPolicyBean> data) {
        super(data);
        this.data = data;
    }

    public MainPolicyDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainPolicyBean item) {
        helper.setText(R.id.title_name,item.getName());
        // Amount and detail are joined with no separator, so "100" and "X" show as "100X".
        helper.setText(R.id.tx_type,item.getCoverage()+item.getCoverage_type_detail());
        TextView textView=helper.getView(R.id.title_insurace);
        // Null and empty content both hide the line. Visibility is set in each branch so a
        // recycled row does not keep the previous item's state.
        if (item.getContent() == null|| "".equals(item.getContent())){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getContent());
        }
    }
}
