/*
 * Three stateless server calls for the IBulterIndexModel contract, each passing its parameter map
 * unchanged to the matching Api method at BaseUrl.newUrl and returning that Observable composed
 * with RxHelper.rxSchedulerHelper(); nothing here subscribes, so the caller owns subscription.
 */
package com.ixtetix.baodanhezi.model.message;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.BulterIndexContract;
import com.ixtetix.baodanhezi.model.bean.BulterListBean;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;

import io.reactivex.Observable;

import java.util.Map;

public class BulterIndexModel implements BulterIndexContract.IBulterIndexModel {

    public static BulterIndexModel newInstance() {
        return new BulterIndexModel();
    }


    @Override
    public Observable<APIResult<BulterListBean>> bulterIndex(Map<String, String> params) {
        // The Api proxy is asked of createApi anew on each call rather than kept in a field.
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .butlerIndex(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<GuanJIaPay>> makePay(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .makePay(params)
                .compose(RxHelper.rxSchedulerHelper());
    }


    /**
     * The raw APIResult type leaves the payload untyped, so callers only read the result envelope.
     */
    @Override
    public Observable<APIResult> claimsPraise(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .claimsPraise(params)
                .compose(RxHelper.rxSchedulerHelper());
    }


}
