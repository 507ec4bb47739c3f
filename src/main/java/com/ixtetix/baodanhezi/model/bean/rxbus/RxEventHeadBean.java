package com.ixtetix.baodanhezi.model.bean.rxbus;

import android.net.Uri;

/**
 * RxBus event (code BaseContent.RX_BUS_CODE_HEAD_IMAGE_URI) carrying the URI of a newly picked or
 * cropped head image.
 */
public class RxEventHeadBean {

    private Uri uri;

    public RxEventHeadBean(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
