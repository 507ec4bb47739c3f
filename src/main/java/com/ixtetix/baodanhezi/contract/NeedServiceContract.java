/*
 * Declares a single request, needService, whose untyped APIResult has a no-argument success
 * callback on the view.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.sdk.base.BasePresenter;

import io.reactivex.Observable;

import java.util.Map;

public interface NeedServiceContract {
    interface INeedServiceModel extends BaseContract.IBasicModel {
        Observable<APIResult> needService(Map<String, String> map);
    }

    interface INeedServiceView extends BaseContract.IBaseView {
        void success();
    }

    /**
     * The model and view come from BaseContract, but the presenter extends the sdk BasePresenter
     * with two type parameters rather than BaseContract.IBasePresenter.
     */
    abstract class INeedServicePresenter extends BasePresenter<INeedServiceModel, INeedServiceView> {
        public abstract void needService(Map<String, String> params);
    }
}
