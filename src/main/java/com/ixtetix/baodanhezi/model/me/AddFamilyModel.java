/*
 * A single method passes the caller's map to the Api's addFamily and returns it composed with
 * RxHelper's scheduler transformer. No keys are added here.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.AddFamilyContract;
import com.ixtetix.baodanhezi.model.bean.AddFamilyBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Request that adds an insured person. Each call builds the Api on BaseUrl.newUrl.
 */
public class AddFamilyModel implements AddFamilyContract.IAddFamilyModel {

    public static AddFamilyModel newInstance() {
        return new AddFamilyModel();
    }

    @Override
    public Observable<APIResult<AddFamilyBean>> addFamily(Map<String, String> params) {
        // The result is typed as AddFamilyBean, the only payload this model exposes.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).addFamily(params)
                .compose(RxHelper.<APIResult<AddFamilyBean>>rxSchedulerHelper());
    }
}
