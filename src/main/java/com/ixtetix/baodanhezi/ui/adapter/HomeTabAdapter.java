/*
 * Shows a row of status tabs, each with its name, and highlights the one tab whose position was
 * last given to setSelectedPosition. The selection is stored as a plain position and applied by
 * rebinding every row.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.HomeBean;

import java.util.List;

public class HomeTabAdapter extends BaseCompatAdapter<HomeBean.StatusList, BaseViewHolder> {
 /**
  * Points at the text view of the row bound most recently. convert sets it, and onBindViewHolder
  * styles it right after.
  */
 TextView tabTxt;
 /**
  * -1 matches no row, so every tab uses the unselected style until one is chosen.
  */
 private int layoutPosition=-1;

  public  HomeTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    List<HomeBean.StatusList> data;


 public HomeTabAdapter(int layoutResId, List<HomeBean.StatusList> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public HomeTabAdapter( List<HomeBean.StatusList> data) {
        super(data);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, HomeBean.StatusList list) {
        tabTxt = helper.getView(R.id.home_tab_text);
        tabTxt.setText(list.getName());
    }


    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // The super call runs convert for this row. It must come first so that tabTxt refers to
        // this row's view and not to the one bound before it.
        super.onBindViewHolder(helper, position);

            if (position==layoutPosition){
                tabTxt.setBackgroundResource(R.drawable.bg_homer_tab_select);
                tabTxt.setTextColor(mContext.getResources().getColor(R.color.color_6676F6));
            }else {
                tabTxt.setBackgroundResource(R.drawable.bg_homer_tab_noselect);
                tabTxt.setTextColor(mContext.getResources().getColor(R.color.color_1B1F20));
            }


    }

    public void setSelectedPosition(int layoutPosition) {
        this.layoutPosition = layoutPosition;
        // Rebinds every row, so the old tab loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }
}
