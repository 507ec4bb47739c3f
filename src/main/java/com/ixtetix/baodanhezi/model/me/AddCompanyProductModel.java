/*
 * Each method forwards its map unchanged to one Api call and composes it with RxHelper's scheduler
 * transformer. No fields are kept, so the two requests are independent.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.AddCompanyProductContract;
import com.ixtetix.baodanhezi.model.bean.DataId;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Requests that add an insurer or a product the user typed in. Each call builds the Api on
 * BaseUrl.newUrl.
 */
public class AddCompanyProductModel extends BaseModel implements AddCompanyProductContract.IAddCompanyProductModel {

    public static AddCompanyProductModel newInstance() {
        return new AddCompanyProductModel();
    }

    @Override
    public Observable<APIResult<DataId>> addProductNew(Map<String, String> params) {
        // addProductNew calls the Api's addProduct, while addCompanyNew calls addCompanyNew; both
        // return a DataId for the new entry.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).addProduct(params)
                .compose(RxHelper.<APIResult<DataId>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<DataId>> addCompanyNew(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).addCompanyNew(params)
                .compose(RxHelper.<APIResult<DataId>>rxSchedulerHelper());
    }
}
