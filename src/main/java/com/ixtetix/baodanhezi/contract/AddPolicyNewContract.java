/*
 * Declares roles for a policy entry flow split into numbered steps, and for loading an existing
 * policy's detail. Steps Two, Three and Four each post a string parameter map. Step Two returns a
 * typed DataId, while the others and editPolicyInput return a raw APIResult. The presenter mirrors
 * each model call with a void method, and the view receives history names, policy detail, and a
 * success or failure message.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.DataId;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;

import io.reactivex.Observable;

import java.util.Map;

public interface AddPolicyNewContract {

    interface IAddPolicyNewModel extends BaseContract.IBasicModel {

        Observable<APIResult<HistoryNameBean>> getHistoryName(Map<String, String> params);

        Observable<APIResult<PolicyDetailNewBean>> myPolicyDetail(Map<String, String> params);

        Observable<APIResult> addPolicyNewThree(Map<String, String> params);

        /**
         * Step Two is the only step whose model call carries a typed payload, a DataId.
         */
        Observable<APIResult<DataId>> addPolicyNewTwo(Map<String, String> params);

        Observable<APIResult> addPolicyNewFour(Map<String, String> params);

        Observable<APIResult> editPolicyInput(Map<String, String> params);

    }

    abstract class IAddPolicyNewPresenter extends BaseContract.IBasePresenter<IAddPolicyNewModel, IAddPolicyNewView, HomeBean> {

        public abstract void getHistoryName(Map<String, String> params);

        public abstract void myPolicyDetail(Map<String, String> params);

        public abstract void addPolicyNewThree(Map<String, String> params);

        public abstract void addPolicyNewTwo(Map<String, String> params);

        public abstract void addPolicyNewFour(Map<String, String> params);

        public abstract void editPolicyInput(Map<String, String> params);

    }

    interface IAddPolicyNewView extends BaseContract.IBaseView<HomeBean> {

        public void getHistoryNameSuccess(HistoryNameBean result);

        public void myPolicyDetailSuccess(PolicyDetailNewBean result);

        /**
         * A single success callback, carrying a message and an int state, is declared for all the
         * add and edit calls.
         */
        public void addPolicyInputSuccess(String msg, int state);

        public void addPolicyInputFail(String msg);

    }

}
