/*
 * Presenter that lists the policies sent to the user and lets the user accept or refuse one.
 * getPolicyList delivers the list bean to successList. getPolicy and refusePolicy both report
 * through the same success(String) callback, tagged "get" or "refuse". Each request is subscribed
 * and registered with the inherited mRxManager, and both a nonzero result code and a thrown error
 * end in showNetworkError.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.ReceivePolicyContract;
import com.ixtetix.baodanhezi.model.bean.ReceivePolicyListBean;
import com.ixtetix.baodanhezi.model.me.ReceivePolicyModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ReceivePolicyPresenter extends ReceivePolicyContract.IReceivePolicyPresenter {

    public static ReceivePolicyPresenter newInstance() {
        return new ReceivePolicyPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public ReceivePolicyContract.IReceivePolicyModel getModel() {
        return new ReceivePolicyModel();
    }

    @Override
    public void getPolicyList(Map<String, String> map) {
        // The request is skipped when the model or view is absent, so the view receives no
        // callback in that case.
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.getPolicyList(map).subscribe(new Consumer<APIResult<ReceivePolicyListBean>>() {
            @Override
            public void accept(APIResult<ReceivePolicyListBean> receivePolicyListBeanAPIResult) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (receivePolicyListBeanAPIResult.getResult_code() == 0) {
                    mIView.successList(receivePolicyListBeanAPIResult.getData());
                } else {
                    // In this presenter the error state is set before the server message is
                    // toasted, the reverse of the order in the other presenters here.
                    mIView.showNetworkError();
                    ToastUtils.showToast(receivePolicyListBeanAPIResult.getResult_msg());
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

    @Override
    public void getPolicy(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        // The accept endpoint has no typed payload, so only the result code decides between
        // success and error.
        mRxManager.register(mIModel.getPolicy(map).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult result) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (result.getResult_code() == 0) {
                    // The "get" string is all that separates this outcome from refusePolicy's,
                    // which calls the same success method with "refuse".
                    mIView.success("get");
                } else {
                    mIView.showNetworkError();
                    ToastUtils.showToast(result.getResult_msg());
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

    @Override
    public void refusePolicy(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.refusePolicy(map).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult result) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (result.getResult_code() == 0) {
                    // Same callback as getPolicy, with the "refuse" tag marking this outcome.
                    mIView.success("refuse");
                } else {
                    mIView.showNetworkError();
                    ToastUtils.showToast(result.getResult_msg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A thrown error skips the result-code check and goes straight to ExceptionUtils
                // and the view's error state.
                ExceptionUtils.handleException(throwable);
                mIView.showNetworkError();
            }
        }));
    }
}
