/*
 * Both methods forward their map to one Api call and compose it with RxHelper's scheduler
 * transformer. No fields are kept.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.CompanyProductContract;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Requests of the insurer and product pickers; the data comes back untyped. Each call builds the
 * Api on BaseUrl.newUrl.
 */
public class CompanyProductModel extends BaseModel implements CompanyProductContract.ICompanyProductModel {

    public static CompanyProductModel newInstance() {
        return new CompanyProductModel();
    }

    @Override
    public Observable<APIResult> getCompanyName(Map<String, String> params) {
        // Calls the Api's getCompanyNew, not the getCompany used by AddPolicyModel, and returns a
        // raw APIResult, so callers must read the data untyped.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getCompanyNew(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> getProductName(Map<String, String> params) {
        // getProductName calls getProductNew, also untyped.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getProductNew(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }
}
