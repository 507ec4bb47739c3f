/*
 * Four stateless calls for the INewPolicyEditModel contract, each forwarding its parameter map
 * unchanged to the same-named Api method at BaseUrl.newUrl and returning the Observable composed
 * with RxHelper.rxSchedulerHelper(); all four return a raw APIResult, so callers get only the
 * result envelope.
 */
package com.ixtetix.baodanhezi.model.policy;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.NewPolicyEditContract;

import io.reactivex.Observable;

import java.util.Map;

public class NewPolicyEditModel implements NewPolicyEditContract.INewPolicyEditModel {

    /**
     * A new instance per call; with no fields, instances are interchangeable.
     */
    public static NewPolicyEditModel newInstance() {
        return new NewPolicyEditModel();
    }

    /**
     * The four methods share nothing, so any order between them is set by callers, not by this
     * class.
     */
    @Override
    public Observable<APIResult> EditPolicyOther(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .EditPolicyOther(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> EditPolicyAdd(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .EditPolicyAdd(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> EditPolicyMain(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .EditPolicyMain(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> EditPolicyBeneficy(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .EditPolicyBeneficy(params)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
