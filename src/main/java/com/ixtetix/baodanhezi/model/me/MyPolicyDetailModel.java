/*
 * Backs the policy detail screen: loading the detail, deleting the policy or one of its images,
 * updating a status, and getting a share link and a share count. Each method builds the Api proxy
 * on BaseUrl.newUrl, calls one endpoint with the caller's map, and composes RxHelper's scheduler
 * transformer. No fields are held, so the calls are independent, and any ordering, such as
 * reloading the detail after a delete, is the caller's job.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.MyPolicyDetailContract;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.bean.ShareCountBean;
import com.ixtetix.baodanhezi.model.bean.ShareUrl;

import io.reactivex.Observable;

import java.util.Map;

public class MyPolicyDetailModel implements MyPolicyDetailContract.IMyPolicyDetailModel {


    public static MyPolicyDetailModel newInstance() {
        return new MyPolicyDetailModel();
    }

    @Override
    public Observable<APIResult<PolicyDetailNewBean >> myPolicyDetail(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).myPolicyDetail(params)
        .compose(RxHelper.<APIResult<PolicyDetailNewBean>>rxSchedulerHelper());
    }


    @Override
    public Observable<APIResult> delPolicy(Map<String, String> params) {
        // Uses the same delPolicy endpoint as MyPolicyListModel.delPolicy, so both screens delete
        // through one server call.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).delPolicy(params).compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> delPolicyImg(Map<String, String> params) {
        // The contract method delPolicyImg maps to the Api method policyDelImg; keep the two
        // paired when renaming either.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).policyDelImg(params).compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> homeUpdateStatus(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).homeUpdateStatus(params).compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<ShareUrl>> getShareUrl(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getShareUrl(params).compose(RxHelper.<APIResult<ShareUrl>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<ShareCountBean>> shareCount(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).shareCount(params).compose(RxHelper.<APIResult<ShareCountBean>>rxSchedulerHelper());
    }

}
