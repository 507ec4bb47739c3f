/*
 * Declares roles for loading a JieDuDetail. The model returns an Observable of APIResult holding a
 * JieDuBetailBean, the presenter mirrors it with a void method, and the view takes the bean in
 * JieDuSuccess or shows a network error.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.JieDuBetailBean;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface JieDuContract {

    interface IJieDuModel extends IBaseModel {

        Observable<APIResult<JieDuBetailBean>> JieDuDetail(Map<String, String> params);

    }

    abstract class IJieDuPresenter extends BasePresenter<IJieDuModel, IJieDuView> {

        public abstract void JieDuDetail(Map<String, String> params);

    }

    interface IJieDuView extends IBaseActivity{

        public void JieDuSuccess(JieDuBetailBean jieDuBetailBean);

        public void showNetworkError();
    }

}
