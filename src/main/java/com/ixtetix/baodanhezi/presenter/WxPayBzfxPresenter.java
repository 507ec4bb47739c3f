/*
 * Presenter with two requests: makePayBzfx, whose GuanJIaPay reply goes to wxPayBzfxSuccess, and
 * endAddShow, whose EndAddShowBean goes to endAddShoeSuccess. Both check that the model and view
 * exist, subscribe to the model's observable and register the subscription with the inherited
 * mRxManager. Code 0 delivers the data, and any other code toasts the server message and then
 * calls showNetworkError. A thrown error is passed to ExceptionUtils before the same error call.
 * The two methods share no state, so neither depends on the other having run.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.WxPayBzfxContract;
import com.ixtetix.baodanhezi.model.bean.EndAddShowBean;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.me.WxPayBzfxModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class WxPayBzfxPresenter extends WxPayBzfxContract.IWxPayBzfxPresenter {

    public static WxPayBzfxPresenter newInstance() {
        return new WxPayBzfxPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public WxPayBzfxContract.IWxPayBzfxModel getModel() {
        return WxPayBzfxModel.newInstance();
    }

    @Override
    public void makePayBzfx(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.makePayBzfx(map).subscribe(new Consumer<APIResult<GuanJIaPay>>() {
            @Override
            public void accept(APIResult<GuanJIaPay> policyPhotoListBeanAPIResult) throws Exception {
                if (null == mIView) {
                    return;
                }
                // The GuanJIaPay payload goes to the view unchanged; for example, code 0 yields
                // wxPayBzfxSuccess(data), and code 1 yields a toast of result_msg followed by
                // showNetworkError.
                if (policyPhotoListBeanAPIResult.getResult_code() == 0) {
                    mIView.wxPayBzfxSuccess(policyPhotoListBeanAPIResult.getData());
                } else {
                    ToastUtils.showToast(policyPhotoListBeanAPIResult.getResult_msg());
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
    public void endAddShow(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.endAddShow(map).subscribe(new Consumer<APIResult<EndAddShowBean>>() {
            @Override
            public void accept(APIResult<EndAddShowBean> endAddShowBeanAPIResult) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (endAddShowBeanAPIResult.getResult_code() == 0) {
                    // endAddShoeSuccess is the view method's name as it stands; it receives the
                    // EndAddShowBean only for a code-0 reply.
                    mIView.endAddShoeSuccess(endAddShowBeanAPIResult.getData());
                } else {
                    ToastUtils.showToast(endAddShowBeanAPIResult.getResult_msg());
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
