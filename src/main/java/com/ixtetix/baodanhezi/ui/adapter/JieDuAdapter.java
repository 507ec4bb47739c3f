package com.ixtetix.baodanhezi.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.JieDuMainBean;

import java.util.List;

/**
 * List of name and info rows.
 */
public class JieDuAdapter  extends BaseCompatAdapter<JieDuMainBean.ListBean, BaseViewHolder> {

  List<JieDuMainBean.ListBean>  data;
    public JieDuAdapter(int layoutResId, List<JieDuMainBean.ListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public JieDuAdapter( List<JieDuMainBean.ListBean> data) {
        super(data);
        this.data = data;
    }

    public JieDuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JieDuMainBean.ListBean item) {
        TextView textView=helper.getView(R.id.tx_info);
        helper.setText(R.id.tx_name,item.getName());
        helper.setText(R.id.tx_info,item.getInfo());
        // Only items flagged isBg get an opaque white info background. The other case gets a
        // transparent background, so a recycled row does not keep the white one.
        if (item.isBg()){
            textView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        } else {
            textView.setBackgroundColor(Color.TRANSPARENT);
        }

    }
}
