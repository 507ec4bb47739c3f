/*
 * Declares roles for fetching feedback history as a FeedBackListBean. The presenter method returns
 * void, so the bean reaches the screen through the view's Success callback. The view also offers
 * showNetworkError.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.FeedBackListBean;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface FeedBackListHisContract {

    interface IFeedBackListHisModel extends IBaseModel {

        Observable<APIResult<FeedBackListBean>> getFeedBackHis(Map<String, String> params);

    }

    abstract class IFeedBackListHisPresenter extends BasePresenter<IFeedBackListHisModel, IFeedBackListHisView> {

        public abstract void getFeedBackHis(Map<String, String> params);

    }

    interface IFeedBackListHisView extends IBaseActivity{

        public void Success(FeedBackListBean feedBackListBean);

        public void showNetworkError();

    }

}
