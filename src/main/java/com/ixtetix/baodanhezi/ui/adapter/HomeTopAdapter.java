/*
 * Lists entries, each with a name and a circular image. The selected entry is enlarged and its
 * speed_add view is shown. Selection is a layout position: setSelection redraws every row, while
 * setSelectionTop only stores the value for the next bind. Each bind also logs a stats event.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.model.bean.DropBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeTopAdapter extends BaseQuickAdapter<DropBean, BaseViewHolder> {
    private BaseViewHolder helper;
    private DropBean item;
    /**
     * -5 matches no position, so at first every image is shrunk and every speed_add view hidden.
     */
    private int selectedPosition = -5;
    private RecyclerView recyclerView;

    public void setSelection(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so the new selection appears only when rows are next bound.
     */
    public void setSelectionTop(int position) {
        selectedPosition = position;
    }

    public HomeTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    public HomeTopAdapter(int layoutResId, List<DropBean> data) {
        super(layoutResId, data);
    }

    public HomeTopAdapter(List<DropBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DropBean item) {
        // These fields hold the holder and item of the last bind and are overwritten on each one.
        this.helper = helper;
        this.item = item;
        helper.setText(R.id.speed_name, item.getName());
        CircleImageView imageView = (CircleImageView) helper.getView(R.id.speed_image);
        Glide.with(mContext)
                .load(item.getImage())
                .into(imageView);
        // Row 0 logs a different event from other rows. The event fires on every bind, including
        // the full rebind triggered by setSelection.
        if (helper.getLayoutPosition() == 0) {
            TDStats.onEvent(mContext, BaseContent.SY_01, "首页01");
        } else {
            TDStats.onEvent(mContext, BaseContent.SY_02);
        }
        // The selected image animates to 1.2x scale and every other image to 0.9x. After
        // setSelection(2), row 2 grows and the row selected before it shrinks back.
        if (selectedPosition == helper.getLayoutPosition()) {
            ViewCompat.animate(imageView).scaleX(1.2f).scaleY(1.2f).start();
            helper.getView(R.id.speed_add).setVisibility(View.VISIBLE);
        } else {
            ViewCompat.animate(imageView).scaleX(0.9f).scaleY(0.9f).start();
            helper.getView(R.id.speed_add).setVisibility(View.GONE);
        }
    }

}
