/*
 * Lists received policies through getPolicyList and sends the getPolicy and refusePolicy requests,
 * each as one Api call on BaseUrl.newUrl with RxHelper's scheduler transformer composed on.
 * Nothing is held between calls, so refreshing the list after either action is left to the caller.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.ReceivePolicyContract;
import com.ixtetix.baodanhezi.model.bean.ReceivePolicyListBean;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class ReceivePolicyModel extends BaseModel implements ReceivePolicyContract.IReceivePolicyModel {

    public static ReceivePolicyModel newInstance() {
        return new ReceivePolicyModel();
    }

    @Override
    public Observable<APIResult<ReceivePolicyListBean>> getPolicyList(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getPolicyList(params)
                .compose(RxHelper.<APIResult<ReceivePolicyListBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> getPolicy(Map<String, String> params) {
        // Despite its name, getPolicy returns a raw APIResult with no typed payload, so no policy
        // data is declared in what comes back.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getPolicy(params)
            .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> refusePolicy(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).refusePolicy(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }



}
