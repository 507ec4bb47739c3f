/*
 * Declares the model, presenter and view roles for adding a new company or a new product. Both
 * model calls take a string parameter map and return an Observable of APIResult carrying a DataId.
 * The presenter methods mirror them but return void, so results reach the screen through the view
 * callbacks.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.DataId;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface AddCompanyProductContract {

    interface IAddCompanyProductModel extends IBaseModel {

        Observable<APIResult<DataId>> addProductNew(Map<String, String> params);

        Observable<APIResult<DataId>> addCompanyNew(Map<String, String> params);

    }

    abstract class IAddCompanyProductPresenter extends BasePresenter<IAddCompanyProductModel, IAddCompanyProductView> {

        public abstract void addProductNew(Map<String, String> params);

        public abstract void addCompanyNew(Map<String, String> params);

    }

    interface IAddCompanyProductView extends IBaseActivity {

        public void showNetworkError();

        /**
         * One callback serves both add paths, so the view has to tell them apart from its two int
         * arguments.
         */
        public void success(int type, int i);

    }

}
