/*
 * Fetches a message list for one screen. messageList checks for mIModel and mIView, subscribes to
 * the model's messageList call, registers the subscription with mRxManager and hands the MsgBean
 * to ListSuccess on result_code 0. A non-zero code toasts result_msg, and both that case and a
 * thrown error end in showNetworkError. The paging and click hooks are empty.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.MessageListContract;
import com.ixtetix.baodanhezi.model.bean.MsgBean;
import com.ixtetix.baodanhezi.model.message.MessageListModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class MessageListPresenter extends MessageListContract.IMessageListPresenter {
    public static MessageListPresenter newInstance() {return new MessageListPresenter();}
    @Override
    public void loadMoreList() {

    }

    @Override
    public void loadLatestList() {

    }

    @Override
    public void onItemClick(int viewType, MsgBean itemData) {

    }

    @Override
    public MessageListContract.IMessageListModel getModel() {
        // Returns whatever MessageListModel.newInstance() gives; messageList reaches it through
        // mIModel.
        return MessageListModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void messageList(Map<String, String> map) {
        // Without both model and view, the request is skipped and no callback fires.
        if (mIModel != null && mIView != null){
            mRxManager.register(mIModel.messageList(map).subscribe(new Consumer<APIResult<MsgBean>>() {
                @Override
                public void accept(APIResult<MsgBean> msgBeanAPIResult) throws Exception {
                // A response that arrives after the view is cleared is dropped here.
                if (mIView == null)return;
                if (msgBeanAPIResult.getResult_code()==0){
                    mIView.ListSuccess(msgBeanAPIResult.getData());
                }else {
                    ToastUtils.showToast(msgBeanAPIResult.getResult_msg());
                    mIView.showNetworkError();
                }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                ExceptionUtils.handleException(throwable);
                // Transport errors and non-zero codes leave the view in the same network-error
                // state.
                mIView.showNetworkError();
                }
            }));
        }
    }
}
