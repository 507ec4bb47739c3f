/*
 * Fetches a list of company names and a list of product names for the view, each through its own
 * model call built from a caller-supplied parameter map. Both methods skip when model or view is
 * missing, register their subscription with mRxManager, re-check the view on reply, and on result
 * code 0 pass the untyped data straight to the view. A non-zero code toasts the server message and
 * shows the network error state, and a thrown error ends in that same state.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.CompanyProductContract;
import com.ixtetix.baodanhezi.model.me.CompanyProductModel;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CompanyProductPresenter extends CompanyProductContract.ICompanyProductPresenter {
    public static CompanyProductPresenter newInstance(){
        return new CompanyProductPresenter();
    }
    @Override
    public void getCompany(Map<String, String> map) {
        if(mIModel ==null||mIView ==null)
            return;
        // The presenter's getCompany calls the model's getCompanyName. Because the raw APIResult
        // is used, getData returns untyped data that goes to the view uncast.
        mRxManager.register(mIModel.getCompanyName(map)
                .subscribe(new Consumer<APIResult>() {
                    @Override
                    public void accept(APIResult apiResult) throws Exception {
                        if(mIView ==null)
                            return;
                        // Only code 0 delivers data. Any other code both toasts and shows the
                        // network error, so the view sees the same state as a failed connection.
                        if(apiResult.getResult_code() ==0){
                            mIView.getCompanyNameSuccess(apiResult.getData());
                        }else{
                            ToastUtils.showToast(apiResult.getResult_msg());
                            mIView.showNetworkError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionUtils.handleException(throwable);
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void getProduct(Map<String, String> map) {
        if(mIModel ==null || mIView==null)
            return;
        mRxManager.register(mIModel.getProductName(map)
                .subscribe(new Consumer<APIResult>() {
                    @Override
                    public void accept(APIResult apiResult) throws Exception {
                        if(mIView ==null)
                            return;
                        if(apiResult.getResult_code() ==0){
                            // The payload's string form is logged through LogUtils.e before it is
                            // handed to getProductNameSuccess.
                            LogUtils.e(apiResult.getData().toString());
                            mIView.getProductNameSuccess(apiResult.getData());
                        }else{
                            ToastUtils.showToast(apiResult.getResult_msg());
                            mIView.showNetworkError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionUtils.handleException(throwable);
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public CompanyProductContract.ICompanyProductModel getModel() {
        // A fresh model is built on every call through CompanyProductModel.newInstance.
        return CompanyProductModel.newInstance();
    }

    @Override
    public void onStart() {

    }
}
