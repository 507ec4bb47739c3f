package com.ixtetix.baodanhezi.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * Image loader handed to ImagePicker: shows a local file path or a web URL with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * A width and height of 0 keep the view's own size.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        DrawableRequestBuilder<String> request = Glide.with(activity).load(path);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }
}
