/*
 * Declares the model, view and presenter for a settings screen that logs out and reads or changes
 * a message-notice setting. logout returns a LogoutBean, but its view callback logoutSuccess takes
 * no argument, so none of the bean reaches the view through this interface. msgNotice returns an
 * untyped APIResult and has its own no-argument success callback.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.LogoutBean;
import com.ixtetix.baodanhezi.model.bean.MsgNotice;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseModel;
import com.ixtetix.sdk.base.IBaseView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @Class: SettingContract
 * @Description: 设置页
 */

public interface SettingContract {
    interface ISettingModel extends IBaseModel {
        Observable<APIResult<LogoutBean>> logout(Map<String, String> map);

        Observable<APIResult> msgNotice(Map<String, String> map);

        Observable<APIResult<MsgNotice>> getMsgNotice(Map<String, String> map);
    }

    interface ISettingView extends IBaseView {
        void logoutSuccess();
        void showNetworkError();
        void msgNoticeSuccess();
        /**
         * The view gets a single int status here, not the MsgNotice bean that getMsgNotice
         * returns.
         */
        void getMsgSuccess(int status);
    }

    abstract class ISettingPresenter extends BasePresenter<ISettingModel, ISettingView> {
        public abstract void logout(Map<String, String> params);

        public abstract void msgNotice(Map<String, String> params);

        public abstract void getMsgNotice(Map<String, String> params);
    }
}
