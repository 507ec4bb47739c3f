/*
 * Five stateless server calls for the IDiagPolicyListModel contract; each forwards its parameter
 * map unchanged to the matching Api method at BaseUrl.newUrl and returns that Observable composed
 * with RxHelper.rxSchedulerHelper(), leaving subscription to the caller.
 */
package com.ixtetix.baodanhezi.model.message;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.DiagPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.DiagPolicyList;
import com.ixtetix.baodanhezi.model.bean.DiagPolicySuccessList;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.PosterBean;

import io.reactivex.Observable;

import java.util.Map;

public class DiagPolicyListModel implements DiagPolicyListContract.IDiagPolicyListModel {

    /**
     * Each call returns a new object; since the class has no fields, any instance behaves the
     * same.
     */
    public static DiagPolicyListModel newInstance() {
        return new DiagPolicyListModel();
    }


    @Override
    public Observable<APIResult<DiagPolicyList>> diagPolicyList(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .diagPolicyList(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Yields the same GuanJIaPay payload type as BulterIndexModel.makePay, so both payment calls
     * share one result shape.
     */
    @Override
    public Observable<APIResult<GuanJIaPay>> diagPolicyPay(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .diagPolicyPay(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<DiagPolicySuccessList>> diagPolicySuccessList(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .diagPolicySuccessList(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The map is passed through as given; this code adds, checks or removes no keys before the
     * call.
     */
    @Override
    public Observable<APIResult<PosterBean>> diagPolicyPoster(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .diagPolicyPoster(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> diagPolicyAfer(Map<String, String> params) {
        // The contract name diagPolicyAfer maps to Api.diagPolicyAfter, so a rename on either side
        // must keep this pairing; the raw APIResult carries no typed payload.
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .diagPolicyAfter(params)
                .compose(RxHelper.rxSchedulerHelper());
    }


}
