/*
 * Stand-in for lzy ImagePicker (com.lzy.imagepicker): only the members this app calls, written
 * from its callers.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Loads an image into a view; the app supplies one through ImagePicker.setImageLoader, and the
 * picker screens show every thumbnail and preview through it.
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
