/*
 * Lists beneficiaries one per row, each under a fixed caption and showing the name followed by a
 * share percentage.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.BeneFiciaryBean;

import java.util.List;

public class PolicyTopBenDetailAdapter extends BaseCompatAdapter<BeneFiciaryBean,BaseViewHolder> {

    /**
     * The same list reference the superclass was given; it stays null when the layout-only
     * constructor is used.
     */
    List<BeneFiciaryBean> data;

    public PolicyTopBenDetailAdapter(int layoutResId, List<BeneFiciaryBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public PolicyTopBenDetailAdapter(List<BeneFiciaryBean> data) {
        super(data);
        this.data = data;
    }

    public PolicyTopBenDetailAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, BeneFiciaryBean item) {
        helper.setText(R.id.txt_kay,"受益人");
        // Example: name A with proportion 40 shows "A 40%", and an empty proportion shows the
        // name, then 0%, with no space. A null proportion takes the first branch and prints
        // "null%".
        if (!"".equals(item.getProportion())){
            helper.setText(R.id.txt_name,item.getName()+" "+item.getProportion()+"%");
        }else {
            helper.setText(R.id.txt_name,item.getName()+"0"+"%");
        }

    }
}
