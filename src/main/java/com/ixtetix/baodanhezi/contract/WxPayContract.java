/*
 * Declares the contract for a payment screen with three requests. wxPay returns a WeiXinPay bean
 * for wxPaySuccess, makePay returns a GuanJIaPay bean for wxPayGuanSuccess, and wxPayStatus
 * returns an untyped APIResult.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.WeiXinPay;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface WxPayContract {
    interface IWxPayModel extends IBaseModel {
        Observable<APIResult<WeiXinPay>> wxPay(Map<String, String> map);
        Observable<APIResult<GuanJIaPay>> makePay(Map<String, String> map);
        Observable<APIResult> wxPayStatus(Map<String, String> map);

    }

    interface IWxPayView extends IBaseActivity {
        void showNetworkError();
        void wxPaySuccess(WeiXinPay weiXinPay);
        void wxPayGuanSuccess(GuanJIaPay bean);
        /**
         * wxStatusSuccess takes an Object, so the view has to cast whatever the presenter passes.
         * fail has no argument and sits beside showNetworkError as a second failure callback.
         */
        void wxStatusSuccess(Object o);
        void fail();
    }

    abstract class IWxPayPresenter extends BasePresenter<IWxPayModel, IWxPayView> {
        public abstract void wxPay(Map<String, String> params);
        public abstract void makePay(Map<String, String> params);
        public abstract void wxPayStatus(Map<String, String> map);
    }
}
