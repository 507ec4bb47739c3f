/*
 * Supplies the login screen's data layer. Each method passes the caller's parameter map to one
 * endpoint on the Api interface, built by RetrofitCreateHelper against BaseUrl.newUrl, then
 * composes RxHelper's scheduler transformer and returns the Observable without subscribing to it.
 * No state is kept between calls, so the methods can be called in any order; any sequencing, such
 * as requesting a code before submitting it, is left to the caller. The params map goes through as
 * given, with no checks here on its keys or values.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.LoginPwdWxContract;
import com.ixtetix.baodanhezi.model.bean.LoginBean;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class LoginPwdWxModel extends BaseModel implements LoginPwdWxContract.ILoginPwdWxModel{

    /**
     * Factory used in place of the constructor; each call returns a new instance, since nothing is
     * cached.
     */
    public static LoginPwdWxModel newInstance() {
    return new LoginPwdWxModel();
    }

    @Override
    public Observable<APIResult<SendVerifyCodeBean>> getVerifyCode(Map<String, String> params) {
        // The Api proxy is fetched from createApi inside each method rather than kept in a field,
        // so whatever createApi returns at call time is used.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).SendVerifyMessage
            (params).compose(RxHelper.<APIResult<SendVerifyCodeBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<LoginBean>> loginTo(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).LoginTo
            (params).compose(RxHelper.<APIResult<LoginBean>>rxSchedulerHelper());
    }

    /**
     * forgetPwd returns a raw APIResult with no payload type, so callers get only what APIResult
     * itself carries.
     */
    @Override
    public Observable<APIResult> forgetPwd(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).forgetPwd(params).compose
            (RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<LoginBean>> loginToPwd(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).loginToPwd(params).compose
            (RxHelper.<APIResult<LoginBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> editPwd(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).editPwd(params).compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<SendVerifyCodeBean>> wxSendMsg(Map<String, String> params) {
        // Returns the same SendVerifyCodeBean type as getVerifyCode but goes through the separate
        // wxSendMsg endpoint.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).wxSendMsg(params).compose(RxHelper.<APIResult<SendVerifyCodeBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<LoginBean>> wxSendPhone(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).wxSendPhone(params).compose(RxHelper.<APIResult<LoginBean>>rxSchedulerHelper());
    }


}
