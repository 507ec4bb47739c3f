/*
 * Two stateless calls for the IPaymentDetailModel contract: submitExtendBus returns a raw
 * APIResult and getExtendList a GetExtendData payload; each forwards its map to the same-named Api
 * method at BaseUrl.newUrl and composes the Observable with RxHelper.rxSchedulerHelper().
 */
package com.ixtetix.baodanhezi.model.policy;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.PaymentDetailContract;
import com.ixtetix.baodanhezi.model.bean.GetExtendData;

import io.reactivex.Observable;

import java.util.Map;

public class PaymentDetailModel implements PaymentDetailContract.IPaymentDetailModel {
    public static PaymentDetailModel newInstance() {
        return new PaymentDetailModel();
    }

    /**
     * Nothing here subscribes to the returned Observable; the caller's subscription and disposal
     * govern it.
     */
    @Override
    public Observable<APIResult> submitExtendBus(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .submitExtendBus(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<GetExtendData>> getExtendList(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .getExtendList(params)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
