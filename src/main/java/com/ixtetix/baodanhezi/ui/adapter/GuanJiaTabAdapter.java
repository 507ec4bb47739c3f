/*
 * Binds service cards. Each card shows an image, a title and description, an optional current
 * price, an optional struck-through original price, and an optional label whose colors come from
 * the bean. It also shows an action button whose text depends on the bean's type. The button is
 * registered as a child-click view of the base adapter, so taps on it go to that adapter's
 * child-click callback.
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

public class GuanJiaTabAdapter extends BaseCompatAdapter<GuanJiaTabBean, BaseViewHolder> {

    OnItemClickListener onItemClickListener;
    Drawable drawable;
    /**
     * Holds the same list passed to the base adapter. It stays null with the layout-only
     * constructor.
     */
    List<GuanJiaTabBean> data;

    public interface OnItemClickListener {
        void onItemClick(GuanJiaTabBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public GuanJiaTabAdapter(int layoutResId, List<GuanJiaTabBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public GuanJiaTabAdapter(List<GuanJiaTabBean> data) {
        super(data);
        this.data = data;
    }


    public GuanJiaTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuanJiaTabBean item) {


        // helper.getView caches each lookup in the holder, so repeated binds do not search the
        // view tree again.
        ImageView img_tab = helper.getView(R.id.tab_img);
        ImageView img_back = helper.getView(R.id.img_back);
        TextView txt_wuzhi = helper.getView(R.id.tab_wuzhi);//标签
        TextView txt_tab_money = helper.getView(R.id.tab_txt_money);//价格
        TextView txt_tab_un_money = helper.getView(R.id.tab_txt_un_money);
        TextView txt_money_style = helper.getView(R.id.txt_money_style);

        TextView btn = helper.getView(R.id.tab_txt_btn);//按钮

        TextView txt_status = helper.getView(R.id.tab_txt_status);

        TextView txt_data = helper.getView(R.id.tab_txt_data);

        TextView txt_name = helper.getView(R.id.tab_name);// 名字

        TextView txt_hine = helper.getView(R.id.tab_hine);


        // Strike-through is added to the paint's existing flags, which are kept.
        txt_tab_un_money.getPaint().setFlags(txt_tab_un_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // mContext is the base adapter's context. Glide loads the bean's image into the tab image
        // view.
        Glide.with(mContext).load(item.getImage()).into(img_tab);

        txt_name.setText(item.getTitle());

        txt_hine.setText(item.getContent());

        // Registers the button for the base adapter's item-child click. Its listener receives the
        // adapter and the clicked view.
        helper.addOnClickListener(R.id.tab_txt_btn);
        // These visibilities are reset on every bind, so recycled cards always show the button and
        // hide the back image, date and status.
        btn.setVisibility(View.VISIBLE);
        img_back.setVisibility(View.GONE);
        txt_data.setVisibility(View.GONE);
        txt_status.setVisibility(View.GONE);


        // The price and its currency-style view are shown or hidden together. Null and "" both
        // count as no price.
        if (item.getPrice() != null && !"".equals(item.getPrice())) {

            txt_money_style.setVisibility(View.VISIBLE);

            txt_tab_money.setVisibility(View.VISIBLE);

            txt_tab_money.setText(item.getPrice());

        } else {

            txt_tab_money.setVisibility(View.GONE);

            txt_money_style.setVisibility(View.GONE);

        }

        if (item.getOriginal_price() != null && !"".equals(item.getOriginal_price())) {

            txt_tab_un_money.setVisibility(View.VISIBLE);

            // A yuan sign is prefixed to the original price, so "199" shows as "￥199".
            txt_tab_un_money.setText("￥" + item.getOriginal_price());

        } else {

            txt_tab_un_money.setVisibility(View.GONE);

        }


        if (item.getLabel_text() != null && !"".equals(item.getLabel_text())) {

            txt_wuzhi.setVisibility(View.VISIBLE);

            txt_wuzhi.setText(item.getLabel_text());

        } else {

            txt_wuzhi.setVisibility(View.GONE);
        }


        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        if (item.getLabel_background_colour() != null && !"".equals(item.getLabel_background_colour())) {

            txt_wuzhi.setBackgroundColor(Color.parseColor(item.getLabel_background_colour()));

        }


        if (item.getLabel_colour() != null && !"".equals(item.getLabel_colour())) {

            txt_wuzhi.setTextColor(Color.parseColor(item.getLabel_colour()));

        }


        // Types 1, 2 and 3 select the button captions ask, customize and interpret. Any other type
        // leaves the button's current text unchanged.
        if (item.getType() == 1) {

            btn.setText("我要提问");

        } else if (item.getType() == 2) {

            btn.setText("我要定制");
        } else if (item.getType() == 3) {

            btn.setText("我要解读");

        }


    }

}
