/*
 * Converts a Retrofit response body by first reading its result code and acting on it. A failure
 * code clears the stored login state and opens the login screen, a token-expiry code starts device
 * registration, and version or time codes open a dialog. Any non-zero code then ends in a
 * ResultException, so only code 0 is parsed into the requested type.
 */
package com.ixtetix.baodanhezi.api.helper.okhttp;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.google.gson.Gson;
import com.ixtetix.baodanhezi.MyApplication;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.api.helper.ResultException;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.eventBus.GoMHMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToHomeEvent;
import com.ixtetix.baodanhezi.service.RegisterDeviceService;
import com.ixtetix.baodanhezi.ui.activity.DialogActivity;
import com.ixtetix.baodanhezi.ui.activity.me.LoginActivity;
import com.ixtetix.sdk.widgets.Dialog.CustomAlertDialog;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private Gson gson;
    private Type type;
    /**
     * 成功
     */
    private static final int SUCCESS = 0;
    /**
     * 失败
     */
    private static final int FAILURE = -1;
    /**
     * token 过期
     */
    private static final int TOKEN_EXPIRE = -2;


    /**
     * 版本需要强制更新或者建议更新
     */
    private static final int VERSION_SEVENT = -3;
    /**
     * 版本已过期，需要更新
     */
    private static final int VERSION_EXPIRE = -4;
    /**
     * 时间过期需要同步系统时间
     */
    private static final int VERSION_TIME = -5;
    protected CustomAlertDialog alertDialog;
    int num = 0;

    public MyGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;

    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads and closes the body, so it can be done only once; the text is kept and
        // parsed twice below.
        String response = value.string();
        LogUtils.json("返回参数response>>" + response);
        // Parsed as a raw APIResult only to read the code and message; the payload type is not
        // used here.
        APIResult httpResult = gson.fromJson(response, APIResult.class);

        // Codes not listed here skip the switch but still throw below, e.g. 7 throws
        // ResultException(7, msg).
        switch (httpResult.getResult_code()) {
            case SUCCESS:
                break;
            case FAILURE:
                //需要重新登录
                ActivityUtils.startActivity(LoginActivity.class);
                // The stored version is read before clear() wipes every key and is written back
                // afterwards, so it is the only old value kept; the three puts before it reset the
                // login state.
                int version = SPUtils.getInstance().getInt(BaseContent.VERSION);
                SPUtils.getInstance().clear();
                SPUtils.getInstance().put("first", "0");
                SPUtils.getInstance().put("access_token", "");
                SPUtils.getInstance().put("login", "no");
                SPUtils.getInstance().put(BaseContent.VERSION, version);
                EventBus.getDefault().post(new GoToHomeEvent("5"));
                EventBus.getDefault().post(new GoMainMessageEvent("1"));
                EventBus.getDefault().post(new GoMHMessageEvent("0"));
                break;
            case TOKEN_EXPIRE:
                // Starts the service and then reaches the throw below, since -2 is non-zero.
                ServiceUtils.startService(RegisterDeviceService.class);
                break;

            case VERSION_SEVENT:
            case VERSION_EXPIRE:
            case VERSION_TIME:
                // All three codes open the same DialogActivity, passing the server message and the
                // code as extras.
                Intent s = new Intent(MyApplication.sMyApp, DialogActivity.class);
                s.putExtra("msg", httpResult.getResult_msg());
                s.putExtra("code", httpResult.getResult_code());
                // Started from the application context, so it needs a task of its own.
                s.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.sMyApp.startActivity(s);
                break;

        }
        if (httpResult.getResult_code() != 0)
            throw new ResultException(httpResult.getResult_code(), httpResult.getResult_msg());
        // Reached only for code 0; the same text is parsed again, now into the type Retrofit asked
        // for.
        return gson.fromJson(response, type);
    }

}
