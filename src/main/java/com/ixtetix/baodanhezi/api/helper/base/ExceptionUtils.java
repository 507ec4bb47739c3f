package com.ixtetix.baodanhezi.api.helper.base;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.ixtetix.baodanhezi.api.helper.ResultException;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Tells the user what went wrong with a request, by the kind of failure.
 */
public class ExceptionUtils {

    /**
     * Toasts and logs a message for the failure: the server's own message for a
     * {@link ResultException}, otherwise one per {@link ERROR} kind.
     */
    public static void handleException(Throwable e) {
        String msg;
        int code;
        if (e instanceof ResultException) {
            code = ((ResultException) e).getCode();
            msg = ((ResultException) e).getMsg();
        } else if (e instanceof HttpException) {
            code = ERROR.HTTP_ERROR;
            msg = "网络错误";
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            code = ERROR.NETWORK_ERROR;
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            code = ERROR.PARSE_ERROR;
            msg = "解析错误";
        } else {
            code = ERROR.UNKNOWN;
            msg = "未知错误";
        }
        LogUtils.e("request failed (" + code + "): " + e);
        ToastUtils.showToast(msg);
    }
}
