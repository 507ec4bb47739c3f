/*
 * Three stateless lookups for the IMeDataModel contract, returning InsSelectBean, DropSellectBean
 * and ShareCountBean payloads; each forwards its map to the matching Api method at BaseUrl.newUrl
 * and composes the Observable with RxHelper.rxSchedulerHelper().
 */
package com.ixtetix.baodanhezi.model.message;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.MeDataContract;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.InsSelectBean;
import com.ixtetix.baodanhezi.model.bean.ShareCountBean;

import io.reactivex.Observable;

import java.util.Map;

public class MeDataModel implements MeDataContract.IMeDataModel {

    public static MeDataModel newInstance() {
        return new MeDataModel();
    }


    /**
     * Nothing here checks or fills the map, so an empty map reaches Api.getInsturedOption
     * unchanged.
     */
    @Override
    public Observable<APIResult<InsSelectBean>> getInsturedOption(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .getInsturedOption(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<DropSellectBean>> policyOption(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .policyOption(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Like its siblings, it builds the Api proxy per call and holds no reference to it afterwards.
     */
    @Override
    public Observable<APIResult<ShareCountBean>> shareCount(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .shareCount(params)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
