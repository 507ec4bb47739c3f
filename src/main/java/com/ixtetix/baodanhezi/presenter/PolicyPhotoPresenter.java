/*
 * Presenter that asks the model for a policy photo list and passes the reply to the view.
 * policyPhoto subscribes to the model's observable and hands the subscription to the inherited
 * mRxManager. A result code of 0 delivers the data bean to the view. Any other code shows the
 * server message as a toast and then the error state, and a thrown error goes to ExceptionUtils
 * before the error state.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.PolicyPhotoContract;
import com.ixtetix.baodanhezi.model.bean.PolicyPhotoListBean;
import com.ixtetix.baodanhezi.model.me.PolicyPhotoModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class PolicyPhotoPresenter extends PolicyPhotoContract.IPolicyPhotoPresenter {

    public static PolicyPhotoPresenter newInstance() {
        return new PolicyPhotoPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public PolicyPhotoContract.IPolicyPhotoModel getModel() {
        return PolicyPhotoModel.newInstance();
    }

    @Override
    public void policyPhoto(Map<String, String> map) {
        // Both inherited fields must be set before a request is made; if either is null the call
        // is dropped, no request is sent and the view gets no callback.
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.policyPhoto(map).subscribe(new Consumer<APIResult<PolicyPhotoListBean>>() {
            @Override
            public void accept(APIResult<PolicyPhotoListBean> policyPhotoListBeanAPIResult) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (policyPhotoListBeanAPIResult.getResult_code() == 0) {
                    mIView.showNetworkSuccess(policyPhotoListBeanAPIResult.getData());
                } else {
                    ToastUtils.showToast(policyPhotoListBeanAPIResult.getResult_msg());
                    mIView.showNetworkError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionUtils.handleException(throwable);
                mIView.showNetworkError();
            }
        }));
    }
}
