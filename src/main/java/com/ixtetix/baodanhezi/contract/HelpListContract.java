/*
 * Declares roles for fetching the help list. The model returns an Observable of APIResult holding
 * a HelpListBean, the presenter mirrors it with a void method, and the view takes the bean in
 * success or shows a network error.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.HelpListBean;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface HelpListContract {

    interface IHelpListModel extends IBaseModel {

        Observable<APIResult<HelpListBean>> getHelpList(Map<String, String> params);

    }

    abstract class IHelpListPresenter extends BasePresenter<IHelpListModel, IHelpListView> {

        public abstract void getHelpList(Map<String, String> params);

    }

    interface IHelpListView extends IBaseActivity{

        public void success(HelpListBean helpListBean);

        public void showNetworkError();

    }

}
