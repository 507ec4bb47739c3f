/*
 * Binds each RecordBean to a single text view showing its year, styled by status: status "1" gets
 * blue text on a blue background, and any other value, including null, gets grey text on the
 * normal background.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.RecordBean;

import java.util.List;

public class PolicyDetailOneOneAdapter extends BaseCompatAdapter<RecordBean, BaseViewHolder> {

    List<RecordBean> data;

    public PolicyDetailOneOneAdapter(int layoutResId, List<RecordBean> data) {
        super(layoutResId, data);
        this.data = data;

    }

    public PolicyDetailOneOneAdapter(List<RecordBean> data) {
        super(data);
        this.data = data;

    }

    public PolicyDetailOneOneAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        TextView textView = helper.getView(R.id.txt_detail_one_one);
        textView.setText(item.getYear());

        // 状态 "1" 显示蓝色，其余显示灰色
        if ("1".equals(item.getStatus())) {
            // Both branches set the text color and the background, so a recycled view never keeps
            // the other state's styling; comparing from the literal side means a null status falls
            // to the grey branch instead of throwing.
            textView.setTextColor(Color.parseColor("#6783F4"));
            textView.setBackgroundResource(R.drawable.detail_jiaof_blue);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_777886));
            textView.setBackgroundResource(R.drawable.detail_jiaof_nor);
        }
    }
}
