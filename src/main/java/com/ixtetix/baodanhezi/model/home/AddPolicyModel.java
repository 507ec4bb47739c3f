/*
 * Each method passes the presenter's map unchanged to the matching Api call, applies RxHelper's
 * scheduler transformer through compose, and returns the Observable. The class adds no keys of its
 * own, so the caller must put in every field the endpoint needs. It holds no fields, so the calls
 * are independent and may come in any order.
 */
package com.ixtetix.baodanhezi.model.home;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.AddPolicyContract;
import com.ixtetix.baodanhezi.model.bean.CompanyBean;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Requests of the manual policy screens: holder history, add, edit and delete, and the insurer and
 * product lists. Each call builds the Api on BaseUrl.newUrl.
 */
public class AddPolicyModel implements AddPolicyContract.IAddPolicyModel {

    /**
     * Returns a fresh instance on every call; since the class keeps no state, any instance serves
     * equally.
     */
    public static AddPolicyModel newInstance() {
        return new AddPolicyModel();
    }

    @Override
    public Observable<APIResult<HistoryNameBean>> getHistoryName(Map<String, String> params) {
        // The explicit type argument on rxSchedulerHelper pins the transformer to this element
        // type, so compose yields the declared Observable type rather than a looser one.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getHistoryName(params)
                .compose(RxHelper.<APIResult<HistoryNameBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> addPolicyInput(Map<String, String> params) {
        // Add, edit and delete return a raw APIResult, so the caller gets the envelope with no
        // typed payload.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).addPolicyInput(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> editPolicyInput(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).editPolicyInput(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> delPolicy(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).delPolicy(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<List<CompanyBean>>> getCompanyName(Map<String, String> params) {
        // getCompanyName calls the Api's getCompany and getProductName calls its getProduct; both
        // results use the same List<CompanyBean> type.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getCompany(params)
                .compose(RxHelper.<APIResult<List<CompanyBean>>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<List<CompanyBean>>> getProductName(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getProduct(params)
                .compose(RxHelper.<APIResult<List<CompanyBean>>>rxSchedulerHelper());
    }
}
