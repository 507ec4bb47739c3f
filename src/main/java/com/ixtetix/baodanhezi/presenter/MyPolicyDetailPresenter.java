/*
 * Drives the policy detail screen. Each request method checks that both model and view are
 * attached, subscribes to the model's RxJava stream with a success consumer and an error consumer,
 * and hands the returned Disposable to mRxManager. Success consumers branch on result_code: 0
 * passes data or a success signal to the view, and other codes toast result_msg before telling the
 * view how to recover. Error consumers pass the Throwable to ExceptionUtils first and then, in
 * most methods, switch the view to its network-error state. onItemClick is the only method that
 * opens another screen.
 */
package com.ixtetix.baodanhezi.presenter;

import android.os.Bundle;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.MyPolicyDetailContract;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.bean.ShareCountBean;
import com.ixtetix.baodanhezi.model.bean.ShareUrl;
import com.ixtetix.baodanhezi.model.me.MyPolicyDetailModel;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDetailActivity;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class MyPolicyDetailPresenter extends MyPolicyDetailContract.IMyPolicyDetailPresenter {

    /**
     * Factory used in place of the constructor; each call yields a separate presenter.
     */
    public static MyPolicyDetailPresenter newInstance() {
        return new MyPolicyDetailPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public MyPolicyDetailContract.IMyPolicyDetailModel getModel() {
        return MyPolicyDetailModel.newInstance();
    }

    @Override
    public void loadMoreList() {

    }

    @Override
    public void loadLatestList() {

    }
    //点击按钮
    @Override
    public void onItemClick(int position, PolicyDetailNewBean bean) {
        // Only the bean's id is packed, under the key "id", so a bean with id 17 opens
        // PolicyDetailActivity with a Bundle holding just id=17.
        Bundle b = new Bundle();
        b.putInt("id",bean.getId());
        mIView.startNewActivity(PolicyDetailActivity.class,b);
    }


    /**
     * Loads one policy's detail; the keys and values in kv are passed to the model unchanged.
     */
    @Override
    public void  myPolicyDetail(Map<String, String> kv) {
        // Without both a model and a view there is nothing to request from or report to, so the
        // call is dropped and no callback reaches the view.
        if (null == mIModel || null == mIView)
            return;
        // The Disposable from subscribe goes to mRxManager rather than being kept here, so this
        // class holds no reference to the running request.
        mRxManager.register(mIModel.myPolicyDetail(kv).subscribe(new Consumer<APIResult<PolicyDetailNewBean>>() {
            @Override
            public void accept(APIResult<PolicyDetailNewBean> policyDetailBeanBase) throws Exception {
                // The response arrives some time after the request starts, and mIView may be null
                // by then; in that case the result is discarded.
                if(null == mIView)
                    return;
                // There are three outcomes: 0 delivers the PolicyDetailNewBean, 40003 toasts
                // result_msg and closes the screen via back(), and any other code toasts
                // result_msg and shows the network-error state while the screen stays open.
                if (policyDetailBeanBase.getResult_code() == 0) {
                    mIView.myPolicyDetailSuccess(policyDetailBeanBase.getData());
                } else if(policyDetailBeanBase.getResult_code()==40003){
                    ToastUtils.showToast(policyDetailBeanBase.getResult_msg());
                    mIView.back();
                }else{
                    ToastUtils.showToast(policyDetailBeanBase.getResult_msg());
                    mIView.showNetworkError();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // ExceptionUtils sees the throwable before any view call is made.
                ExceptionUtils.handleException(throwable);
                // A throwable whose message equals this fixed text closes the screen, but
                // showNetworkError below still runs afterwards, so the view receives both calls in
                // that case.
                if ( "保单已删除".equals(throwable.getMessage())  ) {
                    mIView.back();
                }
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void delPolicyImg(Map<String, String> kv) {
        if (null == mIModel || null == mIView)
            return;
        mRxManager.register(mIModel.delPolicyImg(kv).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult policyDetailBeanBase) throws Exception {
                if(null == mIView)
                    return;
                // Only code 0 counts as success, and the view gets delPolicyImgSuccess with no
                // payload because this request yields a raw APIResult.
                if (policyDetailBeanBase.getResult_code() == 0) {
                    mIView.delPolicyImgSuccess();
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
    public void getShareUrl(Map<String, String> kv) {
        if (null == mIModel || null == mIView)
            return;
        // Both failure routes, a non-zero code and a throwable, end in shareUrlFail rather than
        // showNetworkError, and only the non-zero code also shows a toast.
        mRxManager.register(mIModel.getShareUrl(kv).subscribe(new Consumer<APIResult<ShareUrl>>() {
            @Override
            public void accept(APIResult<ShareUrl> base) throws Exception {
                if(null == mIView)
                    return;
                if (base.getResult_code() == 0) {
                   mIView.shareUrlSuccess(base.getData());
                } else {
                    ToastUtils.showToast(base.getResult_msg());
                    mIView.shareUrlFail();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionUtils.handleException(throwable);
               mIView.shareUrlFail();
            }
        }));
    }
    @Override
    public void shareCount(Map<String, String> kv) {
        if (null == mIModel || null == mIView)
            return;
        // A non-zero code switches the view to the network-error state, but a throwable only goes
        // to ExceptionUtils and the view gets no callback at all.
        mRxManager.register(mIModel.shareCount(kv).subscribe(new Consumer<APIResult<ShareCountBean>>() {
            @Override
            public void accept(APIResult<ShareCountBean> base) throws Exception {
                if(null == mIView)
                    return;
                if (base.getResult_code() == 0) {
                    mIView.shareCount(base.getData());
                } else {
                    ToastUtils.showToast(base.getResult_msg());
                    mIView.showNetworkError();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionUtils.handleException(throwable);
            }
        }));
    }

    @Override
    public void delPolicy(Map<String, String> kv) {
        if (null == mIModel || null == mIView)
            return;
        // Same pattern as delPolicyImg: 0 calls delPolicySuccess, and any other code toasts
        // result_msg and shows the network-error state.
        mRxManager.register(mIModel.delPolicy(kv).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult policyDetailBeanBase) throws Exception {
                if(null == mIView)
                    return;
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
                mIView.showNetworkError();
            }
        }));
    }
    @Override
    public void homeUpdateStatus(Map<String, String> kv) {
        if (null == mIModel || null == mIView)
            return;
        mRxManager.register(mIModel.homeUpdateStatus(kv).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult policyDetailBeanBase) throws Exception {
                if(null == mIView)
                    return;
                // result_code is not inspected here, so any emitted APIResult reaches
                // homeUpdateStatusSuccess whatever its code; only a throwable leads to
                // showNetworkError.
                mIView.homeUpdateStatusSuccess();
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
