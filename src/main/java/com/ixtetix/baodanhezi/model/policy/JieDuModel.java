/*
 * One call for the IJieDuModel contract: JieDuDetail forwards its parameter map to Api.jieduDetail
 * at BaseUrl.newUrl and returns the Observable composed with RxHelper.rxSchedulerHelper().
 */
package com.ixtetix.baodanhezi.model.policy;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.JieDuContract;
import com.ixtetix.baodanhezi.model.bean.JieDuBetailBean;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Unlike the other models here it extends BaseModel, though its own method calls no inherited
 * member.
 */
public class JieDuModel extends BaseModel implements JieDuContract.IJieDuModel {
    public static JieDuModel newInstance() {
        return new JieDuModel();
    }

    @Override
    public Observable<APIResult<JieDuBetailBean>> JieDuDetail(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .jieduDetail(params)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
