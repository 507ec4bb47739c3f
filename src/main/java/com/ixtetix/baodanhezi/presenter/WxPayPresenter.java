/*
 * Presenter that sends payment requests through the model from getModel and reports each outcome
 * to the attached view. Every request first needs both model and view to be attached. The Rx
 * subscription is handed to mRxManager. A result code of 0 passes the response data to the view
 * callback for that request, and any other code shows the server's result_msg as a toast.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.WxPayContract;
import com.ixtetix.baodanhezi.model.me.WxPayModel;
import com.ixtetix.sdk.utils.ToastUtils;

import java.util.Map;

public class WxPayPresenter extends WxPayContract.IWxPayPresenter {

    public static WxPayPresenter newInstance() {
        return new WxPayPresenter();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void wxPay(Map<String, String> hashMap) {
        // Without an attached model and view the call returns quietly, so no request is sent and
        // the view gets no callback.
        if (mIModel == null || mIView == null) return;

        mRxManager.register(mIModel.wxPay(hashMap).subscribe(redBean -> {
            // The view may detach while the request is in flight, so it is checked again inside
            // the callback.
            if (mIView == null) return;

            if (redBean.getResult_code() == 0) {
                mIView.wxPaySuccess(redBean.getData());
            } else {
                ToastUtils.showToast(redBean.getResult_msg());
                mIView.showNetworkError();
            }

        }, e -> {
            // Stream errors go to ExceptionUtils first, and the view is told only if it is still
            // attached.
            ExceptionUtils.handleException(e);
            if (mIView != null) {
                mIView.showNetworkError();
            }
        }));
    }


    @Override
    public void makePay(Map<String, String> hashMap) {
        if (mIModel != null && mIView != null) {

            mRxManager.register(mIModel.makePay(hashMap).subscribe(redBean -> {
                if (mIView == null) return;

                if(redBean.getResult_code()==0) {
                    mIView.wxPayGuanSuccess(redBean.getData());
                } else {
                    ToastUtils.showToast(redBean.getResult_msg());
                    mIView.showNetworkError();
                }

            }, e -> {
                ExceptionUtils.handleException(e);
                if (mIView != null) {
                    mIView.showNetworkError();
                }
            }));
        }

    }

    @Override
    public void wxPayStatus(Map<String, String> hashMap) {
        if(mIModel != null&&mIView != null) {

            // Unlike the other two requests, a stream error here only reaches ExceptionUtils, and
            // the view gets no showNetworkError call.
            mRxManager.register(mIModel.wxPayStatus(hashMap).subscribe(beanAPIResult -> {

                if(mIView == null) return;
                if (beanAPIResult.getResult_code() == 0) {
                    mIView.wxStatusSuccess(beanAPIResult.getData());
                } else {
                    ToastUtils.showToast(beanAPIResult.getResult_msg());
                    mIView.showNetworkError();
                }

            }, e -> ExceptionUtils.handleException(e)));

        }

    }

    @Override
    public WxPayContract.IWxPayModel getModel() {
        // Each call builds a new model through WxPayModel.newInstance.
        return WxPayModel.newInstance();
    }
}
