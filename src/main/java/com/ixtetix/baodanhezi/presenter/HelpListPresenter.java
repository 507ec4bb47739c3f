/*
 * Loads the help list: getHelpList passes the caller's map to the model and registers the
 * subscription with mRxManager. On result code 0 the HelpListBean goes to the view's success
 * callback. Other codes toast result_msg and call showNetworkError, so the list is not updated. A
 * throwable is passed to ExceptionUtils before the same error call.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.HelpListContract;
import com.ixtetix.baodanhezi.model.bean.HelpListBean;
import com.ixtetix.baodanhezi.model.me.HelpListModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class HelpListPresenter extends HelpListContract.IHelpListPresenter {
    public static HelpListPresenter newInstance() {
        return new HelpListPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public HelpListContract.IHelpListModel getModel() {
        // Constructs a new HelpListModel on each call.
        return new HelpListModel();
    }

    @Override
    public void getHelpList(Map<String,String> map) {
        // Returns before any request if the model or view is detached, so the view receives no
        // callback.
        if (mIModel == null || mIView == null) return ;
        mRxManager.register(mIModel.getHelpList(map).subscribe(new Consumer<APIResult<HelpListBean>>() {
            @Override
            public void accept(APIResult<HelpListBean> apiResult) throws Exception {
                if(mIView==null)
                    return;
                if(apiResult.getResult_code()==0){
                    // The whole bean is handed to the view on code 0; this presenter keeps no copy
                    // and does no paging.
                    mIView.success(apiResult.getData());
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
