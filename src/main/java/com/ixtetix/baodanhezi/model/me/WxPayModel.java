/*
 * Requests payment data with wxPay, creates an order with makePay, and checks payment state with
 * wxPayStatus. Each is one Api call with RxHelper's scheduler transformer composed on, and the
 * class holds no state.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.WxPayContract;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.WeiXinPay;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class WxPayModel extends BaseModel implements WxPayContract.IWxPayModel{

    public static WxPayModel newInstance() {
        return new WxPayModel();
    }

    @Override
    public Observable<APIResult<WeiXinPay>> wxPay(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).wxPay(params)
                .compose(RxHelper.<APIResult<WeiXinPay>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<GuanJIaPay>> makePay(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).makePay(params)
            .compose(RxHelper.<APIResult<GuanJIaPay>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> wxPayStatus(Map<String, String> params) {
        // Unlike every other request in these models, this one builds the Api on BaseUrl.Url
        // instead of BaseUrl.newUrl, so the status check goes to whatever host that constant
        // names.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.Url).wxPayStatus(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

}
