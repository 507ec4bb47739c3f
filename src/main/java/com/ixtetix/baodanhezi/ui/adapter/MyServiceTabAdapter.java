/*
 * Binds service-tab rows from GuanJiaTabBean items: the item image is loaded with Glide, title and
 * content text are set, and the row button is registered for the adapter's child-click callback.
 * Every price, button and label view is first hidden, then only the status label, time text and
 * back image are shown again, so each row has the same visible set whatever state its recycled
 * view held. The status label takes its text and color from the item and carries a trailing
 * red-dot drawable only when the item asks for it.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.GuanJiaTabBean;

import java.util.List;

public class MyServiceTabAdapter extends BaseCompatAdapter<GuanJiaTabBean, BaseViewHolder> {
    /**
     * Holds the list passed to the list-taking constructors; it stays null when the layout-only
     * constructor is used.
     */
    List<GuanJiaTabBean> data;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    OnItemClickListener onItemClickListener;
    /**
     * Reassigned on every row that shows the red dot, so it always refers to the drawable most
     * recently created.
     */
    Drawable drawable;

    public MyServiceTabAdapter(int layoutResId, List<GuanJiaTabBean> data) {
        super(layoutResId, data);
        this.data = data;

    }

    public MyServiceTabAdapter(List<GuanJiaTabBean> data) {
        super(data);
        this.data = data;

    }

    public MyServiceTabAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, GuanJiaTabBean item) {
        ImageView tab_img = helper.getView(R.id.tab_img);
        ImageView img_back = helper.getView(R.id.img_back);
        TextView tab_wuzhi = helper.getView(R.id.tab_wuzhi);
        TextView tab_txt_money = helper.getView(R.id.tab_txt_money);
        TextView tab_txt_un_money = helper.getView(R.id.tab_txt_un_money);
        TextView txt_money_style = helper.getView(R.id.txt_money_style);
        TextView tab_txt_btn = helper.getView(R.id.tab_txt_btn);
        TextView tab_txt_status = helper.getView(R.id.tab_txt_status);
        TextView tab_txt_data = helper.getView(R.id.tab_txt_data);
        TextView tab_name = helper.getView(R.id.tab_name);
        TextView tab_hine = helper.getView(R.id.tab_hine);

        // Strike-through is added to the paint's existing flags, which are kept.
        tab_txt_un_money.getPaint().setFlags(tab_txt_un_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The request is tied to mContext and fills tab_img asynchronously.
        Glide.with(mContext).load(item.getImage()).into(tab_img);
        tab_name.setText(item.getTitle());
        tab_hine.setText(item.getContent());
        // Registering the button id routes taps on it to the adapter's child-click listener
        // instead of the whole-row click.
        helper.addOnClickListener(R.id.tab_txt_btn);
        //隐藏全部
        tab_txt_money.setVisibility(View.GONE);
        tab_txt_un_money.setVisibility(View.GONE);
        txt_money_style.setVisibility(View.GONE);
        tab_txt_btn.setVisibility(View.GONE);
        img_back.setVisibility(View.GONE);
        tab_wuzhi.setVisibility(View.GONE);
        tab_txt_data.setVisibility(View.GONE);
        tab_txt_status.setVisibility(View.GONE);

        // Recycled views keep their previous visibility, so resetting everything to GONE and then
        // showing these three gives each row a known starting state.
        tab_txt_status.setVisibility(View.VISIBLE);
        tab_txt_data.setVisibility(View.VISIBLE);
        img_back.setVisibility(View.VISIBLE);
        // Color.parseColor throws IllegalArgumentException when the label colour is not a
        // parseable color string such as "#RRGGBB".
        tab_txt_status.setTextColor(Color.parseColor(item.getLabel_colour()));
        tab_txt_status.setText(item.getLabel_text());
        if (item.isShow_red_dot()) {
            drawable = mContext.getResources().getDrawable(R.drawable.share_red_solid);
            // setCompoundDrawables draws using the drawable's existing bounds, so they are set to
            // its minimum size first; without this the dot would have empty bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tab_txt_status.setCompoundDrawables(null, null, drawable, null);

        } else {
            // Clearing the drawables removes a red dot left over from the row this view showed
            // before.
            tab_txt_status.setCompoundDrawables(null, null, null, null);
        }
        tab_txt_data.setText(item.getTime());

    }

    public interface OnItemClickListener {
        void onItemClick(GuanJiaTabBean data);
    }
}
