/*
 * Each method passes its map unchanged to the Api call of the same name and returns it composed
 * with RxHelper's scheduler transformer. The class adds no keys and keeps no state, so the
 * presenter supplies every field.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.FamilyDetailContract;
import com.ixtetix.baodanhezi.model.bean.FamilyDetailBean;
import com.ixtetix.baodanhezi.model.bean.LoginBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Requests of the profile and insured-person screens: own data edit, insured edit, delete and
 * detail. Each call builds the Api on BaseUrl.newUrl.
 */
public class FamilyDetailModel implements FamilyDetailContract.IFamilyDetailModel {

    public static FamilyDetailModel newInstance() {
        return new FamilyDetailModel();
    }

    @Override
    public Observable<APIResult<LoginBean>> editData(Map<String, String> params) {
        // The edit of the user's own data returns a LoginBean, the same type the login returns.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).editData(params)
                .compose(RxHelper.<APIResult<LoginBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> editFamily(Map<String, String> params) {
        // Editing and deleting an insured person return a raw APIResult with no typed data.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).editFamily(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> deleteFamily(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).deleteFamily(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<FamilyDetailBean>> familyDetail(Map<String, String> params) {
        // Returns the typed FamilyDetailBean for the person named in the map.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).familyDetail(params)
                .compose(RxHelper.<APIResult<FamilyDetailBean>>rxSchedulerHelper());
    }
}
