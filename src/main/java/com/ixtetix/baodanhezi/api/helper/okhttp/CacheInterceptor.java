package com.ixtetix.baodanhezi.api.helper.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Passes requests through and marks the responses as cacheable for a short time, so the
 * client's HTTP cache may keep them.
 */
public class CacheInterceptor implements Interceptor {

    /**
     * Seconds a response may be served from the cache.
     */
    private static final int MAX_AGE = 60;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + MAX_AGE)
                .build();
    }
}
