/*
 * Handles the login screen's two requests. getVerifyCode asks for a verification code; loginTo
 * logs in and, on success, stores the returned token and user profile in the default SPUtils store
 * before calling LoginSuccess. Both pass the caller's map to the model unchanged and register
 * their subscription with mRxManager. A non-zero result code only toasts result_msg, with no
 * error-state call.
 */
package com.ixtetix.baodanhezi.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.LoginContract;
import com.ixtetix.baodanhezi.model.bean.LoginBean;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.baodanhezi.model.me.LoginModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends LoginContract.ILoginPresenter {
    public static LoginPresenter newInstance() {
        return new LoginPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public LoginContract.ILoginModel getModel() {
        return LoginModel.newInstance();
    }

    @Override
    public void getVerifyCode(Map<String, String> map) {
        // Returns with no request and no callback if model or view is missing.
        if (mIModel == null || mIView == null) return;
        mRxManager.register(mIModel.getVerifyCode(map).subscribe(new Consumer<APIResult<SendVerifyCodeBean>>() {
            @Override
            public void accept(APIResult<SendVerifyCodeBean> apiResult) throws Exception {
                if (mIView == null)
                     return;
                // Code 0 toasts the server's message and calls showVerifyCodeSuccess; other codes
                // only toast, so the view receives no callback.
                if(apiResult.getResult_code()==0){
                    ToastUtils.showToast(apiResult.getResult_msg());
                    mIView.showVerifyCodeSuccess();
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
    public void loginTo(Map<String, String> map) {
        // Returns before any request if model or view is missing.
        if (mIModel == null || mIView == null) return;
        mRxManager.register(mIModel.loginTo(map).subscribe(new Consumer<APIResult<LoginBean>>() {
            @Override
            public void accept(APIResult<LoginBean> apiResult) throws Exception {
                if (mIView == null)
                     return;
                // On code 0 every value is stored before LoginSuccess runs, so screens opened from
                // that callback read the new session. Along with the profile fields, the login and
                // bind values from the response are saved, and is_show_gj is set to true on every
                // successful login.
                if(apiResult.getResult_code()==0){

                    //存储参数
                    SPUtils.getInstance().put("access_token",apiResult.getData().getAccess_token());
                    SPUtils.getInstance().put(BaseContent.USER_MOBILE,apiResult.getData().getUser_info().getMobile());
                    SPUtils.getInstance().put(BaseContent.USER_NICKNAME,apiResult.getData().getUser_info().getNickname());
                    SPUtils.getInstance().put(BaseContent.USER_ID,apiResult.getData().getUser_info().getUser_id());
                    HashMap<String, String> sgmap = new HashMap<>();
                    sgmap.put("$uid", apiResult.getData().getUser_info().getUser_id()+"");
                    sgmap.put("$title", "保单盒子");
                    sgmap.put("$app_name", "保单盒子");


                    SPUtils.getInstance().put(BaseContent.USER_IMAGE,apiResult.getData().getUser_info().getImage());
                    SPUtils.getInstance().put("login",apiResult.getData().getLogin());
                    SPUtils.getInstance().put("sex",apiResult.getData().getUser_info().getSex());
                    SPUtils.getInstance().put("bind",apiResult.getData().getBind());
                    SPUtils.getInstance().put("is_show_gj",true);
                     mIView.LoginSuccess();
                }else{
                    ToastUtils.showToast(apiResult.getResult_msg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only ExceptionUtils sees the throwable; the view is not told, so a failed login
                // request shows no error state.
                ExceptionUtils.handleException(throwable);
            }
        }));

    }

}
