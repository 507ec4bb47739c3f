/*
 * Declares roles for the Bulter index screen: loading its list as a BulterListBean, sending
 * claimsPraise, and creating a payment that returns a GuanJIaPay. Each presenter method mirrors a
 * model call and returns void, and the view has a callback for each result type.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.BulterListBean;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;

import io.reactivex.Observable;

import java.util.Map;

public interface BulterIndexContract {

    interface IBulterIndexModel extends BaseContract.IBasicModel {

        Observable<APIResult<BulterListBean>> bulterIndex(Map<String, String> params);

        Observable<APIResult> claimsPraise(Map<String, String> params);

        Observable<APIResult<GuanJIaPay>> makePay(Map<String, String> params);

    }

    abstract class IBulterIndexPresenter extends BaseContract.IBasePresenter<IBulterIndexModel, IBulterIndexView, BulterListBean> {

        public abstract void bulterIndex(Map<String, String> params);

        public abstract void claimsPraise(Map<String, String> params);

        public abstract void makePay(Map<String, String> params);

    }

    interface IBulterIndexView extends BaseContract.IBaseView<BulterListBean> {

        public void ListSuccess(BulterListBean policyData);

        /**
         * Takes no argument, matching claimsPraise, the one call here whose model result is
         * untyped.
         */
        public void success();

        /**
         * Receives the GuanJIaPay payload produced by makePay.
         */
        public void wxPayGuanSuccess(GuanJIaPay res);

    }

}
