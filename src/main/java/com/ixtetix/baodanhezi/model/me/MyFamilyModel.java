/*
 * Loads the user's family entries and deletes one. Each method forwards the caller's map to the
 * matching Api endpoint on BaseUrl.newUrl with RxHelper's scheduler transformer composed on.
 * Unlike several sibling models, this class does not extend BaseModel.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.MyFamilyContract;
import com.ixtetix.baodanhezi.model.bean.MyFamilyBean;

import io.reactivex.Observable;

import java.util.Map;

public class MyFamilyModel implements MyFamilyContract.IMyFamilyModel {

    public static MyFamilyModel newInstance() {
        return new MyFamilyModel();
    }

    @Override
    public Observable<APIResult<MyFamilyBean>> getMyFamily(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).myFamily(params)
                .compose(RxHelper.<APIResult<MyFamilyBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> deleteFamily(Map<String, String> params) {
        // Returns a raw APIResult with no typed payload; nothing here subscribes, so the caller's
        // subscription is what sends the request.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).deleteFamily(params)
            .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

}
