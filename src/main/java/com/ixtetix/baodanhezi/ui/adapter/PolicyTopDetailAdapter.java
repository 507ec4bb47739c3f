/*
 * Lists insured persons by name, one row per AddInsuredBean, in the layout whose id is given to
 * the superclass.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.AddInsuredBean;

import java.util.List;

public class PolicyTopDetailAdapter extends BaseCompatAdapter<AddInsuredBean,BaseViewHolder> {
    /**
     * The same list reference the superclass holds; it stays null after the layout-only
     * constructor.
     */
    List<AddInsuredBean> data;
    public PolicyTopDetailAdapter(int layoutResId, List<AddInsuredBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public PolicyTopDetailAdapter(List<AddInsuredBean> data) {
        super(data);
        this.data = data;
    }

    public PolicyTopDetailAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, AddInsuredBean item) {
       helper.setText(R.id.txt_name,item.getName());
    }
}
