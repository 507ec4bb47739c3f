/*
 * Binds the add-family request to the shared BaseContract roles. The model returns an Observable
 * of APIResult wrapping an AddFamilyBean, and the presenter and view are both parameterised with
 * that same bean type.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.AddFamilyBean;

import io.reactivex.Observable;

import java.util.Map;

public interface AddFamilyContract {

    interface IAddFamilyModel extends BaseContract.IBasicModel {
        Observable<APIResult<AddFamilyBean>> addFamily(Map<String, String> params);

    }

    abstract class IAddFamilyPresenter extends BaseContract.IBasePresenter<IAddFamilyModel, IAddFamilyView, AddFamilyBean> {
        public abstract void addFamily(Map<String, String> params);
    }

    interface IAddFamilyView extends BaseContract.IBaseView<AddFamilyBean> {

        /**
         * Takes the bean itself rather than the APIResult wrapper.
         */
        public void upDateView(AddFamilyBean result);

    }

}
