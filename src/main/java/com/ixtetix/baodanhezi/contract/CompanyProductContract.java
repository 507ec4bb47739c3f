/*
 * Declares roles for looking up company and product names. Both model calls return an untyped
 * APIResult, so the view callbacks receive a plain Object. AddPolicyContract declares the same
 * lookups typed as a List of CompanyBean.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface CompanyProductContract {

    interface ICompanyProductModel extends IBaseModel {

        Observable<APIResult> getCompanyName(Map<String, String> params);

        Observable<APIResult> getProductName(Map<String, String> params);

    }

    abstract class ICompanyProductPresenter extends BasePresenter<ICompanyProductModel, ICompanyProductView> {

        public abstract void getCompany(Map<String, String> params);

        public abstract void getProduct(Map<String, String> params);

    }

    interface ICompanyProductView extends IBaseActivity {

        public void showNetworkError();

        /**
         * The Object argument has no compile-time type, so the receiver must cast it to use it.
         */
        public void getCompanyNameSuccess(Object order);

        public void getProductNameSuccess(Object order);

    }

}
