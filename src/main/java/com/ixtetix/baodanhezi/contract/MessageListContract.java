/*
 * Wires a message-list screen: the model fetches an Observable of APIResult<MsgBean> from a string
 * parameter map, and the view receives a MsgBean through ListSuccess.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.MsgBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MessageListContract {

    interface IMessageListModel extends BaseContract.IBasicModel {
        Observable<APIResult<MsgBean>> messageList(Map<String, String> map);
    }

    /**
     * MsgBean is both the IBaseView type argument and the presenter's third type argument,
     * matching the type ListSuccess takes.
     */
    interface IMessageListView extends BaseContract.IBaseView<MsgBean> {
        void ListSuccess(MsgBean bean);
    }

    abstract class IMessageListPresenter extends BaseContract.IBasePresenter<IMessageListModel, IMessageListView,MsgBean> {
        public abstract void messageList(Map<String, String> map);
    }
}
