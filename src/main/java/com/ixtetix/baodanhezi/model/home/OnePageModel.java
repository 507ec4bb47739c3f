/*
 * Each method hands its map unchanged to one Api call and returns that call composed with
 * RxHelper's scheduler transformer. The class holds no state of its own.
 */
package com.ixtetix.baodanhezi.model.home;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.OnePageContract;
import com.ixtetix.baodanhezi.model.bean.onePage;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Requests of the ad splash screen: the open page and the free analysis. Each call builds the Api
 * on BaseUrl.newUrl.
 */
public class OnePageModel extends BaseModel implements OnePageContract.IOnePageModel {

    public static OnePageModel newInstance() {
        return new OnePageModel();
    }

    @Override
    public Observable<APIResult<onePage>> onePage(Map<String, String> params) {
        // Calls the Api's openPage, not a method named onePage; the popup of the returned onePage
        // carries the advert image.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).openPage(params)
                .compose(RxHelper.<APIResult<onePage>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> bzfxFree(Map<String, String> params) {
        // Returns a raw APIResult, so only the envelope is typed.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).bzfxFree(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }
}
