/*
 * Binds one policy-reading record per card: product name and type, insured person, validity
 * period, and premium and coverage with their units, followed by a status block chosen by
 * item.getStatus(). Because rows are recycled, the layout's original status text and original
 * status text colours are cached in the views' tags on first bind. They are restored whenever a
 * later item needs them. The card's bottom margin is enlarged only for the last card of a list
 * longer than three items.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.DiagPolicySuccessList;

import java.util.List;

public class DigPolicyListAdapter extends BaseCompatAdapter<DiagPolicySuccessList.ListBean,BaseViewHolder> {

    AnswerDiagAdapter answerDiagAdapter;

    public DigPolicyListAdapter(int layoutResId, @Nullable List<DiagPolicySuccessList.ListBean> data) {
        super(layoutResId, data);
    }

    public DigPolicyListAdapter(@Nullable List<DiagPolicySuccessList.ListBean> data) {
        super(data);
    }

    public DigPolicyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiagPolicySuccessList.ListBean item) {

        helper.setText(R.id.txt_diag_name,item.getProduct_name());
        helper.setText(R.id.txt_diag_type,item.getProduct_type_name());
        TextView txt_diag_status_current = helper.getView(R.id.txt_diag_status);
        LinearLayout ll_yi_content = helper.getView(R.id.ll_yi_content);
        LinearLayout ll_jiedu = helper.getView(R.id.ll_jiedu);
        TextView ll_status = helper.getView(R.id.txt_status);
        LinearLayout ll_add_list_answer = helper.getView(R.id.ll_add_list_answer);
        TextView txt_diag_content = helper.getView(R.id.txt_diag_content);
        TextView txt_huifu_tishi = helper.getView(R.id.txt_huifu_tishi);
        TextView txt_yi_content = helper.getView(R.id.txt_yi_content);
        helper.setText(R.id.txt_diag_ins,"被保人："+item.getInsured());
        helper.setText(R.id.txt_diag_time,"有效期："+item.getDuration_time());
        helper.setText(R.id.txt_diag_baofei,"年保费："+item.getYear_premium()+item.getYear_premium_type());
        helper.setText(R.id.txt_diag_baoer,"保    额："+item.getTotal_coverage()+item.getTotal_coverage_type());


        // Tags are set only once per view, so they hold the text and colours from the inflated
        // layout, not values written by an earlier bind.
        if (ll_status.getTag() == null){
            ll_status.setTag(ll_status.getText());
        }
        if (txt_diag_status_current.getTag() == null){
            txt_diag_status_current.setTag(txt_diag_status_current.getTextColors());
        }
        // Status 1 shows the status line with the layout's original text, and 2 hides it and shows
        // the reading time instead. Statuses 3 and 4 show fixed messages and restore the original
        // colours. Any other value leaves the status views as the previous bind left them.
        if (item.getStatus() == 1){  //1解读中   2 已解读  3 已拒绝  4 延迟处理
            txt_diag_status_current.setText("解读中");
            ll_jiedu.setVisibility(View.GONE);
            ll_status.setVisibility(View.VISIBLE);
            ll_status.setText((CharSequence) ll_status.getTag());
            txt_diag_status_current.setTextColor(mContext.getResources().getColor(R.color.me_txt_hin));


        }else if (item.getStatus() == 2){
            txt_diag_status_current.setText("已解读");
            ll_status.setVisibility(View.GONE);
            ll_jiedu.setVisibility(View.VISIBLE);
            // Joins getTime_text() and getTime() with a full-width colon, so label "A" and time
            // "B" display as "A：B".
            helper.setText(R.id.txt_jiedu_data, item.getTime_text()+"："+item.getTime());
            txt_diag_status_current.setTextColor(mContext.getResources().getColor(R.color.blue_global));

        }else if (item.getStatus() == 3){
            txt_diag_status_current.setText("已拒绝");
            ll_status.setVisibility(View.VISIBLE);
            ll_jiedu.setVisibility(View.GONE);
            helper.setText(R.id.txt_status, "保单解读失败");
            txt_diag_status_current.setTextColor((ColorStateList) txt_diag_status_current.getTag());

        }else if (item.getStatus() == 4){
            txt_diag_status_current.setText("延迟处理");
            ll_status.setVisibility(View.VISIBLE);
            ll_jiedu.setVisibility(View.GONE);
            helper.setText(R.id.txt_status, "请在保单详情页面重新上传保单");
            txt_diag_status_current.setTextColor((ColorStateList) txt_diag_status_current.getTag());
        }

        // Example: with 5 items only position 4 gets the 150 px bottom margin, and with 3 items no
        // card does. The else branch is needed so that a recycled view that was last bound as the
        // final card gets its bottom margin reset to 0.
        if (getItemCount()>3 && helper.getPosition() == getItemCount()-1){
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) helper.getView(R.id.ll_dig_policy).getLayoutParams(); //取控件当前的布局参数
            linearParams.setMargins(30,30,30,150);
            helper.getView(R.id.ll_dig_policy).setLayoutParams(linearParams);
        }else {
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) helper.getView(R.id.ll_dig_policy).getLayoutParams(); //取控件当前的布局参数
            linearParams.setMargins(30,30,30,0);
            helper.getView(R.id.ll_dig_policy).setLayoutParams(linearParams);
        }


    }
}
