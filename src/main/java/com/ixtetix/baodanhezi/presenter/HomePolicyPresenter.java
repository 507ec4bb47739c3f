/*
 * Drives the home policy list. homePolicy loads the list data, homeUpdateStatus and delPolicy send
 * changes, and onItemClick opens the manual detail screen. Each request passes the caller's map to
 * the model and registers the subscription with mRxManager. The three handlers treat a response
 * differently: homePolicy only toasts on a non-zero code, delPolicy also shows the error state,
 * and homeUpdateStatus does not check the code. In all three, a throwable goes to ExceptionUtils,
 * then to showNetworkError.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.HomePolicyContract;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.home.HomePolicyModel;
import com.ixtetix.baodanhezi.ui.activity.policy.ManualDetailActivity;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class HomePolicyPresenter extends HomePolicyContract.IHomePolicyPresenter {
    public static HomePolicyPresenter newInstance() {
        return new HomePolicyPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public HomePolicyContract.IHomePolicyModel getModel() {
        return HomePolicyModel.newInstance();
    }

    @Override
    public void loadMoreList() {

    }

    @Override
    public void loadLatestList() {

    }

    @Override
    public void onItemClick(int position, HomeBean data) {
        // Ignores position and data and does not check mIView, so the detail screen is opened
        // without any item from this call.
        mIView.startNewActivity(ManualDetailActivity.class);
    }

    @Override
    public void homePolicy(Map<String, String> map) {
        if (mIModel == null || mIView == null) return ;
        mRxManager.register(mIModel.homePolicy(map).subscribe(new Consumer<APIResult<HomeBean>>() {
            @Override
            public void accept(APIResult<HomeBean> apiResult) throws Exception {
                if(mIView==null)
                     return;
                // A non-zero code only toasts result_msg; the view is not switched to its error
                // state, so it keeps what it showed before.
                if(apiResult.getResult_code()==0){
                    mIView.HomePolicySuccess(apiResult.getData());
                }else{
                    ToastUtils.showToast(apiResult.getResult_msg());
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
    public void homeUpdateStatus(Map<String, String> map) {
        if (mIModel == null || mIView == null) return ;
        mRxManager.register(mIModel.homeUpdateStatus(map).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult apiResult) throws Exception {
                if(mIView==null)
                    return;
                // Called for any APIResult whatever its result code, so only a thrown error
                // reaches the view as a failure.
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

    @Override
    public void delPolicy(Map<String, String> map) {
        if (mIModel == null || mIView == null) return ;
        mRxManager.register(mIModel.delPolicy(map).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult apiResult) throws Exception {
                if(mIView==null)
                    return;
                // On code 0 the view is only told that the deletion succeeded; this method does
                // not reload the list itself.
                if(apiResult.getResult_code()==0){
                    mIView.delPolicySuccess();
                }else{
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
}
