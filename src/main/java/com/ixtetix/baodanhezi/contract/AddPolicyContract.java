/*
 * Covers entering, editing and deleting a policy by hand, plus lookups of history names and of
 * company and product names, on top of the shared BaseContract roles. Each model method takes a
 * string parameter map and returns an Observable of APIResult. Add, edit and delete carry an
 * untyped result, while the lookups are typed. The presenter mirrors the model with void methods,
 * and outcomes come back through the view callbacks.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.CompanyBean;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.bean.HomeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AddPolicyContract {

    interface IAddPolicyModel extends BaseContract.IBasicModel {

        Observable<APIResult<HistoryNameBean>> getHistoryName(Map<String, String> params);

        /**
         * Returns a raw APIResult with no type argument, so no typed payload reaches the caller.
         */
        Observable<APIResult> addPolicyInput(Map<String, String> params);

        Observable<APIResult> editPolicyInput(Map<String, String> params);

        Observable<APIResult> delPolicy(Map<String, String> params);

        Observable<APIResult<List<CompanyBean>>> getCompanyName(Map<String, String> params);

        Observable<APIResult<List<CompanyBean>>> getProductName(Map<String, String> params);

    }

    abstract class IAddPolicyPresenter extends BaseContract.IBasePresenter<IAddPolicyModel, IAddPolicyView, HomeBean> {

        public abstract void getHistoryName(Map<String, String> params);

        public abstract void addPolicyInput(Map<String, String> params);

        public abstract void editPolicyInput(Map<String, String> params);

        public abstract void delPolicy(Map<String, String> params);

        /**
         * Named getCompany on the presenter while the model method is getCompanyName; the view's
         * matching callback is getCompanyNameSuccess.
         */
        public abstract void getCompany(Map<String, String> params);

        public abstract void getProduct(Map<String, String> params);

    }

    interface IAddPolicyView extends BaseContract.IBaseView<HomeBean> {

        public void getHistoryNameSuccess(HistoryNameBean result);

        /**
         * The one failure callback declared in this view, taking a plain message string.
         */
        public void addPolicyInputFail(String msg);

        public void addPolicyInputSuccess();

        public void delPolicySuccess();

        public void getCompanyNameSuccess(List<CompanyBean> result);

        /**
         * Company and product lookups both deliver a List of CompanyBean, so the same bean type
         * holds product entries too.
         */
        public void getProductNameSuccess(List<CompanyBean> result);

    }

}
