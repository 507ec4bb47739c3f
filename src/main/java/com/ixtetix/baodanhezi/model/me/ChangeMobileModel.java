/*
 * Each method hands its map unchanged to one Api call and composes it with RxHelper's scheduler
 * transformer. The class keeps no state and does not order the steps, so sending the code,
 * checking the old number and then the new one is left to the caller.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.ChangeMobileContract;
import com.ixtetix.baodanhezi.model.bean.LogoutBean;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Requests of the phone change: the SMS code, the check of the old and of the new number, and the
 * logout. Each call builds the Api on BaseUrl.newUrl.
 */
public class ChangeMobileModel extends BaseModel implements ChangeMobileContract.IChangeMobileModel {

    public static ChangeMobileModel newInstance() {
        return new ChangeMobileModel();
    }

    @Override
    public Observable<APIResult<SendVerifyCodeBean>> getVerifyCode(Map<String, String> params) {
        // getVerifyCode calls the Api's SendVerifyMessage, the same call LoginModel uses for its
        // code.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).SendVerifyMessage(params)
                .compose(RxHelper.<APIResult<SendVerifyCodeBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<SendVerifyCodeBean>> changeOldMoble(Map<String, String> params) {
        // The check of the old number returns the same SendVerifyCodeBean type as the code
        // request.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).changeOldMoble(params)
                .compose(RxHelper.<APIResult<SendVerifyCodeBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<LogoutBean>> changeNewMoble(Map<String, String> params) {
        // The check of the new number returns a LogoutBean, the same type as logout below.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).changeNewMoble(params)
                .compose(RxHelper.<APIResult<LogoutBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<LogoutBean>> logout(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).logout(params)
                .compose(RxHelper.<APIResult<LogoutBean>>rxSchedulerHelper());
    }
}
