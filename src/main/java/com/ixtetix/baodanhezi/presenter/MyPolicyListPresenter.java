/*
 * Backs the policy list screen with three requests: loading the list, loading filter options and
 * deleting a policy. Each method returns early unless both mIModel and mIView are set, then
 * subscribes to the model's RxJava stream and registers the Disposable with mRxManager. A
 * result_code of 0 forwards data or a success signal to the view. Any other code toasts result_msg
 * and switches the view to its network-error state.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.MyPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.MyPolicyBeanNew;
import com.ixtetix.baodanhezi.model.me.MyPolicyListModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class MyPolicyListPresenter  extends MyPolicyListContract.IMyPolicyListPresenter {

    /**
     * Factory used in place of the constructor; each call yields a separate presenter.
     */
    public static MyPolicyListPresenter newInstance() {
        return new MyPolicyListPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public MyPolicyListContract.IMyPolicyListModel getModel() {
        return MyPolicyListModel.newInstance();
    }

    @Override
    public void loadMoreList() {

    }

    @Override
    public void loadLatestList() {

    }

    @Override
    public void onItemClick(int position, MyPolicyBeanNew mpbn) {
    }
    /**
     * Unlike the other requests, the parameters arrive as Map<String, Object>, so values do not
     * have to be strings before they reach the model.
     */
    @Override
    public void  myPolicyList(Map<String, Object> kv) {
        if (null == mIModel || null == mIView)
            return;
        mRxManager.register(mIModel.myPolicyList(kv).subscribe(new Consumer<APIResult<MyPolicyBeanNew>>() {
            @Override
            public void accept(APIResult<MyPolicyBeanNew> policyDetailBeanBase) throws Exception {
                // mIView may be null by the time the response arrives, and the result is then
                // discarded instead of being delivered.
                if(null == mIView)
                    return;
                // The whole MyPolicyBeanNew is handed to the view unmodified; the presenter does
                // not unpack or filter it.
                if (policyDetailBeanBase.getResult_code() == 0) {
                    mIView.myPolicyListSuccess(policyDetailBeanBase.getData());
                } else {
                    ToastUtils.showToast(policyDetailBeanBase.getResult_msg());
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
    public void policyOption(Map<String, String> kv) {
        if (null == mIModel || null == mIView)
            return;
        // The DropSellectBean from code 0 goes straight to policyOptionSuccess, and a non-zero
        // code toasts result_msg and shows the network-error state.
        mRxManager.register(mIModel.policyOption(kv).subscribe(new Consumer<APIResult<DropSellectBean>>() {
            @Override
            public void accept(APIResult<DropSellectBean> policyDetailBeanBase) throws Exception {
                if(null == mIView)
                    return;
                if (policyDetailBeanBase.getResult_code() == 0) {
                    mIView.policyOptionSuccess(policyDetailBeanBase.getData());
                } else {
                    ToastUtils.showToast(policyDetailBeanBase.getResult_msg());
                    mIView.showNetworkError();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A throwable is only passed to ExceptionUtils; unlike the non-zero branch, no
                // view method is called, so the screen is left as it was.
                ExceptionUtils.handleException(throwable);
            }
        }));
    }
    @Override
    public void delPolicy(Map<String, String> kv) {
        if (null == mIModel || null == mIView)
            return;
        mRxManager.register(mIModel.delPolicy(kv).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult policyDetailBeanBase) throws Exception {
                if(null == mIView)
                    return;
                // Code 0 yields delPolicySuccess without data, so the view must already know which
                // policy was removed.
                if (policyDetailBeanBase.getResult_code() == 0) {
                    mIView.delPolicySuccess();
                } else {
                    ToastUtils.showToast(policyDetailBeanBase.getResult_msg());
                    mIView.showNetworkError();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionUtils.handleException(throwable);
                // The view is put into the network-error state after ExceptionUtils has handled
                // the throwable.
                mIView.showNetworkError();
            }
        }));
    }

}
