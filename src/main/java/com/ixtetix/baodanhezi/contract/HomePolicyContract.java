/*
 * Declares roles for the home policy list: loading it as a HomeBean, deleting a policy, and
 * updating a status. The load returns a typed HomeBean, while delete and status update return an
 * untyped APIResult.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.HomeBean;

import io.reactivex.Observable;

import java.util.Map;

public interface HomePolicyContract {

    interface IHomePolicyModel extends BaseContract.IBasicModel {

        Observable<APIResult<HomeBean>> homePolicy(Map<String, String> params);

        Observable<APIResult> delPolicy(Map<String, String> params);

        Observable<APIResult> homeUpdateStatus(Map<String, String> params);

    }

    abstract class IHomePolicyPresenter extends BaseContract.IBasePresenter<IHomePolicyModel, IHomePolicyView, HomeBean> {

        public abstract void homePolicy(Map<String, String> params);

        public abstract void delPolicy(Map<String, String> params);

        public abstract void homeUpdateStatus(Map<String, String> params);

    }

    interface IHomePolicyView extends BaseContract.IBaseView<HomeBean> {

        public void HomePolicySuccess(HomeBean policyData);

        /**
         * Takes no argument, as the delete and status calls carry no typed payload.
         */
        public void delPolicySuccess();

        public void homeUpdateStatusSuccess();

    }

}
