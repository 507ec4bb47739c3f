/*
 * Each method forwards the presenter's map unchanged to the Api call of the same name and composes
 * it with RxHelper's scheduler transformer. The class holds no state and does not enforce any
 * order between the wizard steps, so the caller must keep that order itself and must carry any id
 * between the steps.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.AddPolicyNewContract;
import com.ixtetix.baodanhezi.model.bean.DataId;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Requests of the add-policy wizard: holder history, the steps of the new policy, its detail and
 * the edit. Each call builds the Api on BaseUrl.newUrl.
 */
public class AddPolicyNewModel implements AddPolicyNewContract.IAddPolicyNewModel {

    public static AddPolicyNewModel newInstance() {
        return new AddPolicyNewModel();
    }

    @Override
    public Observable<APIResult<HistoryNameBean>> getHistoryName(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getHistoryName(params)
                .compose(RxHelper.<APIResult<HistoryNameBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<PolicyDetailNewBean>> myPolicyDetail(Map<String, String> params) {
        // Returns the typed PolicyDetailNewBean for the policy named in the map.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).myPolicyDetail(params)
                .compose(RxHelper.<APIResult<PolicyDetailNewBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> addPolicyNewThree(Map<String, String> params) {
        // Step three, like step four and the edit, returns a raw APIResult with no typed data.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).addPolicyNewThree(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<DataId>> addPolicyNewTwo(Map<String, String> params) {
        // Step two is the only step here whose result is typed, as a DataId.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).addPolicyNewTwo(params)
                .compose(RxHelper.<APIResult<DataId>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> addPolicyNewFour(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).addPolicyNewFour(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> editPolicyInput(Map<String, String> params) {
        // Calls the same Api editPolicyInput that AddPolicyModel uses.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).editPolicyInput(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }
}
