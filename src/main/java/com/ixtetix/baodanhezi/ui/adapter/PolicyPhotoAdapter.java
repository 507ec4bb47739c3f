/*
 * Shows policy photos grouped under header rows with the library's section adapter: convertHead
 * binds header entries and convert binds photo entries. Each photo card shows the product name, a
 * round portrait and the first small image. When a policy has several images, the card also gets a
 * stacked background and a badge with the image count.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.MySection;
import com.ixtetix.baodanhezi.model.bean.PolicyPhotoListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PolicyPhotoAdapter extends BaseSectionQuickAdapter<MySection,BaseViewHolder> {

    /**
     * @param layoutResId      The layout resource id of each item.
     * @param sectionHeadResId The section head layout id for each item
     * @param data             The section data
     */
    public PolicyPhotoAdapter(int layoutResId, int sectionHeadResId, List data) {
        // Passes the list straight to the superclass, which tells header entries from photo
        // entries.
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder holder, MySection item) {
        holder.setText(R.id.txt_time,item.header);

    }

    @Override
    protected void convert(BaseViewHolder holder, MySection item) {
        PolicyPhotoListBean.ListBean.DataBean dataBean = item.t;
        TextView txtJaobian = holder.getView(R.id.txt_jaobian);
        // Example: three small images give the stacked background and a badge reading 3, while one
        // image clears the background with resource id 0 and hides the badge.
        if (dataBean.getImgArr_small().size()>1){//图片大于一张角标显示
            holder.getView(R.id.rel_view).setBackgroundResource(R.mipmap.album_stack_img);
            txtJaobian.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the count into text, so setText does not
            // treat the int as a resource id.
            txtJaobian.setText(""+dataBean.getImgArr_small().size());
        }else {
            txtJaobian.setVisibility(View.GONE);
            holder.getView(R.id.rel_view).setBackgroundResource(0);
        }
        holder.setText(R.id.tv_policy_photo,dataBean.getProduct_name());
        CircleImageView iv_policy_photo_head = holder.getView(R.id.family_head);
        Glide.with(mContext).load(dataBean.getPortrait()).into(iv_policy_photo_head);

        ImageView iv_policy_photo = holder.getView(R.id.iv_policy_photo);
        // Expects at least one small image; an empty list throws at get(0).
        Glide.with(mContext).load(dataBean.getImgArr_small().get(0)).into(iv_policy_photo);
    }

}
