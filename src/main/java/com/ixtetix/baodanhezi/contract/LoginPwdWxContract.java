/*
 * Declares the model, view and presenter for a login screen that signs in, requests verification
 * codes and changes or resets a password. Each model call takes a string map of request parameters
 * and returns an RxJava Observable of an APIResult. The login-style calls yield a LoginBean and
 * the code requests yield a SendVerifyCodeBean. The presenter's abstract methods share the model's
 * names and maps but return void, leaving the view callbacks as the declared route back to the
 * screen.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.LoginBean;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @Class: LoginPwdWxContract
 * @Description: 密码登录
 */

public interface LoginPwdWxContract {
    interface ILoginPwdWxModel extends IBaseModel {
        Observable<APIResult<LoginBean>> loginToPwd(Map<String, String> map);

        Observable<APIResult<LoginBean>> loginTo(Map<String, String> map);

        Observable<APIResult<SendVerifyCodeBean>> wxSendMsg(Map<String, String> map);

        Observable<APIResult<SendVerifyCodeBean>> getVerifyCode(Map<String, String> map);

        Observable<APIResult<LoginBean>> wxSendPhone(Map<String, String> map);

        /**
         * editPwd and forgetPwd return a raw APIResult with no typed body, so there is no bean for
         * the view to receive.
         */
        Observable<APIResult> editPwd(Map<String, String> map);

        Observable<APIResult> forgetPwd(Map<String, String> map);
    }


    interface ILoginPwdWxView extends IBaseActivity {
        void showNetworkError();

        /**
         * The bean is typed Object, so the implementer has to cast it to whatever the presenter
         * passes, with the phone string travelling alongside it.
         */
        void LoginSuccess(String phone, Object bean);

        void showPhoneError();

        void showVerifyCodeSuccess(SendVerifyCodeBean bean);

        void showVerifyCodeError();
    }

    /**
     * Extends the sdk BasePresenter bound to this model and view. Its seven abstract methods match
     * the model's seven calls one to one by name and parameter map.
     */
    abstract class ILoginPwdWxPresenter extends BasePresenter<ILoginPwdWxModel, ILoginPwdWxView> {
        public abstract void loginToPwd(Map<String, String> map);

        public abstract void loginTo(Map<String, String> map);

        public abstract void wxSendMsg(Map<String, String> map);

        public abstract void getVerifyCode(Map<String, String> map);

        public abstract void wxSendPhone(Map<String, String> map);

        public abstract void editPwd(Map<String, String> map);

        public abstract void forgetPwd(Map<String, String> map);
    }
}
