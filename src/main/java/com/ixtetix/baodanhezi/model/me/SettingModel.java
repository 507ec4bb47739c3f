/*
 * Serves the settings screen: logging out and the two message-notice requests. Each method sends
 * the caller's map to one Api endpoint on BaseUrl.newUrl and composes RxHelper's scheduler
 * transformer; the class keeps no state.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.SettingContract;
import com.ixtetix.baodanhezi.model.bean.LogoutBean;
import com.ixtetix.baodanhezi.model.bean.MsgNotice;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class SettingModel extends BaseModel implements SettingContract.ISettingModel {

    public static SettingModel newInstance() {
        return new SettingModel();
    }

    @Override
    public Observable<APIResult<LogoutBean>> logout(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).logout
                (params).compose(RxHelper.<APIResult<LogoutBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> msgNotice(Map<String, String> params) {
        // msgNotice returns a raw APIResult, whereas getMsgNotice below returns a typed MsgNotice;
        // this class caches neither result.
        return  RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).msgNotice(params).compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<MsgNotice>> getMsgNotice(Map<String, String> params) {
        return  RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getMsgNotice(params).compose
            (RxHelper.<APIResult<MsgNotice>>rxSchedulerHelper());
    }

}
