/*
 * Runs the verification-code, login, password and WeChat phone requests for one login screen. Each
 * public request method needs both mIModel and mIView, subscribes to the matching model call with
 * the caller's parameter map, and hands the subscription to mRxManager. A result_code of 0 counts
 * as success; any other code shows the server's result_msg as a toast. The three login handlers
 * write the token and user profile into the default SPUtils store before calling LoginSuccess with
 * a tag naming the path, so a screen reacting to that callback can already read those keys. Thrown
 * stream errors go to ExceptionUtils.handleException.
 */
package com.ixtetix.baodanhezi.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.LoginPwdWxContract;
import com.ixtetix.baodanhezi.model.bean.LoginBean;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.baodanhezi.model.me.LoginPwdWxModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * mIModel, mIView and mRxManager are not declared here; they are inherited through
 * ILoginPwdWxPresenter, and every request method reads them.
 */
public class LoginPwdWxPresenter extends LoginPwdWxContract.ILoginPwdWxPresenter {
    /**
     * Static factory that returns a new presenter on each call, so two screens never share one
     * instance.
     */
    public static LoginPwdWxPresenter newInstance(){
        return new LoginPwdWxPresenter();
    }
    @Override
    public void getVerifyCode(Map<String, String> map) {
        // If either the model or the view is missing, no request is sent and no callback ever
        // fires; callers get no signal that the call was skipped.
        if (mIModel != null &&mIView != null){
            mRxManager.register(mIModel.getVerifyCode(map).subscribe(new Consumer<APIResult<SendVerifyCodeBean>>() {
                @Override
                public void accept(APIResult<SendVerifyCodeBean> sendVerifyCodeBeanAPIResult) throws Exception {
                    // The view can be cleared while the request is in flight; returning here keeps
                    // a late response from touching a screen that is gone.
                    if (mIView == null)return;
                    // Success and failure both toast result_msg; only success also hands the
                    // SendVerifyCodeBean payload to the view.
                    if (sendVerifyCodeBeanAPIResult.getResult_code()==0){
                        ToastUtils.showToast(sendVerifyCodeBeanAPIResult.getResult_msg());
                        mIView.showVerifyCodeSuccess(sendVerifyCodeBeanAPIResult.getData());
                    }else {
                        ToastUtils.showToast(sendVerifyCodeBeanAPIResult.getResult_msg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A failed send is logged through ExceptionUtils and also reported to the
                    // view, so the screen can leave its waiting state.
                    ExceptionUtils.handleException(throwable);
                    mIView.showNetworkError();
                }
            }));
        }
    }

    @Override
    public void loginTo(Map<String, String> map) {
        // Same guard as getVerifyCode: both model and view must be present or the login is never
        // sent.
        if (mIModel != null && mIView != null){
            mRxManager.register(mIModel.loginTo(map).subscribe(new Consumer<APIResult<LoginBean>>() {
                @Override
                public void accept(APIResult<LoginBean> loginBeanAPIResult) throws Exception {
                    if (mIView == null)return;
                    if (loginBeanAPIResult.getResult_code()==0){
                        // Session data is stored before LoginSuccess runs at the end of this
                        // branch. This relies on a code-0 response carrying both data and
                        // user_info, since both are read without checks.
                        SPUtils.getInstance().put("access_token",loginBeanAPIResult.getData().getAccess_token());
                        SPUtils.getInstance().put(BaseContent.USER_MOBILE,loginBeanAPIResult.getData().getUser_info().getMobile());
                        SPUtils.getInstance().put(BaseContent.USER_NICKNAME,loginBeanAPIResult.getData().getUser_info().getNickname());
                        // The user id is stored as returned under BaseContent.USER_ID; it is also
                        // turned into a string for the local map below.
                        SPUtils.getInstance().put(BaseContent.USER_ID,loginBeanAPIResult.getData().getUser_info().getUser_id());
                        Map<String,Object> userInfoIdMap = new HashMap<>();
                        userInfoIdMap.put("$uid",loginBeanAPIResult.getData().getUser_info().getUser_id()+"");
                        userInfoIdMap.put("$title","保单盒子");
                        userInfoIdMap.put("$app_name","保单盒子");

                        SPUtils.getInstance().put(BaseContent.USER_IMAGE,loginBeanAPIResult.getData().getUser_info().getImage());
                        SPUtils.getInstance().put("sex",loginBeanAPIResult.getData().getUser_info().getSex());
                        // This path writes "login" as the fixed string "yes"; the other login
                        // paths store the server's value. All of them call LoginSuccess.
                        SPUtils.getInstance().put("login","yes");
                        // Every successful login path in this class sets is_show_gj to true.
                        SPUtils.getInstance().put("is_show_gj",true);
                        // bind is copied from the response unchanged.
                        SPUtils.getInstance().put("bind",loginBeanAPIResult.getData().getBind());
                        // The first argument tells the view which request finished; the logins
                        // pass an empty message.
                        mIView.LoginSuccess("loginTo","");
                    }else {
                        // A rejected login only shows the server message; nothing is written to
                        // SPUtils.
                        ToastUtils.showToast(loginBeanAPIResult.getResult_msg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Errors here are only logged; unlike getVerifyCode, the view gets no
                    // network-error callback.
                    ExceptionUtils.handleException(throwable);
                }
            }));
        }
    }

    @Override
    public void loginToPwd(Map<String, String> map) {
        // Password login: the same keys are written as in loginTo, and LoginSuccess is tagged
        // loginToPwd.
        if (mIModel != null && mIView != null){
            mRxManager.register(mIModel.loginToPwd(map).subscribe(new Consumer<APIResult<LoginBean>>() {
                @Override
                public void accept(APIResult<LoginBean> loginBeanAPIResult) throws Exception {
                    if (mIView == null)return;
                    if (loginBeanAPIResult.getResult_code()==0){
                        SPUtils.getInstance().put("access_token",loginBeanAPIResult.getData().getAccess_token());
                        SPUtils.getInstance().put(BaseContent.USER_MOBILE,loginBeanAPIResult.getData().getUser_info().getMobile());
                        SPUtils.getInstance().put(BaseContent.USER_NICKNAME,loginBeanAPIResult.getData().getUser_info().getNickname());
                        SPUtils.getInstance().put(BaseContent.USER_ID,loginBeanAPIResult.getData().getUser_info().getUser_id());
                        Map<String,Object> userInfoIdMap = new HashMap<>();
                        userInfoIdMap.put("$uid",loginBeanAPIResult.getData().getUser_info().getUser_id()+"");
                        userInfoIdMap.put("$title","保单盒子");
                        userInfoIdMap.put("$app_name","保单盒子");

                        // These puts write independent keys, so their order differs from loginTo
                        // without changing what is stored.
                        SPUtils.getInstance().put("sex",loginBeanAPIResult.getData().getUser_info().getSex());
                        SPUtils.getInstance().put(BaseContent.USER_IMAGE,loginBeanAPIResult.getData().getUser_info().getImage());
                        SPUtils.getInstance().put("login",loginBeanAPIResult.getData().getLogin());
                        SPUtils.getInstance().put("bind",loginBeanAPIResult.getData().getBind());
                        SPUtils.getInstance().put("is_show_gj",true);
                        // Like the other logins, this reaches the view only after every SPUtils
                        // write above has been issued.
                        mIView.LoginSuccess("loginToPwd","");
                    }else {
                        ToastUtils.showToast(loginBeanAPIResult.getResult_msg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ExceptionUtils.handleException(throwable);
                }
            }));
        }
    }

    @Override
    public void forgetPwd(Map<String, String> map) {
        if (mIModel != null && mIView != null){
            mRxManager.register(mIModel.forgetPwd(map).subscribe(new Consumer<APIResult>() {
                @Override
                public void accept(APIResult forgetResult) throws Exception {
                    if (mIView == null)return;
                   // On code 0 the view gets LoginSuccess tagged forget, with the server message
                   // as its second argument.
                   if (forgetResult.getResult_code() == 0){
                       mIView.LoginSuccess("forget",forgetResult.getResult_msg());
                   }
                   // This runs for both outcomes, so a successful reset also shows result_msg as a
                   // toast.
                   ToastUtils.showToast(forgetResult.getResult_msg());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ExceptionUtils.handleException(throwable);
                }
            }));
        }
    }

    @Override
    public void editPwd(Map<String, String> map) {
        if (mIModel != null && mIView != null){
            mRxManager.register(mIModel.forgetPwd(map).subscribe(new Consumer<APIResult>() {
                @Override
                public void accept(APIResult resultBean) throws Exception {
                    if (mIView == null)return;
                    if (resultBean.getResult_code()==0){
                        mIView.LoginSuccess("edit",resultBean.getResult_msg());
                    }else {
                        ToastUtils.showToast(resultBean.getResult_msg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ExceptionUtils.handleException(throwable);
                }
            }));
        }
    }

    @Override
    public void wxSendMsg(Map<String, String> map) {
        if (mIModel != null &&mIView != null){
            mRxManager.register(mIModel.wxSendMsg(map).subscribe(new Consumer<APIResult<SendVerifyCodeBean>>() {
                @Override
                public void accept(APIResult<SendVerifyCodeBean> sendVerifyCodeBeanAPIResult) throws Exception {
                    if (mIView == null)return;
                    // Success and failure both toast result_msg; only success passes the
                    // SendVerifyCodeBean to showVerifyCodeSuccess.
                    if (sendVerifyCodeBeanAPIResult.getResult_code()==0){
                        ToastUtils.showToast(sendVerifyCodeBeanAPIResult.getResult_msg());
                        mIView.showVerifyCodeSuccess(sendVerifyCodeBeanAPIResult.getData());
                    }else {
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
    }

    @Override
    public void wxSendPhone(Map<String, String> map) {
        // A code-0 reply from wxSendPhone is treated as a login: the same keys as in loginToPwd
        // are stored, and LoginSuccess is tagged wxSendPhone.
        if (mIModel != null && mIView != null){
            mRxManager.register(mIModel.wxSendPhone(map).subscribe(new Consumer<APIResult<LoginBean>>() {
                @Override
                public void accept(APIResult<LoginBean> loginBeanAPIResult) throws Exception {
                    if (mIView == null)return;
                    if (loginBeanAPIResult.getResult_code()==0){
                        SPUtils.getInstance().put("access_token",loginBeanAPIResult.getData().getAccess_token());
                        SPUtils.getInstance().put(BaseContent.USER_MOBILE,loginBeanAPIResult.getData().getUser_info().getMobile());
                        SPUtils.getInstance().put(BaseContent.USER_NICKNAME,loginBeanAPIResult.getData().getUser_info().getNickname());
                        SPUtils.getInstance().put(BaseContent.USER_ID,loginBeanAPIResult.getData().getUser_info().getUser_id());
                        Map<String,Object> userInfoIdMap = new HashMap<>();
                        userInfoIdMap.put("$uid",loginBeanAPIResult.getData().getUser_info().getUser_id()+"");
                        userInfoIdMap.put("$title","保单盒子");
                        userInfoIdMap.put("$app_name","保单盒子");

                        SPUtils.getInstance().put("sex",loginBeanAPIResult.getData().getUser_info().getSex());
                        SPUtils.getInstance().put(BaseContent.USER_IMAGE,loginBeanAPIResult.getData().getUser_info().getImage());
                        // login comes from the response here, as in loginToPwd.
                        SPUtils.getInstance().put("login",loginBeanAPIResult.getData().getLogin());
                        SPUtils.getInstance().put("bind",loginBeanAPIResult.getData().getBind());
                        SPUtils.getInstance().put("is_show_gj",true);
                        mIView.LoginSuccess("wxSendPhone","");
                    }else {
                        ToastUtils.showToast(loginBeanAPIResult.getResult_msg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // As with the other login paths, a thrown error is only logged and the view is
                    // not told.
                    ExceptionUtils.handleException(throwable);
                }
            }));
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public LoginPwdWxContract.ILoginPwdWxModel getModel() {
        return LoginPwdWxModel.newInstance();
    }
}
