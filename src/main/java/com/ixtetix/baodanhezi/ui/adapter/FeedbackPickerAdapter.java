/*
 * Shows a grid of images picked for feedback. While fewer than the maximum are chosen, a trailing
 * "add" tile follows them. setImages copies the caller's list and appends an empty ImageItem as
 * that tile, and isAdded records whether it is present. getImages strips the tile again. Clicks
 * report the image's position to the listener, or -1 for the add tile.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * des:图片选择
 */
public class FeedbackPickerAdapter extends RecyclerView.Adapter<FeedbackPickerAdapter.SelectedPicViewHolder>  {

    private Context mContext;
    private List<ImageItem> mData;
    private int maxImgCount;            //允许选择图片最大数
    private OnRecyclerViewItemClickListener listener;
    private LayoutInflater mInflater;
    private boolean isAdded;             //是否在末尾添加了一个添加图片的item


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data); //这里复制一份数据，避免外部修改集合，适配器内部没有更新
        // getItemCount is read from the copy before the tile is added. For example, with a maximum
        // of 3, two images give 2 < 3, so a tile is appended and 3 cells show; three images add no
        // tile.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // A new list without the trailing tile is returned. When there is no tile, the internal
        // list itself is returned.
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else return mData;
    }

    public FeedbackPickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {

        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        // maxImgCount must be set before this call, because setImages compares the count against
        // it.
        setImages(data);

    }

    public FeedbackPickerAdapter(Context mContext, List<ImageItem> data) {

        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        // The maximum stays 0 here, so the size < 0 test never passes and no add tile is appended.
        setImages(data);

    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectedPicViewHolder holder = new SelectedPicViewHolder(mInflater.inflate(R.layout.add_feedback_image, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);

    }

    @Override
    public int getItemCount() {

            return mData.size();

    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Holds -1 for the add tile and the bound position otherwise. onClick passes it straight
         * to the listener.
         */
        private int clickPosition;

        private ImageView iv_img;
        private TextView txtHint;
        private ImageView deleteImage;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            deleteImage=(ImageView)itemView.findViewById(R.id.item_deleteImage);
        }

        public void bind(int position) {
            // The holder itself handles both the whole cell and the delete icon. onClick tells
            // them apart by comparing the clicked view.
            itemView.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // Only the last cell can be the tile, and only when isAdded is true. Otherwise every
            // cell is a real image.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.add_image_feek);
                deleteImage.setVisibility(View.GONE);
                clickPosition = -1;
            } else {
                // Uses the ImagePicker singleton's configured loader, which needs an Activity.
                // mContext is cast to Activity, so the adapter must be built with an Activity
                // context.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
                clickPosition = position;
                deleteImage.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, so it must be set before any cell is
            // clicked.
            if(v == deleteImage){

                listener.delItemClick(v, clickPosition);
            }else{

                listener.onItemClick(v, clickPosition);
            }

        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);                //点击图片位置监听
        void delItemClick(View view, int position);          //点击删除图片监听
    }

}
