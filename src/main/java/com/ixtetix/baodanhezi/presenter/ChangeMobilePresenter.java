/*
 * Drives the change-of-mobile-number flow and logout: requesting a verification code, confirming
 * the old number, submitting the new one and logging out. Confirming the old number stores a
 * signature from the reply in SPUtils under BaseContent.CHANGE_SIG. Logging out and a successful
 * new-number change both wipe the SPUtils store, write back a fresh access token from the reply,
 * and then call logoutSuccess on the view. Each request is skipped when model or view is missing,
 * its Disposable is registered with mRxManager, and the view is re-checked when the reply arrives.
 */
package com.ixtetix.baodanhezi.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.ChangeMobileContract;
import com.ixtetix.baodanhezi.model.bean.LogoutBean;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.baodanhezi.model.me.ChangeMobileModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ChangeMobilePresenter extends ChangeMobileContract.IChangeMobilePresenter{

    public static ChangeMobilePresenter newInstance(){
        return new ChangeMobilePresenter();
    }

    @Override
    public ChangeMobileContract.IChangeMobileModel getModel() {
        return ChangeMobileModel.newInstance();
    }

    @Override
    public void getVerifyCode(Map<String, String> map) {
        // Without a model and a view the request is dropped silently, with no callback to the
        // view.
        if(mIModel == null || mIView == null)
            return;
        mRxManager.register(mIModel.getVerifyCode(map)
                .subscribe(new Consumer<APIResult<SendVerifyCodeBean>>() {
                    @Override
                    public void accept(APIResult<SendVerifyCodeBean> sendVerifyCodeBeanAPIResult) throws Exception {
                        if(mIView == null)
                            return;
                        // The server message is toasted on success and failure alike. Only success
                        // tells the view the code was sent, and a failure code leaves the view
                        // state unchanged.
                        if(sendVerifyCodeBeanAPIResult.getResult_code() == 0){
                            ToastUtils.showToast(sendVerifyCodeBeanAPIResult.getResult_msg());
                            mIView.showVerifyCodeSuccess();
                        }else{
                            ToastUtils.showToast(sendVerifyCodeBeanAPIResult.getResult_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error here reports a verification-code error to the view, not
                        // the generic network error that the other requests use.
                        ExceptionUtils.handleException(throwable);
                        mIView.showVerifyCodeError();
                    }
                }));
    }

    @Override
    public void logout(Map<String, String> map) {
        if(mIModel == null || mIView == null)
            return;
        mRxManager.register(mIModel.logout(map)
                .subscribe(new Consumer<APIResult<LogoutBean>>() {
                    @Override
                    public void accept(APIResult<LogoutBean> logoutBeanAPIResult) throws Exception {
                        if(mIView == null)
                            return;
                        if(logoutBeanAPIResult.getResult_code() == 0){
                            // clear() runs first because it empties the whole SPUtils store, so
                            // any value put before it would be lost. Afterwards only the three
                            // keys written below remain.
                            SPUtils.getInstance().clear();
                            SPUtils.getInstance().put("first","0");
                            // Relies on the reply carrying data when the code is 0. The token
                            // returned by logout replaces the one that was just cleared.
                            SPUtils.getInstance().put("access_token",logoutBeanAPIResult.getData().getAccess_token());
                            // login is fixed to "no" here, whereas changeNewMoble takes the login
                            // value from the reply.
                            SPUtils.getInstance().put("login","no");
                            mIView.logoutSuccess();
                        }else{
                            ToastUtils.showToast(logoutBeanAPIResult.getResult_msg());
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
    public void changeOldMoble(Map<String, String> map) {
        if(mIModel == null || mIView == null)
            return;
        mRxManager.register(mIModel.changeOldMoble(map)
                .subscribe(new Consumer<APIResult<SendVerifyCodeBean>>() {
                    @Override
                    public void accept(APIResult<SendVerifyCodeBean> sendVerifyCodeBeanAPIResult) throws Exception {
                        if(mIView == null)
                            return;
                        if(sendVerifyCodeBeanAPIResult.getResult_code() == 0){
                            ToastUtils.showToast(sendVerifyCodeBeanAPIResult.getResult_msg());
                            // The signature from the reply is kept under BaseContent.CHANGE_SIG so
                            // it outlives this call, and the view is told only after it has been
                            // stored.
                            SPUtils.getInstance().put(BaseContent.CHANGE_SIG,sendVerifyCodeBeanAPIResult.getData().getSig());
                            mIView.changeOldMobleSuccess();
                        }else{
                            // A failure code only toasts. Unlike logout, it does not switch the
                            // view to the network error state.
                            ToastUtils.showToast(sendVerifyCodeBeanAPIResult.getResult_msg());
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
    public void changeNewMoble(Map<String, String> map) {
        if(mIModel == null || mIView == null)
            return;
        mRxManager.register(mIModel.changeNewMoble(map)
                .subscribe(new Consumer<APIResult<LogoutBean>>() {
                    @Override
                    public void accept(APIResult<LogoutBean> logoutBeanAPIResult) throws Exception {
                        if(mIView == null)
                            return;
                        if(logoutBeanAPIResult.getResult_code() == 0){
                            // Same reset as logout: the store is cleared and then first,
                            // access_token and login are written again, with login taken from the
                            // reply instead of fixed to "no".
                            SPUtils.getInstance().clear();
                            SPUtils.getInstance().put("first","0");
                            SPUtils.getInstance().put("access_token",logoutBeanAPIResult.getData().getAccess_token());
                            SPUtils.getInstance().put("login",logoutBeanAPIResult.getData().getLogin());
                            // A successful change ends through logoutSuccess, the same view
                            // callback that logout uses.
                            mIView.logoutSuccess();
                        }else{
                            // A failure code only toasts and leaves the view as it is.
                            ToastUtils.showToast(logoutBeanAPIResult.getResult_msg());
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
    public void onStart() {

    }
}
