/*
 * Shows a list of image URLs or paths, one photo view per item, loading each through Glide.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;

import java.util.List;

public class PolicyDetailPhotoAdapter extends BaseCompatAdapter<String, BaseViewHolder> {


    public PolicyDetailPhotoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public PolicyDetailPhotoAdapter(List<String> data) {
        super(data);
    }

    public PolicyDetailPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The same drawable serves as the placeholder while loading and as the error image, so the
        // view shows it until a load succeeds and keeps it if the load fails.
        Glide.with(mContext)
                .load(item)
                .placeholder(R.mipmap.detail_ep_img)
                .error(R.mipmap.detail_ep_img)
                .into((ImageView) helper.getView(R.id.iv_policy_photo));


    }
}
