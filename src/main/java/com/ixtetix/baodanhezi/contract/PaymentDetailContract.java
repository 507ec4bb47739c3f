/*
 * Declares the contract for a screen that loads a GetExtendData result and submits with
 * submitExtendBus. Because submitExtendBus returns an untyped APIResult, its view callback
 * submitSuccess takes no data.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.ExtendListBean;
import com.ixtetix.baodanhezi.model.bean.GetExtendData;

import io.reactivex.Observable;

import java.util.Map;

public interface PaymentDetailContract {
    interface IPaymentDetailModel extends BaseContract.IBasicModel {
        Observable<APIResult<GetExtendData>> getExtendList(Map<String, String> map);
        Observable<APIResult> submitExtendBus(Map<String, String> map);
    }

    /**
     * The base view and presenter are typed on ExtendListBean, which differs from the
     * GetExtendData type the model returns, and this interface declares no callback that takes
     * GetExtendData.
     */
    interface IPaymentDetailView extends BaseContract.IBaseView<ExtendListBean> {
        void submitSuccess();
    }

    abstract class IPaymentDetailPresenter extends BaseContract.IBasePresenter<IPaymentDetailModel, IPaymentDetailView,ExtendListBean> {
        public abstract void getExtendList(Map<String, String> map);
        public abstract void submitExtendBus(Map<String, String> map);
    }
}
