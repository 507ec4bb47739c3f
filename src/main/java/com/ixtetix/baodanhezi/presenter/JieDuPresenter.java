/*
 * Loads one interpretation detail record. JieDuDetail passes the caller's map to the model and
 * registers the subscription with mRxManager. On result code 0 the JieDuBetailBean goes to
 * JieDuSuccess. Other codes only toast result_msg. A throwable goes to ExceptionUtils and then to
 * showNetworkError.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.JieDuContract;
import com.ixtetix.baodanhezi.model.bean.JieDuBetailBean;
import com.ixtetix.baodanhezi.model.policy.JieDuModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class JieDuPresenter extends JieDuContract.IJieDuPresenter {
    public static JieDuPresenter newInstance() {
        return new JieDuPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public JieDuContract.IJieDuModel getModel() {
        return JieDuModel.newInstance();
    }

    @Override
    public void JieDuDetail(Map<String,String> map) {
        if (mIModel == null || mIView == null) return ;
        mRxManager.register(mIModel.JieDuDetail(map).subscribe(new Consumer<APIResult<JieDuBetailBean>>() {
            @Override
            public void accept(APIResult<JieDuBetailBean> apiResult) throws Exception {
                if(mIView==null)
                    return;
                // A non-zero code only produces a toast, with no error-state call, so the view
                // keeps its current content; only a throwable triggers showNetworkError.
                if(apiResult.getResult_code()==0){
                    mIView.JieDuSuccess(apiResult.getData());
                }else{
                    ToastUtils.showToast(apiResult.getResult_msg());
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
