/*
 * Each method forwards the given map to one Api call and returns it composed with RxHelper's
 * scheduler transformer. No keys are added here and no state is kept, so the presenter supplies
 * every parameter and may call the methods in any order.
 */
package com.ixtetix.baodanhezi.model.home;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.HomePolicyContract;
import com.ixtetix.baodanhezi.model.bean.HomeBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Requests of the home dashboard: the home data (homepage/index), the paid status of a premium and
 * the delete of a policy. Each call builds the Api on BaseUrl.newUrl.
 */
public class HomePolicyModel implements HomePolicyContract.IHomePolicyModel {

    public static HomePolicyModel newInstance() {
        return new HomePolicyModel();
    }

    @Override
    public Observable<APIResult<HomeBean>> homePolicy(Map<String, String> params) {
        // homePolicy goes to the Api's newHomePolicy, which yields the typed HomeBean.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).newHomePolicy(params)
                .compose(RxHelper.<APIResult<HomeBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> delPolicy(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).delPolicy(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    /**
     * The status update and the delete return a raw APIResult with no typed data.
     */
    @Override
    public Observable<APIResult> homeUpdateStatus(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).homeUpdateStatus(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }
}
