/*
 * Declares a contract with two requests. onePage loads an onePage bean handed to onePageSuccess,
 * and bzfxFree returns an untyped APIResult matched by the argument-free success callback.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.onePage;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface OnePageContract {
    /**
     * Model, view and presenter here use the sdk IBaseModel, IBaseActivity and BasePresenter, not
     * BaseContract.
     */
    interface IOnePageModel extends IBaseModel {
        Observable<APIResult<onePage>> onePage(Map<String, String> map);

        Observable<APIResult> bzfxFree(Map<String, String> map);
    }

    interface IOnePageView extends IBaseActivity {
        void onePageSuccess(onePage page);
        void success();
    }

    abstract class IOnePagePresenter extends BasePresenter<IOnePageModel, IOnePageView> {
        public abstract void onePage(Map<String, String> params);

        public abstract void bzfxFree(Map<String, String> params);
    }
}
