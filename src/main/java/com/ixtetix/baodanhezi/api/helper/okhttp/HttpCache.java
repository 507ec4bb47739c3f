package com.ixtetix.baodanhezi.api.helper.okhttp;

import com.ixtetix.sdk.global.GlobalApplication;

import java.io.File;

import okhttp3.Cache;

/**
 * The HTTP response cache in the app's cache directory.
 */
public class HttpCache {

    private static final long CACHE_SIZE = 50 * 1024 * 1024;

    public static Cache getCache() {
        return new Cache(new File(GlobalApplication.getInstance().getCacheDir(), "httpCache"), CACHE_SIZE);
    }
}
