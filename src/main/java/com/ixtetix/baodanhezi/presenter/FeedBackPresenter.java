/*
 * Submits user feedback in one request. feedBack sends the caller's map through the model and
 * registers the subscription with mRxManager. With result code 0 the server's result_msg is
 * toasted and feedBackSuccess is called. Other codes toast the same field and show the error
 * state, and a throwable goes to ExceptionUtils before showNetworkError.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.FeedBackContract;
import com.ixtetix.baodanhezi.model.me.FeedBackModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class FeedBackPresenter extends FeedBackContract.IFeedBackPresenter {
    public static FeedBackPresenter newInstance() {
        return new FeedBackPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public FeedBackContract.IFeedBackModel getModel() {
        return FeedBackModel.newInstance();
    }

    @Override
    public void feedBack(Map<String, String> map) {
        // Returns with no request and no view callback if model or view is missing.
        if (mIModel == null || mIView == null) return;
        mRxManager.register(mIModel.feedBack(map).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult apiResult) throws Exception {
                if (mIView == null)
                    return;
                if (apiResult.getResult_code() == 0) {
                    // Unlike the edit actions, success shows the server's own message rather than
                    // fixed text, so the wording comes entirely from the response.
                    ToastUtils.showToast(apiResult.getResult_msg());
                    mIView.feedBackSuccess();
                } else {
                    ToastUtils.showToast(apiResult.getResult_msg());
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
    }}
