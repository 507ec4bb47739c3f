/*
 * Declares the contract for a policy list screen that loads MyPolicyBeanNew results, loads
 * DropSellectBean options and deletes a policy. Each of the three model calls has a presenter
 * method of the same name and a view success callback. delPolicySuccess takes no data because
 * delPolicy returns an untyped APIResult.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.MyPolicyBeanNew;

import io.reactivex.Observable;

import java.util.Map;

public interface MyPolicyListContract {

    interface IMyPolicyListModel extends BaseContract.IBasicModel {
        /**
         * Only the list request takes a Map<String, Object>, so its parameters may hold non-string
         * values, while policyOption and delPolicy take string maps. The presenter's myPolicyList
         * uses the same Object-valued map type.
         */
        Observable<APIResult<MyPolicyBeanNew>> myPolicyList(Map<String, Object> map);
        Observable<APIResult<DropSellectBean>> policyOption(Map<String, String>map);

        Observable<APIResult> delPolicy(Map<String, String> map);




    }

    interface IMyPolicyListView extends BaseContract.IBaseView<MyPolicyBeanNew> {
        void myPolicyListSuccess(MyPolicyBeanNew bean);
        void policyOptionSuccess(DropSellectBean bean);

        void delPolicySuccess();
    }

    abstract class IMyPolicyListPresenter extends BaseContract.IBasePresenter<IMyPolicyListModel, IMyPolicyListView,MyPolicyBeanNew> {
        public abstract void myPolicyList(Map<String, Object> map);
        public abstract void policyOption(Map<String, String> map);

        public abstract void delPolicy(Map<String, String> map);


    }
}
