/*
 * A single method forwards the caller's map unchanged to the Api's getHelpList and returns it
 * composed with RxHelper's scheduler transformer. No state is kept.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.HelpListContract;
import com.ixtetix.baodanhezi.model.bean.HelpListBean;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Request of the help documents. Each call builds the Api on BaseUrl.newUrl.
 */
public class HelpListModel extends BaseModel implements HelpListContract.IHelpListModel {

    public static HelpListModel newInstance() {
        return new HelpListModel();
    }

    @Override
    public Observable<APIResult<HelpListBean>> getHelpList(Map<String, String> params) {
        // The result is typed as HelpListBean, and the map carries every parameter since none are
        // added here.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).getHelpList(params)
                .compose(RxHelper.<APIResult<HelpListBean>>rxSchedulerHelper());
    }
}
