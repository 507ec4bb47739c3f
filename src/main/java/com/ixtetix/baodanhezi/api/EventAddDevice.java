/*
 * Uploads tracking events buffered in a local file and clears the file once the server replies
 * with a body. registerDevice returns early when the file is empty or holds the text "null".
 * Otherwise it fills the shared map with the stored access token and the file contents wrapped as
 * a JSON array, then sends the map asynchronously through Api at BaseUrl.Url.
 */
package com.ixtetix.baodanhezi.api;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.sdk.RxManager;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventAddDevice {

    protected RxManager mRxManager =new RxManager();

    /**
     * This map is static and shared by every call, and TreeMap keeps its keys sorted. Both entries
     * are overwritten on each call.
     */
    static Map<String, String> hashMap = new TreeMap<>();

    public static void registerDevice(Context context){

        if (FileUtils.loadDataFromFile(context,"HD_bdhz.txt").isEmpty()||
                FileUtils.loadDataFromFile(context,"HD_bdhz.txt").equals("null")){
            return;
        }

        hashMap.put("access_token", SPUtils.getInstance().getString(BaseContent.ACCESS_TOKEN));
        String info =FileUtils.loadDataFromFile(context,"HD_bdhz.txt");
        // drop the leading character and wrap the stored events as a JSON array
        hashMap.put("data","["+info.substring(1,info.length())+"]");

        RetrofitCreateHelper.createApi(Api.class, BaseUrl.Url).eventAdd(hashMap).enqueue(new Callback<APIResult>() {
            @Override
            public void onResponse(Call<APIResult> call, Response<APIResult> response) {


                if (response.body()==null){
                    ToastUtils.showToast("网络异常");
                }else{
                    // The file is removed only when a body arrives. On a null body or a failure it
                    // stays, so the same events are sent again on the next call.
                    FileUtils.deleteDataFormFile(context,"HD_bdhz.txt");
                    LogUtils.e("发送埋点数据成功"+response.message());
                }

            }

            @Override
            public void onFailure(Call<APIResult> call, Throwable t) {

                ToastUtils.showToast(t.getMessage());
                LogUtils.e("发送埋点数据失败"+t.getMessage());
            }
        });
    }

}
