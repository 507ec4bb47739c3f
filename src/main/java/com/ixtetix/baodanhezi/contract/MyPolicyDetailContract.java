/*
 * Declares the contract for a policy detail screen that loads a PolicyDetailNewBean and can delete
 * the policy or one of its images, update a status, fetch a share count and obtain a share URL.
 * Calls whose model method returns a raw APIResult (delPolicyImg, homeUpdateStatus, delPolicy)
 * have no-argument success callbacks on the view, while the typed calls pass their bean along. The
 * presenter's six abstract methods mirror the model's six calls one for one, each taking the same
 * string map.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.bean.ShareCountBean;
import com.ixtetix.baodanhezi.model.bean.ShareUrl;

import io.reactivex.Observable;

import java.util.Map;

public interface MyPolicyDetailContract {

    interface IMyPolicyDetailModel extends BaseContract.IBasicModel {
        Observable<APIResult> delPolicyImg(Map<String, String> map);
        Observable<APIResult<PolicyDetailNewBean>> myPolicyDetail(Map<String, String> map);
        Observable<APIResult> homeUpdateStatus(Map<String, String> map);
        Observable<APIResult<ShareCountBean>> shareCount(Map<String, String> map);
        Observable<APIResult> delPolicy(Map<String, String> map);


        Observable<APIResult<ShareUrl>> getShareUrl(Map<String, String> map);

    }

    /**
     * The base view is typed on PolicyDetailNewBean, the same bean myPolicyDetailSuccess receives
     * and the presenter's third type argument.
     */
    interface IMyPolicyDetailView extends BaseContract.IBaseView<PolicyDetailNewBean> {
        void delPolicyImgSuccess();
        void myPolicyDetailSuccess(PolicyDetailNewBean policyDetailBean);
        void homeUpdateStatusSuccess();
        void shareCount(ShareCountBean bean);
        void delPolicySuccess();

        /**
         * getShareUrl is the only call in this contract with its own failure callback, paired with
         * shareUrlSuccess, which carries the ShareUrl.
         */
        void shareUrlFail();
        void shareUrlSuccess(ShareUrl url);
    }

    abstract class IMyPolicyDetailPresenter extends BaseContract.IBasePresenter<IMyPolicyDetailModel, IMyPolicyDetailView,PolicyDetailNewBean> {
        public abstract void delPolicyImg(Map<String, String> map);
        public abstract void myPolicyDetail(Map<String, String> map);
        public abstract void homeUpdateStatus(Map<String, String> map);
        public abstract void shareCount(Map<String, String> map);
        public abstract void delPolicy(Map<String, String> map);
        public abstract void getShareUrl(Map<String, String> map);




    }
}
