/*
 * Runs two requests for its page: onePage loads an onePage bean for display, and bzfxFree sends a
 * request whose outcome is either success or the wait dialog being hidden. Both guard on mIModel
 * and mIView, subscribe to the model's stream and register the Disposable with mRxManager. Neither
 * method puts the view into a network-error state; a failure ends in a toast, a hidden dialog or
 * no view call at all.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.OnePageContract;
import com.ixtetix.baodanhezi.model.bean.onePage;
import com.ixtetix.baodanhezi.model.home.OnePageModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class OnePagePresenter extends OnePageContract.IOnePagePresenter {

    public static OnePagePresenter newInstance() {
        return new OnePagePresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public OnePageContract.IOnePageModel getModel() {
        // Supplies the model that onePage and bzfxFree call through the contract's model
        // interface.
        return OnePageModel.newInstance();
    }
    /**
     * --一页调研
     */
    @Override
    public void  onePage(Map<String, String> kv) {
        if (null == mIModel || null == mIView)
            return;
        mRxManager.register(mIModel.onePage(kv).subscribe(new Consumer<APIResult<onePage>>() {
            @Override
            public void accept(APIResult<onePage> result) throws Exception {
                if ( null == mIView )
                    return;
                // A non-zero code only toasts result_msg; the view gets no callback, so it keeps
                // whatever it already showed.
                if (result.getResult_code() == 0) {
                    mIView.onePageSuccess(result.getData());
                } else {
                    ToastUtils.showToast(result.getResult_msg());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A throwable stops at ExceptionUtils, and the view is not notified.
                ExceptionUtils.handleException(throwable);
            }
        }));
    }
    @Override
    public void  bzfxFree(Map<String, String> kv) {
        if (null == mIModel || null == mIView)
            return;
        mRxManager.register(mIModel.bzfxFree(kv).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult result) throws Exception {
                if ( null == mIView )
                    return;
                // Code 0 calls success and does not call hideWaitDialog here, while a non-zero
                // code hides the wait dialog without any toast.
                if (result.getResult_code() == 0) {
                    mIView.success();
                }else{
                    mIView.hideWaitDialog();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionUtils.handleException(throwable);
                // The error path also hides the wait dialog, so both failure routes close it.
                mIView.hideWaitDialog();
            }
        }));
    }


}
