/*
 * Handles the policy-diagnosis screens: fetching the diagnosis list, paying for a diagnosis,
 * fetching the successful-diagnosis list, fetching a poster, and a request named diagPolicyAfer.
 * All five request methods share one shape: skip if model or view is null, subscribe to the
 * model's Observable, pass the Disposable to mRxManager.register, re-check the view on reply and
 * branch on result code 0. On 0 the payload goes to a matching view callback (success, paySuccess,
 * successList, poster or policyAfer). Any other code toasts the server message and shows the
 * network error state, and thrown errors go through ExceptionUtils.handleException into that same
 * state. The item-click and paging callbacks are empty.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.DiagPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.DiagPolicyList;
import com.ixtetix.baodanhezi.model.bean.DiagPolicySuccessList;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.PosterBean;
import com.ixtetix.baodanhezi.model.message.DiagPolicyListModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class DiagPolicyListPresenter extends DiagPolicyListContract.IDiagPolicyListPresenter {
    public static DiagPolicyListPresenter newInstance() {
        return new DiagPolicyListPresenter();
    }
    @Override
    public void diagPolicyList(Map<String, String> map) {
        // Without both a model and a view the request is never sent and no callback fires.
        if (mIModel == null || mIView == null)
            return;
        mRxManager.register(mIModel.diagPolicyList(map)
                .subscribe(new Consumer<APIResult<DiagPolicyList>>() {
                    @Override
                    public void accept(APIResult<DiagPolicyList> apiResult) throws Exception {
                        // The view may have detached while the request was in flight, so it is
                        // checked again before use.
                        if (mIView == null)
                            return;
                        if (apiResult.getResult_code() == 0) {
                            // The DiagPolicyList payload is passed to the view's success only on
                            // result code 0.
                            mIView.success(apiResult.getData());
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
    public void diagPolicyPay(Map<String, String> map) {
        if (mIModel == null || mIView == null)
            return;
        // On code 0 the GuanJIaPay payload goes to paySuccess. This is the same payload type that
        // BulterIndexPresenter.makePay delivers.
        mRxManager.register(mIModel.diagPolicyPay(map)
                .subscribe(new Consumer<APIResult<GuanJIaPay>>() {
                    @Override
                    public void accept(APIResult<GuanJIaPay> guanJIaPayAPIResult) throws Exception {
                        if (mIView == null)
                            return;
                        if (guanJIaPayAPIResult.getResult_code() == 0) {
                            mIView.paySuccess(guanJIaPayAPIResult.getData());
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
    public void diagPolicySuccessList(Map<String, String> map) {
        if (mIModel == null || mIView == null)
            return;
        // Same flow as diagPolicyList but with a DiagPolicySuccessList payload delivered through
        // successList, so the two lists land in separate view callbacks.
        mRxManager.register(mIModel.diagPolicySuccessList(map)
                .subscribe(new Consumer<APIResult<DiagPolicySuccessList>>() {
                    @Override
                    public void accept(APIResult<DiagPolicySuccessList> apiResult) throws Exception {
                        if (mIView == null)
                            return;
                        if (apiResult.getResult_code() == 0) {
                            mIView.successList(apiResult.getData());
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
    public void diagPolicyPoster(Map<String, String> map) {
        if (mIModel == null || mIView == null)
            return;
        // On code 0 the PosterBean payload is handed to the view's poster callback.
        mRxManager.register(mIModel.diagPolicyPoster(map)
                .subscribe(new Consumer<APIResult<PosterBean>>() {
                    @Override
                    public void accept(APIResult<PosterBean> posterBeanAPIResult) throws Exception {
                        if (mIView == null)
                            return;
                        if (posterBeanAPIResult.getResult_code() == 0) {
                            mIView.poster(posterBeanAPIResult.getData());
                        } else {
                            ToastUtils.showToast(posterBeanAPIResult.getResult_msg());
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
    public void diagPolicyAfer(Map<String, String> map) {
        if (mIModel == null || mIView == null)
            return;
        // The raw APIResult is used and its data is never read; code 0 only triggers policyAfer,
        // with no arguments.
        mRxManager.register(mIModel.diagPolicyAfer(map)
                .subscribe(new Consumer<APIResult>() {
                    @Override
                    public void accept(APIResult apiResult) throws Exception {
                        if (mIView == null)
                            return;
                        if (apiResult.getResult_code() == 0) {
                            mIView.policyAfer();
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
    public DiagPolicyListContract.IDiagPolicyListModel getModel() {
        // Unlike the other presenters, this one builds its model with the constructor instead of a
        // newInstance factory, giving a new instance per call.
        return new DiagPolicyListModel();
    }


    @Override
    public void onStart() {

    }

    /**
     * Empty: item clicks, loading more and refreshing do nothing in this presenter.
     */
    @Override
    public void onItemClick(int position, DiagPolicyList item) {

    }

    @Override
    public void loadMoreList() {

    }

    @Override
    public void loadLatestList() {

    }
}
