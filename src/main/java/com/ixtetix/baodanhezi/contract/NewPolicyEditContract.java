/*
 * Declares the contract for editing a policy through four separate requests, each sent as a string
 * map and answered with an untyped APIResult. The presenter declares the same four methods. The
 * view offers one shared policySuccess callback with a message string plus showNetworkError, so
 * that callback alone does not say which of the four requests finished.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface NewPolicyEditContract {

    interface INewPolicyEditModel extends IBaseModel {
        Observable<APIResult> EditPolicyMain(Map<String, String> map);
        Observable<APIResult> EditPolicyOther(Map<String, String> map);
        Observable<APIResult> EditPolicyBeneficy(Map<String, String> map);
        Observable<APIResult> EditPolicyAdd(Map<String, String> map);

    }

    interface INewPolicyEditView extends IBaseActivity {
        void showNetworkError();
        void policySuccess(String msg);
    }

    abstract class INewPolicyEditPresenter extends BasePresenter<INewPolicyEditModel, INewPolicyEditView> {
        public abstract void EditPolicyMain(Map<String, String> map);
        public abstract void EditPolicyOther(Map<String, String> map);
        public abstract void EditPolicyBeneficy(Map<String, String> map);
        public abstract void EditPolicyAdd(Map<String, String> map);
    }
}
