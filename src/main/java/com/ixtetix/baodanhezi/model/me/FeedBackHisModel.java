/*
 * A single method hands the caller's map unchanged to the Api's getFeedBackHis and returns it
 * composed with RxHelper's scheduler transformer. The class keeps no state.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.FeedBackListHisContract;
import com.ixtetix.baodanhezi.model.bean.FeedBackListBean;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Request of the feedback history. Each call builds the Api on BaseUrl.newUrl.
 */
public class FeedBackHisModel extends BaseModel implements FeedBackListHisContract.IFeedBackListHisModel {

    public static FeedBackHisModel newInstance() {
        return new FeedBackHisModel();
    }

    @Override
    public Observable<APIResult<FeedBackListBean>> getFeedBackHis(Map<String, String> params) {
        // The result is typed as FeedBackListBean, and any paging keys must come from the caller's
        // map.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getFeedBackHis(params)
                .compose(RxHelper.<APIResult<FeedBackListBean>>rxSchedulerHelper());
    }
}
