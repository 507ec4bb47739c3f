/*
 * Supports sharing a policy with family members: fetching share data, listing, adding and removing
 * share contacts, submitting the share, and requesting a verification code. Each method builds the
 * Api proxy on BaseUrl.newUrl, passes the caller's map to one endpoint, and composes RxHelper's
 * scheduler transformer, returning the Observable unsubscribed. The class keeps no fields, so any
 * order between calls, for example getVerifyCode before ShareSubmit, is not enforced here.
 */
package com.ixtetix.baodanhezi.model.me;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.ShareContract;
import com.ixtetix.baodanhezi.model.bean.AddShareFamilyBean;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.baodanhezi.model.bean.ShareFamilyListBean;
import com.ixtetix.baodanhezi.model.bean.SharePolicyBean;
import com.ixtetix.baodanhezi.model.bean.ShareSubmitBean;
import com.ixtetix.sdk.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class ShareModel extends BaseModel implements ShareContract.IShareModel{


    public static ShareModel newInstance() {return new ShareModel();}


    @Override
    public Observable<APIResult<SharePolicyBean>> sharePolicy(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).sharePolicy(params)
                .compose(RxHelper.<APIResult<SharePolicyBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<ShareFamilyListBean>> shareFamilyList(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).shareFamilyList(params)
            .compose(RxHelper.<APIResult<ShareFamilyListBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<AddShareFamilyBean>> addShareFamily(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).addShareFamily(params)
            .compose(RxHelper.<APIResult<AddShareFamilyBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult> delShareFamily(Map<String, String> params) {
        // Calls the Api method spelled delShareFaily; this call must match that name exactly as
        // the Api interface declares it.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).delShareFaily(params)
            .compose(RxHelper.<APIResult>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<ShareSubmitBean>> ShareSubmit(Map<String, String> params) {
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).shareSubmit(params)
                .compose(RxHelper.<APIResult<ShareSubmitBean>>rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<SendVerifyCodeBean>> getVerifyCode(Map<String, String> params) {
        // The same SendVerifyMessage call as LoginPwdWxModel.getVerifyCode.
        return RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).SendVerifyMessage
                (params).compose(RxHelper.<APIResult<SendVerifyCodeBean>>rxSchedulerHelper());
    }

}
