/*
 * Submits a policy form, given as a key/value map, through the model and reports the outcome to
 * the view; addPolicyTwo is the only working request, getModel supplies the model and onStart does
 * nothing.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.AddPolicyTwoContract;
import com.ixtetix.baodanhezi.model.me.AddPolicyTwoModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class AddPolicyTwoPresenter extends AddPolicyTwoContract.IAddPolicyTwoPresenter{

    public static AddPolicyTwoPresenter newInstance() {
        return new AddPolicyTwoPresenter();
    }

    @Override
    public void addPolicyTwo(Map<String, String> map) {
        // With no model or no attached view there is nothing to call or report to, so the request
        // is not sent at all.
        if(mIModel == null || mIView == null){
            return;
        }
        // The Disposable returned by subscribe is handed to mRxManager.register, which ties this
        // request to the presenter's managed subscriptions.
        mRxManager.register( mIModel.addPolicyTwo(map)
                .subscribe(new Consumer<APIResult>() {
                    @Override
                    public void accept(APIResult apiResult) throws Exception {
                        // The view can detach while the request is in flight, so it is checked
                        // again when the reply arrives.
                        if(mIView == null){
                            return;
                        }
                        // A result code of 0 means success. The server message is toasted in both
                        // branches, but only success calls Success on the view.
                        if(apiResult.getResult_code() ==0 ){
                            ToastUtils.showToast(apiResult.getResult_msg());
                            mIView.Success();
                        } else{
                            ToastUtils.showToast(apiResult.getResult_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Thrown errors go to the shared handler first, and then the view switches
                        // to its network error state.
                        ExceptionUtils.handleException(throwable);
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public AddPolicyTwoContract.IAddPolicyTwoModel getModel() {
        return AddPolicyTwoModel.newInstance();
    }

    @Override
    public void onStart() {

    }
}
