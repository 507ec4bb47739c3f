/*
 * Loads and edits a MyFamilyBean list. getMyFamily passes the response's list to
 * updateContentList, deleteFamily reports success through deleteSuccessView, and both item-click
 * overloads open FamilyDetailActivity with the item's id. Each request needs both mIModel and
 * mIView and is registered with mRxManager. Thrown errors are logged through ExceptionUtils and
 * shown as a network error.
 */
package com.ixtetix.baodanhezi.presenter;

import android.os.Bundle;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.MyFamilyContract;
import com.ixtetix.baodanhezi.model.bean.MyFamilyBean;
import com.ixtetix.baodanhezi.model.me.MyFamilyModel;
import com.ixtetix.baodanhezi.ui.activity.me.FamilyDetailActivity;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class MyFamilyPresenter extends MyFamilyContract.IMyFamilyPresenter {

    public static MyFamilyPresenter newInstance() {return new MyFamilyPresenter();}
    @Override
    public void loadMoreList() {

    }

    @Override
    public void loadLatestList() {

    }

    @Override
    public void onItemClick(int viewType, MyFamilyBean.ListBean itemData) {
        // The detail screen receives the id under the key "id"; both onItemClick overloads build
        // the same Bundle from the item's id alone.
        Bundle bundle = new Bundle();
        bundle.putInt("id",itemData.getId());
        mIView.startNewActivity(FamilyDetailActivity.class,bundle);
    }

    @Override
    public MyFamilyContract.IMyFamilyModel getModel() {
        // Returns whatever MyFamilyModel.newInstance() gives; the requests reach it through
        // mIModel.
        return MyFamilyModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getMyFamily(Map<String, String> map) {
        // Without both model and view, no request is sent and the list is not refreshed.
        if (mIModel != null &&mIView != null){
            mRxManager.register(mIModel.getMyFamily(map).subscribe(new Consumer<APIResult<MyFamilyBean>>() {
                @Override
                public void accept(APIResult<MyFamilyBean> myFamilyBeanAPIResult) throws Exception {
                    if (mIView == null)return;
                    // result_code is not checked here: any reply is passed on, and data and its
                    // list are read directly.
                    mIView.updateContentList(myFamilyBeanAPIResult.getData().getList());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ExceptionUtils.handleException(throwable);
                    // A failed load leaves the list as it was and switches the view to its
                    // network-error state.
                    mIView.showNetworkError();
                }
            }));
        }
    }

    @Override
    public void deleteFamily(Map<String, String> map) {
        if (mIModel != null &&mIView != null){
            mRxManager.register(mIModel.deleteFamily(map).subscribe(new Consumer<APIResult>() {
                @Override
                public void accept(APIResult resultBeanAPIResult) throws Exception {
                    if (mIView == null)return;
                    // On success the toast shows fixed text rather than result_msg, then
                    // deleteSuccessView lets the screen react to the removal.
                    if (resultBeanAPIResult.getResult_code() == 0){
                        ToastUtils.showToast("操作成功");
                        mIView.deleteSuccessView();
                    }else {
                        // A rejected delete shows the server message and then the same
                        // network-error state as a thrown error.
                        ToastUtils.showToast(resultBeanAPIResult.getResult_msg());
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
    }

    @Override
    public void onItemClick(int viewType, MyFamilyBean.ListBean itemData, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id",itemData.getId());
        // Same navigation as the two-argument overload, so the list position has no effect on
        // which screen opens.
        mIView.startNewActivity(FamilyDetailActivity.class,bundle);
    }
}
