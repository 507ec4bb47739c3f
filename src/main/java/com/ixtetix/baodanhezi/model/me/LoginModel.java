/*
 * Both methods hand their map unchanged to one Api call and compose it with RxHelper's scheduler
 * transformer. The class keeps no state, so requesting the code before logging in is left to the
 * caller.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.LoginContract;
import com.ixtetix.baodanhezi.model.bean.LoginBean;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Requests of the SMS login: the code and the login. Each call builds the Api on BaseUrl.newUrl.
 */
public class LoginModel extends BaseModel implements LoginContract.ILoginModel {

    public static LoginModel newInstance() {
        return new LoginModel();
    }

    @Override
    public Observable<APIResult<SendVerifyCodeBean>> getVerifyCode(Map<String, String> params) {
        // getVerifyCode calls the Api's SendVerifyMessage, the same call ChangeMobileModel uses.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).SendVerifyMessage(params)
                .compose(RxHelper.<APIResult<SendVerifyCodeBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<LoginBean>> loginTo(Map<String, String> params) {
        // loginTo calls the Api's LoginTo and returns the typed LoginBean.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).LoginTo(params)
                .compose(RxHelper.<APIResult<LoginBean>>rxSchedulerHelper());
    }
}
