/*
 * Started service that fetches tab icon data on each start and hands it to the rest of the app
 * over EventBus. registerDevice adds the stored access token to a shared TreeMap and enqueues an
 * asynchronous Retrofit call. A result code of 0 posts an EventBean tagged "tab_icon" carrying the
 * response data. Other codes, empty bodies and transport failures show a toast instead. Every
 * callback path ends in stopSelf.
 */
package com.ixtetix.baodanhezi.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.TabIconBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.sdk.RxManager;
import com.ixtetix.sdk.utils.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetTabIconService extends Service {

    protected RxManager mRxManager = new RxManager();

    /**
     * The map is static, so its entries outlive each service instance; only access_token is
     * written here, and each start overwrites it with the current stored value.
     */
    static Map<String, String> hashMap = new TreeMap<>();

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // The request is issued from onStart, so every startService call triggers a new fetch.
        registerDevice();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; callers must start the service instead.
        return null;
    }


    public void registerDevice() {

        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl)
                .getTabIcon(hashMap)
                .enqueue(new Callback<APIResult<TabIconBean>>() {
                    @Override
                    public void onResponse(Call<APIResult<TabIconBean>> call, Response<APIResult<TabIconBean>> response) {

                        // An empty body is treated as a network error. The service stops itself.
                        if (response.body() == null) {
                            ToastUtils.showToast("网络异常");
                            stopSelf();
                            return;
                        }
                        if (response.body().getResult_code() == 0) {
                            EventBus.getDefault().post(new EventBean("tab_icon",response.body().getData()));
                            // The service stops itself once the request has completed, whatever
                            // the result.
                            stopSelf();
                        } else {
                            // On a non-zero result code the toast shows the HTTP response message,
                            // not the result_msg from the body.
                            ToastUtils.showToast(response.message());
                            stopSelf();
                        }
                    }

                    @Override
                    public void onFailure(Call<APIResult<TabIconBean>> call, Throwable t) {
                        // Transport failures show the throwable's own message.
                        ToastUtils.showToast(t.getMessage());
                        stopSelf();
                    }
                });


    }

}
