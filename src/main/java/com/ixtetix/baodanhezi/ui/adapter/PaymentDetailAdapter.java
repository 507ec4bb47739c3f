/*
 * Binds payment detail rows from ExtendListBean items, putting each item's year into one text view
 * and its payment amount into another; the row layout comes from whichever constructor was used.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.ExtendListBean;

import java.util.List;

public class PaymentDetailAdapter extends BaseCompatAdapter<ExtendListBean, BaseViewHolder> {

    /**
     * Holds the list given to the list-taking constructors; it stays null with the layout-only
     * constructor.
     */
    List<ExtendListBean> data;


    public PaymentDetailAdapter(int layoutResId, List<ExtendListBean> data) {
        super(layoutResId, data);
        this.data = data;

    }

    public PaymentDetailAdapter(List<ExtendListBean> data) {
        super(data);
        this.data = data;

    }

    public PaymentDetailAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ExtendListBean item) {

        helper.setText(R.id.ll_item_tab_data, item.getYear());
        helper.setText(R.id.ll_item_tab_money, item.getPay_money());

    }


}
