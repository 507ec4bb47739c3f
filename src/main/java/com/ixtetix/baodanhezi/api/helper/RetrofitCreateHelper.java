/*
 * Builds Retrofit service proxies that all share one OkHttpClient. Each request passes through a
 * header interceptor. It signs the version, app id, system, timestamp and nonce together with a
 * secret, sends those values as headers, logs form parameters of POST requests and times the call.
 * The shared client also carries a cache interceptor, an HTTP cache, timeouts and connection
 * retry, and responses are decoded by MyGsonConverterFactory.
 */
package com.ixtetix.baodanhezi.api.helper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixtetix.baodanhezi.api.helper.okhttp.CacheInterceptor;
import com.ixtetix.baodanhezi.api.helper.okhttp.HttpCache;
import com.ixtetix.baodanhezi.api.helper.okhttp.MyGsonConverterFactory;
import com.ixtetix.sdk.global.GlobalApplication;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.Sha1Util;
import com.ixtetix.sdk.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitCreateHelper {

    private static final int TIMEOUT_CONNECTION = 10;
    private static final int TIMEOUT_READ = 20;

    //日志拦截器
    private static final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.NONE);

    /**
     * One instance is registered twice below, as an application interceptor and as a network
     * interceptor.
     */
    private static CacheInterceptor cacheInterceptor = new CacheInterceptor();

    // 自定义请求头
    private static Interceptor mHeadInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // A TreeMap iterates its keys in sorted order, so the map handed to
            // createLinkStringByGet has the same order on every request.
            Map<String, String> treeMap = new TreeMap<>();
            // Whole seconds: the milliseconds are cut by integer division, e.g. 12999 ms gives 12.
            long timeNowSeconds = TimeUtils.getNowMills() / 1000;
            String timestamp = timeNowSeconds + "";
            String randomCode = Utils.getRandomCode(16, 6);
            treeMap.put("version", "3.5.0");
            treeMap.put("app_id", AppUtils.getAppPackageName());
            treeMap.put("system", "2");
            treeMap.put("timestamp", timestamp);
            treeMap.put("noncestr", randomCode);
            // The secret is part of the signed string but, unlike the other entries, is not sent
            // as a header.
            treeMap.put("secret", "YOUR_SIGNATURE_SECRET");
            String paramsStr = Utils.createLinkStringByGet(treeMap);
            String sha1 = Sha1Util.getSha1(paramsStr);
            LogUtils.json(sha1);
            // The headers reuse the exact timestamp and nonce that were signed; drawing fresh
            // values here would make X-OAuth-Signature not match them.
            Request.Builder headBuilder = request.newBuilder()
                    .header("X-OAuth-Version", "3.5.0")
                    .header("X-OAuth-AppId", AppUtils.getAppPackageName())
                    .header("X-OAuth-System", "2")
                    .header("X-OAuth-Timestamp", timestamp)
                    .header("X-OAuth-Noncestr", randomCode)
                    .header("X-OAuth-Signature", sha1)
                    .method(request.method(), request.body());
            Request headRequest = headBuilder.build();
            // Timing starts after the headers are built, so the logged duration covers the rest of
            // the chain and the network call.
            long t1 = System.nanoTime();


            String method = headRequest.method();
            // Only POST requests with a form body are logged. Names and values stay URL-encoded,
            // and in this HashMap a repeated name keeps its last value, e.g. a=1&a=2 logs a as 2.
            Map<String, String> params = new HashMap<>();
            if ("POST".equals(method)) {
                if (headRequest.body() instanceof FormBody) {
                    FormBody body = (FormBody) headRequest.body();
                    for (int i = 0; i < body.size(); i++) {
                        params.put(body.encodedName(i), body.encodedValue(i));
                    }
                    LogUtils.json("请求地址" + headRequest.url());
                    LogUtils.json("请求headers" + headRequest.headers());
                    LogUtils.json("请求参数" + GsonQuick.toJsonFromMap(params));
                }
            }

            Response response = chain.proceed(headRequest);
            LogUtils.json("接口响应时间+++++" + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1) + "ms");
            response.peekBody(1024 * 1024);
            return response;
        }
    };

    /**
     * Application interceptors run in the order added, so cacheInterceptor sees each request
     * before mHeadInterceptor adds the signed headers.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    // 设置缓存
            .addNetworkInterceptor(cacheInterceptor)
            .addInterceptor(cacheInterceptor)
            .addInterceptor(mHeadInterceptor)
            .cache(HttpCache.getCache())
            .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                    // 失败重连
            .retryOnConnectionFailure(true)
            .build();


    File httpCacheDirectory =
            new File(GlobalApplication.getInstance().getCacheDir(), "haodaibao");
    Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);

    /**
     * A new Retrofit is built on each call, but all of them share the one static okHttpClient, so
     * the cache, interceptors and connection pool are common to every API. Retrofit rejects a
     * baseUrl whose path does not end in a slash.
     */
    public static <T> T createApi(Class<T> clazz, final String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MyGsonConverterFactory.create())
                .build();
        return retrofit.create(clazz);
    }


}
