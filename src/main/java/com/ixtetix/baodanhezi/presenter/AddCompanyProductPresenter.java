/*
 * Sends requests that add a new company or a new product, and reports each outcome to the view.
 * Each request method runs only when both the model and the view are set. It subscribes to the
 * model's call and passes the resulting Disposable to mRxManager. A result_code of 0 counts as
 * success, and the new id goes to the view with a tag: 1 for a company, 2 for a product. Any other
 * code toasts the server's message and then shows the network error state, and a thrown error also
 * ends in that state.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.AddCompanyProductContract;
import com.ixtetix.baodanhezi.model.bean.DataId;
import com.ixtetix.baodanhezi.model.me.AddCompanyProductModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class AddCompanyProductPresenter extends AddCompanyProductContract.IAddCompanyProductPresenter {
    /**
     * Builds a new, unattached presenter on every call.
     */
    public static AddCompanyProductPresenter newInstance() {
        return new AddCompanyProductPresenter();
    }

    /**
     * Left empty, so starting the presenter sends no request by itself.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void addCompanyNew(Map<String, String> map) {
        // With no model or no view the method returns at once, sending nothing and calling back
        // nothing.
        if (mIModel != null && mIView != null) {
            mRxManager.register(((AddCompanyProductContract.IAddCompanyProductModel) mIModel).addCompanyNew(map).subscribe(new Consumer<APIResult<DataId>>() {
                @Override
                public void accept(APIResult<DataId> result) throws Exception {
                    // The view may have gone between subscribing and the response arriving, so the
                    // result is dropped in that case.
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        // The id arrives as a string and is parsed to an int, so "42" gives
                        // success(42, 1). A non-numeric id makes parseInt throw, and RxJava routes
                        // that to the error consumer below.
                        mIView.success(Integer.parseInt(result.getData().getId()), 1);
                    } else {
                        ToastUtils.showToast(result.getResult_msg());
                        mIView.showNetworkError();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    ExceptionUtils.handleException(e);
                    mIView.showNetworkError();
                }
            }));
        }
    }

    @Override
    public void addProductNew(Map<String, String> map) {
        if (mIModel != null && mIView != null) {
            mRxManager.register(((AddCompanyProductContract.IAddCompanyProductModel) mIModel).addProductNew(map).subscribe(new Consumer<APIResult<DataId>>() {
                @Override
                public void accept(APIResult<DataId> result) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        // This is the same flow as addCompanyNew, but tagged 2 so the view can
                        // tell a new product from a new company.
                        mIView.success(Integer.parseInt(result.getData().getId()), 2);
                    } else {
                        ToastUtils.showToast(result.getResult_msg());
                        mIView.showNetworkError();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    ExceptionUtils.handleException(e);
                    mIView.showNetworkError();
                }
            }));
        }
    }

    @Override
    public AddCompanyProductContract.IAddCompanyProductModel getModel() {
        // Returns a new model on each call; the request methods cast mIModel to this same model
        // interface.
        return AddCompanyProductModel.newInstance();
    }
}
