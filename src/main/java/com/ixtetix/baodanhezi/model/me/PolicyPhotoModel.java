/*
 * Fetches a policy's photo list in one request: the caller's map goes to Api.policyPhoto on
 * BaseUrl.newUrl, and RxHelper's scheduler transformer is composed on before the Observable is
 * returned unsubscribed.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.PolicyPhotoContract;
import com.ixtetix.baodanhezi.model.bean.PolicyPhotoListBean;

import io.reactivex.Observable;

import java.util.Map;

public class PolicyPhotoModel implements PolicyPhotoContract.IPolicyPhotoModel {


    /**
     * Plain factory; the class has no state, so every instance behaves the same.
     */
    public static PolicyPhotoModel newInstance() {
        return new PolicyPhotoModel();
    }

    @Override
    public Observable<APIResult<PolicyPhotoListBean>> policyPhoto(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).policyPhoto(params)
                .compose(RxHelper.<APIResult<PolicyPhotoListBean>>rxSchedulerHelper());
    }
}
