/*
 * Stand-in for youth Banner (com.youth.banner) 1.x: only the members this app calls. Loads one
 * banner image (whatever object the app passed to setImages) into the page's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loader of a Banner; the app supplies displayImage.
 */
public abstract class ImageLoader {

    /**
     * Shows path in imageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * The view of one page.
     */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
