/*
 * Presenter for the settings screen: logging out, and reading or changing the message notification
 * switch. On success, logout rewrites the locally stored SPUtils values before telling the view.
 * msgNotice reports its outcome whatever the result code, and getMsgNotice passes the notice
 * status to the view only on code 0. Each subscription is registered with the inherited
 * mRxManager, and thrown errors go to ExceptionUtils and then showNetworkError.
 */
package com.ixtetix.baodanhezi.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.SettingContract;
import com.ixtetix.baodanhezi.model.bean.LogoutBean;
import com.ixtetix.baodanhezi.model.bean.MsgNotice;
import com.ixtetix.baodanhezi.model.me.SettingModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class SettingPresenter extends SettingContract.ISettingPresenter {

    public static SettingPresenter newInstance() {
        return new SettingPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public SettingContract.ISettingModel getModel() {
        return SettingModel.newInstance();
    }

    @Override
    public void logout(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.logout(map).subscribe(new Consumer<APIResult<LogoutBean>>() {
            @Override
            public void accept(APIResult<LogoutBean> logoutBeanAPIResult) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (logoutBeanAPIResult.getResult_code() == 0) {
                    // Clearing must come first: it removes every key in the default SPUtils store,
                    // so the three puts that follow would be wiped if the order were reversed.
                    SPUtils.getInstance().clear();
                    SPUtils.getInstance().put("first", "0");
                    // The only value taken from the reply is its access token, stored in place of
                    // the one just cleared; "first" and "login" get fixed strings.
                    SPUtils.getInstance().put("access_token", logoutBeanAPIResult.getData().getAccess_token());
                    SPUtils.getInstance().put("login", "no");
                    mIView.logoutSuccess();
                } else {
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
    public void msgNotice(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.msgNotice(map).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult result) throws Exception {
                if (null == mIView) {
                    return;
                }
                // There is no result-code check here: the server message is toasted and
                // msgNoticeSuccess is called for any reply that arrives.
                ToastUtils.showToast(result.getResult_msg());
                mIView.msgNoticeSuccess();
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
    public void getMsgNotice(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.getMsgNotice(map).subscribe(new Consumer<APIResult<MsgNotice>>() {
            @Override
            public void accept(APIResult<MsgNotice> msgNoticeAPIResult) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (msgNoticeAPIResult.getResult_code() == 0) {
                    // A nonzero code falls through with no toast and no view callback, so the view
                    // hears nothing about that reply.
                    mIView.getMsgSuccess(msgNoticeAPIResult.getData().getStatus());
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
