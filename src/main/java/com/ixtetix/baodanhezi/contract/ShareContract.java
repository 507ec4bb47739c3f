/*
 * Declares the contract for sharing policies with family members. It covers listing share family
 * members, sharing a policy, adding or deleting a family member, requesting a verification code
 * and submitting a share. Six model calls return Observables of APIResult, five of them typed with
 * their own beans and delShareFamily untyped. The presenter declares one method of the same name
 * for each call, taking the same string map.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.AddShareFamilyBean;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.baodanhezi.model.bean.ShareFamilyListBean;
import com.ixtetix.baodanhezi.model.bean.SharePolicyBean;
import com.ixtetix.baodanhezi.model.bean.ShareSubmitBean;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface ShareContract {
    interface IShareModel extends IBaseModel {
        Observable<APIResult<ShareFamilyListBean>> shareFamilyList(Map<String, String> map);

        Observable<APIResult<SharePolicyBean>> sharePolicy(Map<String, String> map);

        Observable<APIResult<AddShareFamilyBean>> addShareFamily(Map<String, String> map);

        Observable<APIResult<SendVerifyCodeBean>> getVerifyCode(Map<String, String> map);

        Observable<APIResult> delShareFamily(Map<String, String> map);

        Observable<APIResult<ShareSubmitBean>> ShareSubmit(Map<String, String> map);

    }

    /**
     * This view extends no base interface, so these three callbacks are all it declares.
     */
    interface IShareView {
        void showNetworkError();

        /**
         * Apart from the verification code and network errors, the view has only this callback for
         * results. The string and an untyped bean therefore have to distinguish results from
         * shareFamilyList, sharePolicy, addShareFamily, delShareFamily and ShareSubmit.
         */
        void success(String str, Object bean);

        /**
         * Takes no argument, so the SendVerifyCodeBean returned by getVerifyCode does not reach
         * the view through it.
         */
        void showVerifyCodeSuccess();

    }

    abstract class ISharePresenter extends BasePresenter<IShareModel, IShareView> {
        public abstract void shareFamilyList(Map<String, String> params);

        public abstract void sharePolicy(Map<String, String> params);

        public abstract void addShareFamily(Map<String, String> params);

        public abstract void getVerifyCode(Map<String, String> params);

        public abstract void delShareFamily(Map<String, String> params);

        public abstract void ShareSubmit(Map<String, String> params);

    }
}
