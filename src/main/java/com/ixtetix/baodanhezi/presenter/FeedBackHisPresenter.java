/*
 * Fetches the user's feedback history and hands it to the view. getFeedBackHis passes the caller's
 * map to the model, registers the subscription with mRxManager, and forwards the FeedBackListBean
 * to the view's Success callback when the result code is 0. Other codes toast result_msg and show
 * the error state. A throwable goes to ExceptionUtils, then to showNetworkError.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.FeedBackListHisContract;
import com.ixtetix.baodanhezi.model.bean.FeedBackListBean;
import com.ixtetix.baodanhezi.model.me.FeedBackHisModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class FeedBackHisPresenter extends FeedBackListHisContract.IFeedBackListHisPresenter {
    public static FeedBackHisPresenter newInstance() {
        return new FeedBackHisPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public FeedBackListHisContract.IFeedBackListHisModel getModel() {
        // Constructs a new FeedBackHisModel each time it is called.
        return new FeedBackHisModel();
    }

    @Override
    public void getFeedBackHis(Map<String,String> map) {
        // Returns without sending a request or calling back if the model or view is detached.
        if (mIModel == null || mIView == null) return ;
        mRxManager.register(mIModel.getFeedBackHis(map).subscribe(new Consumer<APIResult<FeedBackListBean>>() {
            @Override
            public void accept(APIResult<FeedBackListBean> apiResult) throws Exception {
                if(mIView==null)
                    return;
                // The returned data goes to the view as is; what counts as an empty history is
                // decided by the view, not here.
                if(apiResult.getResult_code()==0){
                    mIView.Success(apiResult.getData());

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
}
