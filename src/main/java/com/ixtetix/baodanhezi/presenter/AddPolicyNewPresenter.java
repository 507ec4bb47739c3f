/*
 * Sends the second, third and fourth stages of a new policy and handles editing, name history and
 * detail loading, all through one model. Each request method checks that the model and view are
 * set, subscribes to the model call and hands the Disposable to mRxManager, so responses arrive
 * later through the consumers. The stage methods report success through addPolicyInputSuccess with
 * a stage number and report a nonzero result_code through addPolicyInputFail. An edit reports
 * stage 0 and then calls back. Thrown errors go through ExceptionUtils and then to the network
 * error state.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.AddPolicyNewContract;
import com.ixtetix.baodanhezi.model.bean.DataId;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.me.AddPolicyNewModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class AddPolicyNewPresenter extends AddPolicyNewContract.IAddPolicyNewPresenter {
    public static AddPolicyNewPresenter newInstance() {
        return new AddPolicyNewPresenter();
    }

    @Override
    public void onStart() {
    }

    /**
     * The list and click callbacks required by the contract have no behaviour here.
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
    public void addPolicyNewTwo(Map<String, String> map) {
        // With no model or view, the stage is not sent at all.
        if (mIModel != null && mIView != null) {
            mRxManager.register(((AddPolicyNewContract.IAddPolicyNewModel) mIModel).addPolicyNewTwo(map).subscribe(new Consumer<APIResult<DataId>>() {
                @Override
                public void accept(APIResult<DataId> result) throws Exception {
                    // Drops the response if the view detached while the request was in flight.
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        // Only stage two returns an id, and it is passed on as the raw string. The
                        // number 2 tells the view which stage finished.
                        mIView.addPolicyInputSuccess(result.getData().getId(), 2);
                    } else {
                        ToastUtils.showToast(result.getResult_msg());
                        // A rejected stage goes to addPolicyInputFail with the server message
                        // after the same text has been toasted, rather than to the network error
                        // state.
                        mIView.addPolicyInputFail(result.getResult_msg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    // Errors thrown here, including any thrown inside the success consumer, reach
                    // ExceptionUtils before the view's error state is shown.
                    ExceptionUtils.handleException(e);
                    mIView.showNetworkError();
                }
            }));
        }
    }

    @Override
    public void addPolicyNewThree(Map<String, String> map) {
        if (mIModel != null && mIView != null) {
            // Stage three's response carries no typed data, so success is reported with an empty
            // id.
            mRxManager.register(((AddPolicyNewContract.IAddPolicyNewModel) mIModel).addPolicyNewThree(map).subscribe(new Consumer<APIResult>() {
                @Override
                public void accept(APIResult result) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        // The empty string stands in for an id the server does not return; tag 3
                        // identifies the stage.
                        mIView.addPolicyInputSuccess("", 3);
                    } else {
                        ToastUtils.showToast(result.getResult_msg());
                        mIView.addPolicyInputFail(result.getResult_msg());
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
    public void addPolicyNewFour(Map<String, String> map) {
        if (mIModel != null && mIView != null) {
            mRxManager.register(((AddPolicyNewContract.IAddPolicyNewModel) mIModel).addPolicyNewFour(map).subscribe(new Consumer<APIResult>() {
                @Override
                public void accept(APIResult result) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        // Tag 4 lets the view tell this stage from stages two and three.
                        mIView.addPolicyInputSuccess("", 4);
                    } else {
                        ToastUtils.showToast(result.getResult_msg());
                        mIView.addPolicyInputFail(result.getResult_msg());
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
    public void editPolicyInput(Map<String, String> map) {
        if (mIModel != null && mIView != null) {
            // Editing uses the same raw APIResult shape as stages three and four.
            mRxManager.register(((AddPolicyNewContract.IAddPolicyNewModel) mIModel).editPolicyInput(map).subscribe(new Consumer<APIResult>() {
                @Override
                public void accept(APIResult result) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        // An edit reuses the stage callback with tag 0 and an empty id, then asks
                        // the view to go back. Because of this order, the view handles success
                        // before leaving.
                        mIView.addPolicyInputSuccess("", 0);
                        mIView.back();
                    } else {
                        ToastUtils.showToast(result.getResult_msg());
                        // Unlike the stage methods, a rejected edit shows the network error state
                        // instead of calling addPolicyInputFail.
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
            mRxManager.register(((AddPolicyNewContract.IAddPolicyNewModel) mIModel).getHistoryName(map).subscribe(new Consumer<APIResult<HistoryNameBean>>() {
                @Override
                public void accept(APIResult<HistoryNameBean> result) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        // The HistoryNameBean is handed to the view as returned.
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
    public void myPolicyDetail(Map<String, String> map) {
        if (mIModel != null && mIView != null) {
            mRxManager.register(((AddPolicyNewContract.IAddPolicyNewModel) mIModel).myPolicyDetail(map).subscribe(new Consumer<APIResult<PolicyDetailNewBean>>() {
                @Override
                public void accept(APIResult<PolicyDetailNewBean> result) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        // The PolicyDetailNewBean for an existing policy goes straight to the
                        // view.
                        mIView.myPolicyDetailSuccess(result.getData());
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
    public AddPolicyNewContract.IAddPolicyNewModel getModel() {
        // Returns a new model on each call; every request method casts mIModel to this interface.
        return AddPolicyNewModel.newInstance();
    }
}
