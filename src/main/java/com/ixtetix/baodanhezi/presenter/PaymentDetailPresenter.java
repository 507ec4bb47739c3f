/*
 * Handles the extend list on the payment detail screen. getExtendList fetches a GetExtendData and
 * pushes its list into the view, and submitExtendBus sends a submission and reports success. Both
 * guard on mIModel and mIView, subscribe to the model's stream and register the Disposable with
 * mRxManager. Non-zero result codes toast result_msg and switch the view to its network-error
 * state, and throwables reach the same state after ExceptionUtils has handled them.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.PaymentDetailContract;
import com.ixtetix.baodanhezi.model.bean.ExtendListBean;
import com.ixtetix.baodanhezi.model.bean.GetExtendData;
import com.ixtetix.baodanhezi.model.policy.PaymentDetailModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class PaymentDetailPresenter extends PaymentDetailContract.IPaymentDetailPresenter {
    /**
     * Factory used in place of the constructor; each call yields a separate presenter.
     */
    public static PaymentDetailPresenter newInstance() {
        return new PaymentDetailPresenter();
    }
    @Override
    public PaymentDetailContract.IPaymentDetailModel getModel() {
        return PaymentDetailModel.newInstance();
    }
    @Override
    public void onItemClick(int position, ExtendListBean mpbn) {

    }
    @Override
    public void onStart() {

    }
    @Override
    public void loadMoreList() {

    }
    @Override
    public void loadLatestList() {

    }
    @Override
    public void  submitExtendBus(Map<String, String> kv){
        // With either the model or the view missing, the submission is not sent and no callback
        // reaches the view.
        if (null == mIModel || null == mIView)
            return;
        mRxManager.register(mIModel.submitExtendBus(kv).subscribe(new Consumer<APIResult>() {
                    @Override
                    public void accept(APIResult base) throws Exception {
                        if (null == mIView)
                            return;
                        // Code 0 calls submitSuccess without data, and nothing else from the
                        // response is read.
                        if (base.getResult_code() == 0) {
                            mIView.submitSuccess();
                        } else {
                            ToastUtils.showToast(base.getResult_msg());
                            mIView.showNetworkError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionUtils.handleException(throwable);
                        mIView.showNetworkError();
                    }
                })
        );
    }


    @Override
    public void  getExtendList(Map<String, String> kv){
        // The same guard applies here: the list request is sent only when both mIModel and mIView
        // are present.
        if (null == mIModel || null == mIView)
            return;
        mRxManager.register(mIModel.getExtendList(kv).subscribe(new Consumer<APIResult<GetExtendData>>() {
                    @Override
                    public void accept(APIResult<GetExtendData> base) throws Exception {
                        if (null == mIView)
                            return;
                        // On code 0, mIView is cast to IPaymentDetailView to reach
                        // updateContentList, and only the list from getList() is passed on, not
                        // the GetExtendData itself.
                        if (base.getResult_code() == 0) {
                            ((PaymentDetailContract.IPaymentDetailView)mIView).updateContentList(base.getData().getList());
                        } else {
                            ToastUtils.showToast(base.getResult_msg());
                            mIView.showNetworkError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Error handling matches submitExtendBus: ExceptionUtils first, then the
                        // network-error state.
                        ExceptionUtils.handleException(throwable);
                        mIView.showNetworkError();
                    }
                })
        );
    }

}
