/*
 * Renders the user's feedback history. Each row shows the creation time and content, a strip of
 * thumbnails rebuilt on every bind, and a reply block that appears only when reply text exists.
 * Tapping a thumbnail opens CheckImageActivity with that image's URL. Because each position
 * returns its own view type, a holder is reused only for the same position.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.FeedBackListBean;
import com.ixtetix.baodanhezi.ui.activity.CheckImageActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.List;

public class FeedBackHisAdapter extends RecyclerView.Adapter {


    private Context context;
    /**
     * This is null until the two-argument constructor or setData supplies it. getItemCount calls
     * size() on it directly.
     */
    private List<FeedBackListBean.ListBean> list;

    public FeedBackHisAdapter(Context context) {
        this.context = context;
    }

    public FeedBackHisAdapter(Context context, List<FeedBackListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<FeedBackListBean.ListBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = null;
        RecyclerView.ViewHolder viewHolder = null;
        viewItem = LayoutInflater.from(context).inflate(R.layout.item_feed_history, parent, false);
        viewHolder = new viewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        FeedBackListBean.ListBean item = new FeedBackListBean.ListBean();
        item = list.get(position);

        if (holder instanceof viewHolder) {
            ((viewHolder) holder).feed_time.setText(item.getCreate_time());
            ((viewHolder) holder).feed_content.setText(item.getContent());
            ((viewHolder) holder).linearLayout.removeAllViews();
            // The strip was emptied just above, so a recycled holder does not keep thumbnails from
            // an earlier row. The image list must be non-null because its size is read here.
            if (item.getImg().size() > 0) {
                for (int i = 0; i < item.getImg().size(); i++) {
                    addItemView(((viewHolder) holder).linearLayout, item.getImg().get(i), i);
                }
            }
            // Hidden with GONE when the reply is null or empty, so the block takes no space. The
            // else branch also hides a reply shown when the holder was last bound.
            if (item.getReply_content() != null && !"".equals(item.getReply_content())) {
                ((viewHolder) holder).llItemFeedService.setVisibility(View.VISIBLE);
                ((viewHolder) holder).serviceFeedContent.setText(item.getReply_content());
                ((viewHolder) holder).serviceFeedTime.setText(item.getReply_time());
            } else {
                ((viewHolder) holder).llItemFeedService.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Opens the image picker's preview activity with one URL string and the selected index,
     * passing the extras under the keys that activity reads.
     */
    private void setImg(int pos, String url) {

        Intent newintent = new Intent(context, ImagePreviewDelActivity.class);
        newintent.putExtra("extra_image_items", url);
        newintent.putExtra("selected_image_position", pos);
        newintent.putExtra("extra_from_items", true);
        context.startActivity(newintent);

    }


    class viewHolder extends RecyclerView.ViewHolder {

        private TextView feed_content;
        private TextView feed_time;
        private ImageView ivIcon;
        private LinearLayout linearLayout;
        private LinearLayout llItemFeedService;
        private TextView serviceFeedContent;
        private TextView serviceFeedTime;


        public viewHolder(View itemView) {
            super(itemView);
            feed_time = (TextView) itemView.findViewById(R.id.txt_item_feed_time);
            feed_content = (TextView) itemView.findViewById(R.id.txt_item_feed_content);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_image);
            llItemFeedService = (LinearLayout) itemView.findViewById(R.id.ll_item_feed_service);
            serviceFeedContent = (TextView) itemView.findViewById(R.id.txt_item_feed_service_content);
            serviceFeedTime = (TextView) itemView.findViewById(R.id.txt_item_feed_service_time);
        }
    }


    /**
     * Returning the position makes every row a distinct view type, so RecyclerView never hands one
     * row's holder to another position. onCreateViewHolder ignores the type and inflates the same
     * layout each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private void addItemView(LinearLayout linearLayout, final String url, final int i) {
        // The int constructor of LayoutParams takes pixels, so each thumbnail cell is 70×70 px.
        // Glide decodes the image at 60×60 px inside it.
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(70, 70);
        // The view is inflated with a null parent, so its size comes only from the params passed
        // to addView below.
        RelativeLayout item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_feedback_add_image, null);
        ImageView imageView = (ImageView) item.findViewById(R.id.item_imageView);
        Glide.with(context).load(url).override(60, 60).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", url);
                intent.setClass(context, CheckImageActivity.class);
                context.startActivity(intent);

            }
        });

        // Because the strip starts empty and indices arrive in order 0, 1, 2…, index i is always
        // the next free slot and the thumbnails keep the list order.
        linearLayout.addView(item, i, ps);

    }

}
