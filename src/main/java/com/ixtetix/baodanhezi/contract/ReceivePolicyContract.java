/*
 * Declares the contract for receiving policies. getPolicyList yields a ReceivePolicyListBean for
 * successList. getPolicy and refusePolicy both return untyped APIResults and share the
 * success(String) callback, so the message string is all the view gets to tell the two actions
 * apart.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.ReceivePolicyListBean;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface ReceivePolicyContract {
    interface IReceivePolicyModel extends IBaseModel {
        Observable<APIResult<ReceivePolicyListBean>> getPolicyList(Map<String, String> map);
        Observable<APIResult> getPolicy(Map<String, String> map);
        Observable<APIResult> refusePolicy(Map<String, String> map);
    }

    /**
     * This view extends no base interface, so it declares only these three callbacks.
     */
    interface IReceivePolicyView {
        void showNetworkError();
        void successList(ReceivePolicyListBean bean);
        void success(String msg);
    }

    abstract class IReceivePolicyPresenter extends BasePresenter<IReceivePolicyModel, IReceivePolicyView> {
        public abstract void getPolicyList(Map<String, String> params);
        public abstract void getPolicy(Map<String, String> params);
        public abstract void refusePolicy(Map<String, String> params);
    }
}
