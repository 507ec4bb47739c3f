/*
 * Adds an image record or edits an existing one through the model, reporting back to the view.
 * Both request methods follow the same shape: they skip entirely unless the model and view are
 * set, subscribe, and hand the Disposable to mRxManager. A result_code of 0 calls the matching
 * success method on the view. Any other code toasts the server message and shows the network error
 * state, and a thrown error also ends in that state.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.AddPolicyImageContract;
import com.ixtetix.baodanhezi.model.bean.DataId;
import com.ixtetix.baodanhezi.model.home.AddPolicyImageModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class AddPolicyImagePresenter extends AddPolicyImageContract.IAddPolicyImagePresenter {
    public static AddPolicyImagePresenter newInstance() {
        return new AddPolicyImagePresenter();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void addPolicyImage(Map<String, String> map) {
        if (mIModel != null && mIView != null) {
            // The add response is typed with DataId so the created record's id can be passed on.
            mRxManager.register(((AddPolicyImageContract.IAddPolicyImageModel) mIModel).addPolicyImage(map).subscribe(new Consumer<APIResult<DataId>>() {
                @Override
                public void accept(APIResult<DataId> result) throws Exception {
                    // The view may have detached while the request was running, so the response is
                    // ignored then.
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        // The DataId is passed on whole and unparsed, unlike the company and
                        // product presenter, which turns its id into an int.
                        mIView.addPolicyImageSuccess(result.getData());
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
    public void editImage(Map<String, String> map) {
        if (mIModel != null && mIView != null) {
            // This response is a raw APIResult with no typed payload, so only the code and message
            // are read.
            mRxManager.register(((AddPolicyImageContract.IAddPolicyImageModel) mIModel).editImage(map).subscribe(new Consumer<APIResult>() {
                @Override
                public void accept(APIResult result) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        mIView.editImageSuccess();
                    } else {
                        ToastUtils.showToast(result.getResult_msg());
                        mIView.showNetworkError();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    // ExceptionUtils sees the error first, then the view switches to its error
                    // state.
                    ExceptionUtils.handleException(e);
                    mIView.showNetworkError();
                }
            }));
        }
    }

    @Override
    public AddPolicyImageContract.IAddPolicyImageModel getModel() {
        // Returns a new model on each call, matching the cast used by both request methods.
        return AddPolicyImageModel.newInstance();
    }
}
