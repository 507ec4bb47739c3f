/*
 * Stand-in for Umeng share (com.umeng.socialize): only the members this app calls, written from
 * its callers. No network, no real share.
 */
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share, given as a drawable resource, with an optional thumbnail.
 */
public class UMImage {

    private final Context context;
    private final int resId;
    private UMImage thumb;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
