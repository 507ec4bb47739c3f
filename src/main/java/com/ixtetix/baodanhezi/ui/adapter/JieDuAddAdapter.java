/*
 * Fills each row with an entry's name and info text, and sets the info background from the entry's
 * flag. All three constructors forward to the base adapter, and two of them also keep the list.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.JieDuMainBean;

import java.util.List;

public class JieDuAddAdapter  extends BaseCompatAdapter<JieDuMainBean.ListBean, BaseViewHolder> {

  /**
   * The same list handed to the base adapter. It stays null when the adapter is built with the
   * layout-only constructor.
   */
  List<JieDuMainBean.ListBean>  data;
    public JieDuAddAdapter(int layoutResId, List<JieDuMainBean.ListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public JieDuAddAdapter( List<JieDuMainBean.ListBean> data) {
        super(data);
        this.data = data;
    }

    public JieDuAddAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JieDuMainBean.ListBean item) {
        // Looked up before the texts are set so the background below goes on this same info view.
        TextView textView=helper.getView(R.id.tx_info);
        helper.setText(R.id.tx_name,item.getName());
        helper.setText(R.id.tx_info,item.getInfo());
        // Only items flagged isBg get an opaque white info background. Unflagged items are reset
        // to transparent here.
        if (item.isBg()) {
            textView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        } else {
            textView.setBackgroundColor(Color.TRANSPARENT);
        }

    }
}
