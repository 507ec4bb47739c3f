/*
 * Adapts a list of picked images to a RecyclerView grid, keeping its own list with a trailing
 * placeholder ImageItem as the add tile. setImages rebuilds that list and the isAdded flag
 * together, getItemCount and the view holders read both, and getImages strips the placeholder
 * again, so callers never see it. Taps on a cell or on its delete button go to one listener
 * together with the cell's position.
 */
package com.ixtetix.baodanhezi.utils;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtetix.baodanhezi.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked images, each with a delete button, followed by an add tile while fewer than
 * maxImgCount images are picked. A tap on the add tile reports position -1.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    private final Activity mActivity;
    private final int maxImgCount;
    private final LayoutInflater mInflater;
    /**
     * An owned copy of the caller's list, plus the placeholder when isAdded is true; never the
     * caller's list itself.
     */
    private List<ImageItem> mData;
    /**
     * True when the last item of mData is the placeholder add tile rather than a picked image.
     */
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Activity activity, List<ImageItem> data, int maxImgCount) {
        this.mActivity = activity;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(activity);
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a copy of the given images and appends the add tile when there is room.
     */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        // With maxImgCount 3, two images give three cells, the third being the add tile. Three
        // images give three cells and no tile.
        if (mData.size() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * The picked images, without the add tile.
     */
    public List<ImageItem> getImages() {
        if (isAdded) {
            // Drops the last item, the placeholder. With two images and a tile, subList(0, 2)
            // returns just the two images.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        }
        return new ArrayList<>(mData);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.add_feedback_image, parent, false));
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

        private final ImageView ivImg;
        private final ImageView deleteImage;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            deleteImage = (ImageView) itemView.findViewById(R.id.item_deleteImage);
        }

        /**
         * Listeners are reset on every bind because holders are reused for different positions and
         * for the add tile.
         */
        public void bind(int position) {
            itemView.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            if (isAdded && position == getItemCount() - 1) {
                ivImg.setImageResource(R.mipmap.add_image_feek);
                deleteImage.setVisibility(View.GONE);
                // -1 marks the add tile, so the listener can tell it apart from any real image
                // position, which starts at 0.
                clickPosition = -1;
            } else {
                // The image is drawn by whatever loader ImagePicker is set up with. Width and
                // height are passed as 0.
                ImagePicker.getInstance().getImageLoader().displayImage(mActivity, mData.get(position).path, ivImg, 0, 0);
                deleteImage.setVisibility(View.VISIBLE);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (v == deleteImage) {
                listener.delItemClick(v, clickPosition);
            } else {
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {

        /**
         * A tap on an image, or on the add tile with position -1.
         */
        void onItemClick(View view, int position);

        /**
         * A tap on an image's delete button.
         */
        void delItemClick(View view, int position);
    }
}
