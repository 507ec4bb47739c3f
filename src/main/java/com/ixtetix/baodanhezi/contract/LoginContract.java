/*
 * Declares roles for phone login: requesting a verification code and logging in. getVerifyCode
 * returns a SendVerifyCodeBean and loginTo a LoginBean. The view callbacks take no arguments, so
 * neither payload is passed to the view through them.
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

public interface LoginContract {

    //登陆 获取验证码
    interface ILoginModel extends IBaseModel {

        Observable<APIResult<SendVerifyCodeBean>> getVerifyCode(Map<String, String> params);

        Observable<APIResult<LoginBean>> loginTo(Map<String, String> params);

    }

    abstract class ILoginPresenter extends BasePresenter<ILoginModel, ILoginView> {

        public abstract void getVerifyCode(Map<String, String> params);

        public abstract void loginTo(Map<String, String> params);

    }

    interface ILoginView extends IBaseActivity {

        public void showVerifyCodeSuccess();

        public void showNetworkError();

        public void showVerifyCodeError();

        /**
         * Kept apart from showVerifyCodeError, so a phone number problem can be shown separately
         * from a failed code request.
         */
        public void showPhoneError();

        public void LoginSuccess();

    }

}
