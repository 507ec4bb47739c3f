/*
 * A single method passes the caller's map unchanged to the Api's addPolicyTwo and returns it
 * composed with RxHelper's scheduler transformer; no state is kept.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.AddPolicyTwoContract;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Request of the second step of the old manual add. Each call builds the Api on BaseUrl.newUrl.
 */
public class AddPolicyTwoModel extends BaseModel implements AddPolicyTwoContract.IAddPolicyTwoModel {

    public static AddPolicyTwoModel newInstance() {
        return new AddPolicyTwoModel();
    }

    @Override
    public Observable<APIResult> addPolicyTwo(Map<String, String> params) {
        // Returns a raw APIResult, so the caller receives only the envelope.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).addPolicyTwo(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }
}
