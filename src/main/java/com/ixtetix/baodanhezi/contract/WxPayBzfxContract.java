/*
 * Declares the contract for a payment flow. makePayBzfx returns a GuanJIaPay bean that matches
 * wxPayBzfxSuccess, and endAddShow returns an EndAddShowBean that matches endAddShoeSuccess. Both
 * calls take a string parameter map, and the view has one showNetworkError callback for failures.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.EndAddShowBean;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface WxPayBzfxContract {
    interface IWxPayBzfxModel extends IBaseModel {
        Observable<APIResult<GuanJIaPay>> makePayBzfx(Map<String, String> map);
        Observable<APIResult<EndAddShowBean>> endAddShow(Map<String, String> map);
    }

    interface IWxPayBzfxView extends IBaseActivity {
        void showNetworkError();
        void wxPayBzfxSuccess(GuanJIaPay bean);
        void endAddShoeSuccess(EndAddShowBean bean);
    }

    abstract class IWxPayBzfxPresenter extends BasePresenter<IWxPayBzfxModel, IWxPayBzfxView> {
        public abstract void makePayBzfx(Map<String, String> params);
        public abstract void endAddShow(Map<String, String> params);
    }
}
