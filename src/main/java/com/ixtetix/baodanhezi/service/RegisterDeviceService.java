/*
 * Started service that registers the device with the backend on each start and stores the session
 * it returns. registerDevice rebuilds a shared TreeMap of device, app and push fields, signs it
 * with SHA-1 and enqueues an asynchronous Retrofit call. A result code of 0 saves login state and
 * the new access token in SharedPreferences. Other codes open DialogActivity with the server
 * message, or with a fixed message once this instance has counted more than three failures.
 */
package com.ixtetix.baodanhezi.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixtetix.baodanhezi.MyApplication;
import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.RegisterDeviceBean;
import com.ixtetix.baodanhezi.ui.activity.DialogActivity;
import com.ixtetix.sdk.RxManager;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.Sha1Util;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterDeviceService extends Service {

    protected RxManager mRxManager = new RxManager();

    /**
     * A TreeMap iterates in key order, so the map handed to the signature builder is already
     * sorted by key.
     */
    static Map<String, String> hashMap = new TreeMap<>();
    /**
     * Counts non-zero results for this service instance only, and a new instance starts again from
     * 0.
     */
    int num = 0;

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        registerDevice();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public void registerDevice() {

        // Clearing first drops the previous call's fields and signature, since the map is static
        // and the signature covers everything in it.
        hashMap.clear();
        LogUtils.e("设备唯一标识" + Utils.getUniqueId(MyApplication.sMyApp));
        hashMap.put("secret", "YOUR_APP_SECRET");
        hashMap.put("system", "2");
        hashMap.put("version", "3.5.0");
        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        hashMap.put("app_id", AppUtils.getAppPackageName());
        hashMap.put("mobile_id", Utils.getUniqueId(MyApplication.sMyApp));
        hashMap.put("push_id", SPUtils.getInstance().getString("client_id"));
        hashMap.put("first", SPUtils.getInstance().getString("first"));
        hashMap.put("noncestr", Utils.getRandomCode(16, 6));
        // The timestamp is in whole seconds, so 12,345,678 ms becomes "12345".
        hashMap.put("timestamp", (TimeUtils.getNowMills() / 1000) + "");
        // The signature is computed once every other field, secret included, is in the map, so a
        // field added after this line would not be signed.
        hashMap.put("signature", Sha1Util.getSha1(Utils.createLinkStringByGet(hashMap)));

        // the secret only enters the signature and is not sent
        hashMap.remove("secret");

        // No callback path calls stopSelf, so the service stays started after the request.
        RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl)
                .RegisterDevice(hashMap)
                .enqueue(new Callback<APIResult<RegisterDeviceBean>>() {
                    @Override
                    public void onResponse(Call<APIResult<RegisterDeviceBean>> call, Response<APIResult<RegisterDeviceBean>> response) {

                        // An empty body shows a toast and leaves num unchanged.
                        if (response.body() == null) {
                            ToastUtils.showToast("网络异常");
                            return;
                        }
                        if (response.body().getResult_code() == 0) {
                            SPUtils.getInstance().put("login", response.body().getData().getLogin());
                            SPUtils.getInstance().put("logut_success_bdhz", false);
                            if (response.body().getData().getLogin().equals("yes")) {
                                Map<String, Object> onceProMap = new HashMap<>();
                                onceProMap.put("$uid", SPUtils.getInstance().getInt(BaseContent.USER_ID) + "");
                                onceProMap.put("$title", "保单盒子");
                                onceProMap.put("$app_name", "保单盒子");
                            }
                            // The returned token replaces the stored one, so later reads of
                            // access_token, such as the tab-icon fetch, use the new value.
                            SPUtils.getInstance().put("access_token", response.body().getData().getAccess_token());
                            SPUtils.getInstance().put("login", response.body().getData().getLogin());
                            SPUtils.getInstance().put("is_register", true);
                        } else {
                            // The first three failures show the server's result_msg, and the
                            // fourth and later ones show a fixed message; both dialogs also carry
                            // the result code.
                            num++;
                            if (num > 3) {
                                Intent intent = new Intent(MyApplication.sMyApp, DialogActivity.class);
                                intent.putExtra("msg", "请下载新版本");
                                // FLAG_ACTIVITY_NEW_TASK is required because the activity is
                                // started from the application context rather than from an
                                // activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("code", response.body().getResult_code());
                                MyApplication.sMyApp.startActivity(intent);
                            } else {
                                Intent intent = new Intent(MyApplication.sMyApp, DialogActivity.class);
                                intent.putExtra("msg", response.body().getResult_msg());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("code", response.body().getResult_code());
                                MyApplication.sMyApp.startActivity(intent);
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<APIResult<RegisterDeviceBean>> call, Throwable t) {
                    }
                });


    }

}
