/*
 * Binds progress rows. Each row fills a progress bar from the bean's percentage value and shows an
 * "already/total" count plus a waiting value, both with two leading spaces.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.HomeBean;

import java.util.List;

public class HomeBfAdapter extends BaseCompatAdapter<HomeBean.BfBean, BaseViewHolder> {

    List<HomeBean.BfBean> data;

    public HomeBfAdapter(int layoutResId, List<HomeBean.BfBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public HomeBfAdapter(List<HomeBean.BfBean> data) {
        super(data);
        this.data = data;
    }

    public HomeBfAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.BfBean item) {
        ProgressBar progressBar = helper.getView(R.id.progesss);

        // The value is converted to a Double and truncated toward zero, so 42.7 gives 42.
        // ProgressBar clamps the result to its 0..max range.
        progressBar.setProgress(new Double(item.getBfb()).intValue());

        // With 3 already and 10 in total, the row shows "  3/10".
        helper.setText(R.id.txt_yi_time, "  " + item.getAlready() + "/" + item.getTotal());

        helper.setText(R.id.tx_end_tim, "  " + item.getWait());

    }
}
