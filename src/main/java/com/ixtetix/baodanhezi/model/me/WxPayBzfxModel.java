/*
 * Creates a payment order through makePaybzfx, typed as GuanJIaPay, and fetches endAddShow data.
 * Both requests go to BaseUrl.newUrl with RxHelper's scheduler transformer composed on, and
 * nothing is cached between calls.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.WxPayBzfxContract;
import com.ixtetix.baodanhezi.model.bean.EndAddShowBean;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class WxPayBzfxModel extends BaseModel implements WxPayBzfxContract.IWxPayBzfxModel {
    public static WxPayBzfxModel newInstance() {
        return new WxPayBzfxModel();
    }

    @Override
    public Observable<APIResult<GuanJIaPay>> makePayBzfx(Map<String, String> params) {
        // The contract method makePayBzfx maps to Api.makePaybzfx with a lower-case b;
        // WxPayModel.makePay returns the same GuanJIaPay type.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).makePaybzfx(params)
                .compose(RxHelper.<APIResult<GuanJIaPay>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<EndAddShowBean>> endAddShow(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).endAddShow(params).compose
            (RxHelper.<APIResult<EndAddShowBean>>rxSchedulerHelper());
    }
}
