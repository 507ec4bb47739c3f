/*
 * Declares roles for a single policy submission. The model posts a string parameter map and
 * returns an Observable of untyped APIResult, and the presenter mirrors it with a void method. The
 * view reports success, a failure message, or a network error, and the sdk base types are used
 * directly rather than BaseContract.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;
import com.ixtetix.sdk.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface AddPolicyTwoContract {

    interface IAddPolicyTwoModel extends IBaseModel {

        Observable<APIResult> addPolicyTwo(Map<String, String> params);

    }

    abstract class IAddPolicyTwoPresenter extends BasePresenter<IAddPolicyTwoModel, IAddPolicyTwoView> {

        public abstract void addPolicyTwo(Map<String, String> params);

    }

    interface IAddPolicyTwoView extends IBaseActivity {

        public void showNetworkError();

        /**
         * Takes no arguments because the untyped result carries no payload to pass on.
         */
        public void Success();

        public void fail(String msg);

    }

}
