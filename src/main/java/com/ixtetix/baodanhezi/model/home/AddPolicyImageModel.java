package com.ixtetix.baodanhezi.model.home;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.AddPolicyImageContract;
import com.ixtetix.baodanhezi.model.bean.DataId;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Requests of the photo policy screens: a new policy from photos and the replacement of a policy's
 * photos. Each call builds the Api on BaseUrl.newUrl.
 */
public class AddPolicyImageModel implements AddPolicyImageContract.IAddPolicyImageModel {

    public static AddPolicyImageModel newInstance() {
        return new AddPolicyImageModel();
    }

    @Override
    public Observable<APIResult<DataId>> addPolicyImage(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).addPolicyImage(params)
                .compose(RxHelper.<APIResult<DataId>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> editImage(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).editImage(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }
}
