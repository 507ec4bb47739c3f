/*
 * Declares the contract for a screen that loads three results from the server: an InsSelectBean, a
 * DropSellectBean from policyOption and a ShareCountBean. Model, view and presenter build on
 * BaseContract. Each presenter method has a same-named model call taking the same string map, and
 * each typed result has a view callback receiving that bean.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.InsSelectBean;
import com.ixtetix.baodanhezi.model.bean.ShareCountBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MeDataContract {

    interface IMeDataModel extends BaseContract.IBasicModel {
        Observable<APIResult<InsSelectBean>> getInsturedOption(Map<String, String> map);

        Observable<APIResult<DropSellectBean>> policyOption(Map<String, String>map);

        Observable<APIResult<ShareCountBean>> shareCount(Map<String, String> map);


    }

    interface IMeDataView extends BaseContract.IBaseView {
        void dataSuccess(InsSelectBean bean);
        void policyOptionSuccess(DropSellectBean bean);
        void shareCount(ShareCountBean bean);
    }

    /**
     * InsSelectBean fills the third type parameter of IBasePresenter, the same type that
     * dataSuccess receives.
     */
    abstract class IMeDataPresenter extends BaseContract.IBasePresenter<IMeDataModel, IMeDataView, InsSelectBean> {
        public abstract void getInsturedOption(Map<String, String> map);
        public abstract void policyOption(Map<String, String>map);
        public abstract void shareCount(Map<String, String> map);

    }
}
