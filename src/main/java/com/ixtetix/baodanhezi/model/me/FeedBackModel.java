/*
 * A single method passes the caller's map unchanged to the Api's feedBack and returns it composed
 * with RxHelper's scheduler transformer.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.FeedBackContract;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Request that sends a feedback. Each call builds the Api on BaseUrl.newUrl.
 */
public class FeedBackModel extends BaseModel implements FeedBackContract.IFeedBackModel {

    public static FeedBackModel newInstance() {
        return new FeedBackModel();
    }

    @Override
    public Observable<APIResult> feedBack(Map<String, String> params) {
        // Returns a raw APIResult, so the caller learns only the outcome, with no typed data.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).feedBack(params)
                .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }
}
