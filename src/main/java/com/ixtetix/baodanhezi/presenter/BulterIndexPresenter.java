/*
 * Sends three requests for the butler screen (the index list, a praise on a claim and a payment
 * order) and routes each reply to a matching view callback. Every method has the same shape: it
 * skips when model or view is missing, subscribes to the model's Observable, registers the
 * Disposable with mRxManager, re-checks the view on reply and branches on result code 0. A
 * non-zero code toasts the server message and also shows the network error state, which is the
 * same view call used when the request itself throws. The item-click and paging callbacks are
 * empty.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.BulterIndexContract;
import com.ixtetix.baodanhezi.model.bean.BulterListBean;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.message.BulterIndexModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class BulterIndexPresenter extends BulterIndexContract.IBulterIndexPresenter {
    public static BulterIndexPresenter newInstance(){
        return new BulterIndexPresenter();
    }
    @Override
    public void bulterIndex(Map<String, String> map) {
        // No request is made unless both the model from getModel and a view are present.
        if (mIModel == null || mIView == null)
            return;
        mRxManager.register(mIModel.bulterIndex(map)
                .subscribe(new Consumer<APIResult<BulterListBean>>() {
                    @Override
                    public void accept(APIResult<BulterListBean> apiResult) throws Exception {
                        // Checked again because the view may have detached between sending the
                        // request and receiving the reply.
                        if (mIView == null)
                            return;
                        if (apiResult.getResult_code() == 0) {
                            // The typed BulterListBean payload reaches the view only when the
                            // result code is 0.
                            mIView.ListSuccess(apiResult.getData());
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
    }

    @Override
    public void claimsPraise(Map<String, String> map) {
        if (mIModel == null || mIView == null)
            return;
        // This reply's data is not read; code 0 only signals success to the view, with no payload.
        mRxManager.register(mIModel.claimsPraise(map)
                .subscribe(new Consumer<APIResult>() {
                    @Override
                    public void accept(APIResult apiResult) throws Exception {
                        if (mIView == null)
                            return;
                        if (apiResult.getResult_code() == 0) {
                            mIView.success();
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
    }

    @Override
    public void makePay(Map<String, String> map) {
        if (mIModel == null || mIView == null)
            return;
        // Creates a payment order; on code 0 the GuanJIaPay payload is passed unchanged to
        // wxPayGuanSuccess.
        mRxManager.register(mIModel.makePay(map)
                .subscribe(new Consumer<APIResult<GuanJIaPay>>() {
                    @Override
                    public void accept(APIResult<GuanJIaPay> guanJIaPayAPIResult) throws Exception {
                        if (mIView == null)
                            return;
                        if (guanJIaPayAPIResult.getResult_code() == 0) {
                            mIView.wxPayGuanSuccess(guanJIaPayAPIResult.getData());
                        } else {
                            ToastUtils.showToast(guanJIaPayAPIResult.getResult_msg());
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

    @Override
    public BulterIndexContract.IBulterIndexModel getModel() {
        // Each call builds a fresh model through BulterIndexModel.newInstance.
        return BulterIndexModel.newInstance();
    }


    @Override
    public void onStart() {

    }

    /**
     * Empty: item clicks, loading more and refreshing do nothing in this presenter.
     */
    @Override
    public void onItemClick(int position, BulterListBean item) {

    }

    @Override
    public void loadMoreList() {

    }

    @Override
    public void loadLatestList() {

    }
}
