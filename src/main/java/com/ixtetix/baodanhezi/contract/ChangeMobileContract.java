/*
 * Declares roles for changing the account phone number: requesting a verification code, confirming
 * the old number, binding the new one, and logging out. The old-number step returns a
 * SendVerifyCodeBean, and the new-number step returns a LogoutBean, the same type logout returns.
 * The view extends the sdk IBaseView rather than IBaseActivity.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.LogoutBean;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseModel;
import com.ixtetix.sdk.base.IBaseView;

import io.reactivex.Observable;

import java.util.Map;

public interface ChangeMobileContract {

    interface IChangeMobileModel extends IBaseModel {

        Observable<APIResult<SendVerifyCodeBean>> getVerifyCode(Map<String, String> params);

        /**
         * Shares SendVerifyCodeBean with getVerifyCode, so confirming the old number yields the
         * same payload type as a code request.
         */
        Observable<APIResult<SendVerifyCodeBean>> changeOldMoble(Map<String, String> params);

        Observable<APIResult<LogoutBean>> changeNewMoble(Map<String, String> params);

        Observable<APIResult<LogoutBean>> logout(Map<String, String> params);

    }

    abstract class IChangeMobilePresenter extends BasePresenter<IChangeMobileModel, IChangeMobileView> {

        public abstract void getVerifyCode(Map<String, String> params);

        public abstract void changeOldMoble(Map<String, String> params);

        public abstract void changeNewMoble(Map<String, String> params);

        public abstract void logout(Map<String, String> params);

    }

    /**
     * Separate callbacks exist for code success, code error and network error, and every one of
     * them takes no arguments.
     */
    interface IChangeMobileView extends IBaseView {

        public void showVerifyCodeSuccess();

        public void showNetworkError();

        public void showVerifyCodeError();

        public void changeOldMobleSuccess();

        public void changeNewMobleSuccess();

        public void logoutSuccess();

    }

}
