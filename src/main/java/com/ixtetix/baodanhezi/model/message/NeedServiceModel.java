/*
 * One stateless call for the INeedServiceModel contract that forwards its parameter map to
 * Api.needService at BaseUrl.newUrl and returns the Observable composed with
 * RxHelper.rxSchedulerHelper().
 */
package com.ixtetix.baodanhezi.model.message;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.NeedServiceContract;

import io.reactivex.Observable;

import java.util.Map;

public class NeedServiceModel implements NeedServiceContract.INeedServiceModel {

    public static NeedServiceModel newInstance() {
        return new NeedServiceModel();
    }


    /**
     * The raw APIResult gives callers no typed payload, only the result envelope.
     */
    @Override
    public Observable<APIResult> needService(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .needService(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

}
