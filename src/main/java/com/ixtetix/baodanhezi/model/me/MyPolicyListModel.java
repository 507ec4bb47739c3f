/*
 * Loads the user's policy list and the options returned by policyOption, and deletes a policy.
 * Each is one Api call on BaseUrl.newUrl with RxHelper's scheduler transformer composed on, and no
 * state is kept between calls.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.MyPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.MyPolicyBeanNew;

import io.reactivex.Observable;

import java.util.Map;

public class MyPolicyListModel implements MyPolicyListContract.IMyPolicyListModel {

    public static MyPolicyListModel newInstance() {
        return new MyPolicyListModel();
    }

    /**
     * Only this method takes a Map<String, Object>, so non-string values reach myNewPolicyList as
     * they are; the other methods take string maps.
     */
    @Override
    public Observable<APIResult<MyPolicyBeanNew>> myPolicyList(Map<String, Object> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).myNewPolicyList(params)
                .compose(RxHelper.<APIResult<MyPolicyBeanNew>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<DropSellectBean>> policyOption(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).policyOption(params).compose(RxHelper.<APIResult<DropSellectBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> delPolicy(Map<String, String> params) {
        // Identical to MyPolicyDetailModel.delPolicy.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).delPolicy(params).compose(RxHelper.<APIResult>rxSchedulerHelper());
    }
}
