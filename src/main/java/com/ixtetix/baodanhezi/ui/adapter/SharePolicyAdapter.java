/*
 * Binds policy beans into rows through BaseCompatAdapter's convert callback. A bean with the
 * marker id shows only the hint view. Every other bean shows the policy card with its product
 * name, insured person, validity period, premium, coverage and type, plus a shadow and a checkbox
 * that follow isSelect. The constructors pass the layout id and the list straight to the
 * superclass.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.SharePolicyBean;
import com.ixtetix.baodanhezi.utils.ScreenUtil;
import com.ixtetix.sdk.widgets.shadowlayoutlib.ShadowDrawable;

import java.util.List;

public class SharePolicyAdapter extends BaseCompatAdapter<SharePolicyBean.PolicyBean,BaseViewHolder>{
    Context mContext;

    public SharePolicyAdapter(int layoutResId, List<SharePolicyBean.PolicyBean> data) {
        super(layoutResId, data);
    }

    List<SharePolicyBean.PolicyBean> data;

    public SharePolicyAdapter(List<SharePolicyBean.PolicyBean> data) {
        super(data);
    }

    public SharePolicyAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs for each row as it is bound. Both branches set the visibility of both the hint view and
     * the card, because a reused holder may last have shown the other kind of item.
     */
    @Override
    protected void convert(BaseViewHolder holder, SharePolicyBean.PolicyBean item) {
        FrameLayout layout = (FrameLayout)holder.getView(R.id.ll_share_policy);
        TextView txttype = (TextView)holder.getView(R.id.txt_diag_type);
        CheckBox checkBox = (CheckBox)holder.getView(R.id.checkbox);
        LinearLayout ll_tishi_view = (LinearLayout)holder.getView(R.id.ll_tishi_view);
        // 99999999 marks the hint placeholder item
        if(item.getId()==99999999){
            ll_tishi_view.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
        }else {
            ll_tishi_view.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            holder.setText(R.id.txt_diag_name,item.getProduct_name());
            // Labels are joined to bean values by string concatenation, so a null value would
            // display as the text null. For example, a premium type X makes the unit label read 保费
            // （X）.
            holder.setText(R.id.txt_diag_ins,"被保人： "+item.getInsured());
            holder.setText(R.id.txt_diag_time,"有效期： "+item.getDuration_time());
            holder.setText(R.id.txt_diag_baofei,item.getYear_premium());
            holder.setText(R.id.txt_diag_baoer,item.getTotal_coverage());
            holder.setText(R.id.txt_diag_baofei_unit,"保费 （"+item.getYear_premium_type()+"）");
            holder.setText(R.id.txt_diag_baoer_unit,"保额 （"+item.getTotal_coverage_type()+"）");
            holder.setText(R.id.txt_diag_type,item.getProduct_type_name());
            // Only the shadow colour argument differs: tinted for selected beans and white
            // otherwise.
            if (item.isSelect()) {
                ShadowDrawable.setShadowDrawable(layout, Color.parseColor("#FFFFFF"), 10, Color.parseColor("#8C6783f4"), ScreenUtil.dpToPx(5), 0, 0);
            } else {
                ShadowDrawable.setShadowDrawable(layout, Color.parseColor("#FFFFFF"), 10, Color.parseColor("#FFFFFF"),ScreenUtil.dpToPx(5), 0, 0);
            }
            checkBox.setChecked(item.isSelect());
        }

    }
}
