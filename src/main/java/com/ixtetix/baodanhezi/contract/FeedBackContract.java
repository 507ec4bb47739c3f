/*
 * Declares roles for submitting user feedback. The model posts a string parameter map and returns
 * an untyped APIResult, the presenter mirrors it with a void method, and the view gets a
 * no-argument success or a network error.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface FeedBackContract {

    interface IFeedBackModel extends IBaseModel {

        Observable<APIResult> feedBack(Map<String, String> params);

    }

    abstract class IFeedBackPresenter extends BasePresenter<IFeedBackModel, IFeedBackView> {

        public abstract void feedBack(Map<String, String> params);

    }

    interface IFeedBackView extends IBaseActivity {

        public void showNetworkError();

        public void feedBackSuccess();

    }

}
