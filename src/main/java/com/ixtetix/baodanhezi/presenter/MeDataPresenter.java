/*
 * Loads two option lists and a share count for one screen. Each of the three request methods needs
 * both mIModel and mIView, subscribes to the model call with the given map, registers the
 * subscription with mRxManager, and on result_code 0 forwards the payload to the matching view
 * callback. A non-zero code shows result_msg and calls showNetworkError. The paging and item-click
 * hooks are empty, so they do nothing here.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.MeDataContract;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.InsSelectBean;
import com.ixtetix.baodanhezi.model.bean.ShareCountBean;
import com.ixtetix.baodanhezi.model.message.MeDataModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class MeDataPresenter extends MeDataContract.IMeDataPresenter {
    /**
     * Static factory that returns a new presenter on each call.
     */
    public static MeDataPresenter newInstance() {return new MeDataPresenter();}

    @Override
    public void loadMoreList() {

    }

    @Override
    public void loadLatestList() {

    }

    @Override
    public void onItemClick(int viewType, InsSelectBean itemData) {

    }

    @Override
    public MeDataContract.IMeDataModel getModel() {
        return MeDataModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getInsturedOption(Map<String, String> map) {
        if (mIModel != null && mIView != null){
            mRxManager.register(mIModel.getInsturedOption(map).subscribe(new Consumer<APIResult<InsSelectBean>>() {
                @Override
                public void accept(APIResult<InsSelectBean> InsSelectBeanAPIResult) throws Exception {
                    // A response that arrives after the view is cleared is dropped here.
                    if (mIView == null)return;
                    if (InsSelectBeanAPIResult.getResult_code()==0){
                        mIView.dataSuccess(InsSelectBeanAPIResult.getData());
                    }else {
                        ToastUtils.showToast(InsSelectBeanAPIResult.getResult_msg());
                        // A server-side failure ends in the same showNetworkError state as a
                        // transport error, after the toast.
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
    public void policyOption(Map<String, String> map) {
        if (mIModel != null && mIView != null){
            // The DropSellectBean payload goes to policyOptionSuccess only on code 0.
            mRxManager.register(mIModel.policyOption(map).subscribe(new Consumer<APIResult<DropSellectBean>>() {
                @Override
                public void accept(APIResult<DropSellectBean> dropSellectBeanAPIResult) throws Exception {
                 if (mIView == null)return;
                  if (dropSellectBeanAPIResult.getResult_code()==0){
                      mIView.policyOptionSuccess(dropSellectBeanAPIResult.getData());
                  }else {
                      ToastUtils.showToast(dropSellectBeanAPIResult.getResult_msg());
                      mIView.showNetworkError();
                  }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Errors are only logged, so the view stays in whatever state it was in.
                    ExceptionUtils.handleException(throwable);
                }
            }));
        }
    }

    @Override
    public void shareCount(Map<String, String> map) {
        if (mIModel != null && mIView != null){
            mRxManager.register(mIModel.shareCount(map).subscribe(new Consumer<APIResult<ShareCountBean>>() {
                @Override
                public void accept(APIResult<ShareCountBean> shareCountBean) throws Exception {
                    if (mIView == null)return;
                    if (shareCountBean.getResult_code()==0){
                        // The ShareCountBean payload goes to the view's shareCount callback
                        // unchanged.
                        mIView.shareCount(shareCountBean.getData());
                    }else {
                        ToastUtils.showToast(shareCountBean.getResult_msg());
                        mIView.showNetworkError();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // As in policyOption, a thrown error is logged but not shown to the view.
                    ExceptionUtils.handleException(throwable);
                }
            }));
        }

    }
}
