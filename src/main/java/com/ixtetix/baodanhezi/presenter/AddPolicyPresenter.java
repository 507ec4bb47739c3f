/*
 * Handles single-form policy entry: adding, editing and deleting a policy, and fetching history
 * names, company names and product names for the form. Each request method returns at once unless
 * the model and view are set. Otherwise it subscribes to the model call and hands the Disposable
 * to mRxManager. A result_code of 0 calls the matching view success method. A rejected add goes to
 * addPolicyInputFail, while any other nonzero code toasts the message and shows the network error
 * state. Every thrown error is given to ExceptionUtils and then ends in that error state.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.AddPolicyContract;
import com.ixtetix.baodanhezi.model.bean.CompanyBean;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.home.AddPolicyModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class AddPolicyPresenter extends AddPolicyContract.IAddPolicyPresenter {

    public static AddPolicyPresenter newInstance() {
        return new AddPolicyPresenter();
    }

    @Override
    public void onStart() {
    }

    /**
     * The list and click callbacks required by the contract do nothing here.
     */
    @Override
    public void loadLatestList() {

    }

    @Override
    public void loadMoreList() {

    }

    @Override
    public void onItemClick(int index, HomeBean bean) {

    }

    @Override
    public void addPolicyInput(Map<String, String> map) {
        // Without both a model and a view, nothing is sent.
        if (mIModel != null && mIView != null) {
            // The add response is a raw APIResult, so only its code and message are read.
            mRxManager.register(((AddPolicyContract.IAddPolicyModel) mIModel).addPolicyInput(map).subscribe(new Consumer<APIResult>() {
                @Override
                public void accept(APIResult result) throws Exception {
                    // Drops the response if the view went away while the request was running.
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        mIView.addPolicyInputSuccess();
                    } else {
                        ToastUtils.showToast(result.getResult_msg());
                        // Only the add path reports rejection through addPolicyInputFail; the
                        // other methods use the network error state.
                        mIView.addPolicyInputFail(result.getResult_msg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    ExceptionUtils.handleException(e);
                    // Errors raised inside the success consumer also land here via RxJava, so the
                    // view still leaves its loading state.
                    mIView.showNetworkError();
                }
            }));
        }
    }

    @Override
    public void editPolicyInput(Map<String, String> map) {
        if (mIModel != null && mIView != null) {
            mRxManager.register(((AddPolicyContract.IAddPolicyModel) mIModel).editPolicyInput(map).subscribe(new Consumer<APIResult>() {
                @Override
                public void accept(APIResult result) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        // A successful edit first tells the view the input succeeded and then asks
                        // it to go back, so any success handling runs before leaving.
                        mIView.addPolicyInputSuccess();
                        mIView.back();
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
    public void getHistoryName(Map<String, String> map) {
        if (mIModel != null && mIView != null) {
            mRxManager.register(((AddPolicyContract.IAddPolicyModel) mIModel).getHistoryName(map).subscribe(new Consumer<APIResult<HistoryNameBean>>() {
                @Override
                public void accept(APIResult<HistoryNameBean> result) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        // The HistoryNameBean is passed to the view as returned.
                        mIView.getHistoryNameSuccess(result.getData());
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
    public void getCompany(Map<String, String> map) {
        if (mIModel != null && mIView != null) {
            // The presenter method is getCompany but it calls the model's getCompanyName; the list
            // of CompanyBean goes straight to the view.
            mRxManager.register(((AddPolicyContract.IAddPolicyModel) mIModel).getCompanyName(map).subscribe(new Consumer<APIResult<List<CompanyBean>>>() {
                @Override
                public void accept(APIResult<List<CompanyBean>> result) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        mIView.getCompanyNameSuccess(result.getData());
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
    public void getProduct(Map<String, String> map) {
        if (mIModel != null && mIView != null) {
            // Products also arrive as CompanyBean items, the same type as companies, and are
            // passed to getProductNameSuccess.
            mRxManager.register(((AddPolicyContract.IAddPolicyModel) mIModel).getProductName(map).subscribe(new Consumer<APIResult<List<CompanyBean>>>() {
                @Override
                public void accept(APIResult<List<CompanyBean>> result) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        mIView.getProductNameSuccess(result.getData());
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
    public void delPolicy(Map<String, String> map) {
        if (mIModel != null && mIView != null) {
            // Deletion returns no payload, so success only notifies the view.
            mRxManager.register(((AddPolicyContract.IAddPolicyModel) mIModel).delPolicy(map).subscribe(new Consumer<APIResult>() {
                @Override
                public void accept(APIResult result) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        mIView.delPolicySuccess();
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
    public AddPolicyContract.IAddPolicyModel getModel() {
        // Returns a new model on each call, matching the cast used by every request method.
        return AddPolicyModel.newInstance();
    }
}
