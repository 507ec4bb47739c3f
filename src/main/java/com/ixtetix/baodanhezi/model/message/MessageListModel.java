/*
 * One stateless call for the IMessageListModel contract: messageList forwards its parameter map to
 * Api.msgList at BaseUrl.newUrl and returns that Observable composed with
 * RxHelper.rxSchedulerHelper(), leaving subscription to the caller.
 */
package com.ixtetix.baodanhezi.model.message;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.MessageListContract;
import com.ixtetix.baodanhezi.model.bean.MsgBean;

import io.reactivex.Observable;

import java.util.Map;

public class MessageListModel implements MessageListContract.IMessageListModel {

    public static MessageListModel newInstance() {
        return new MessageListModel();
    }


    @Override
    public Observable<APIResult<MsgBean>> messageList(Map<String, String> params) {
        // The contract name messageList and the Api name msgList differ, so searching for one will
        // not find the other.
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .msgList(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

}
