/*
 * Declares roles for the DiagPolicy screens: fetching the list and the success list, creating a
 * payment, getting a poster, and calling diagPolicyAfer. Each model call takes a string parameter
 * map and returns an Observable of APIResult, typed except for diagPolicyAfer. The presenter is
 * typed with DiagPolicyList but the view extends a raw IBaseView. The view declares one callback
 * per payload type.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.DiagPolicyList;
import com.ixtetix.baodanhezi.model.bean.DiagPolicySuccessList;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.PosterBean;

import io.reactivex.Observable;

import java.util.Map;

public interface DiagPolicyListContract {

    interface IDiagPolicyListModel extends BaseContract.IBasicModel {

        Observable<APIResult<DiagPolicyList>> diagPolicyList(Map<String, String> params);

        Observable<APIResult<DiagPolicySuccessList>> diagPolicySuccessList(Map<String, String> params);

        Observable<APIResult<GuanJIaPay>> diagPolicyPay(Map<String, String> params);

        Observable<APIResult<PosterBean>> diagPolicyPoster(Map<String, String> params);

        Observable<APIResult> diagPolicyAfer(Map<String, String> params);

    }

    abstract class IDiagPolicyListPresenter extends BaseContract.IBasePresenter<IDiagPolicyListModel, IDiagPolicyListView, DiagPolicyList> {

        public abstract void diagPolicyList(Map<String, String> params);

        public abstract void diagPolicySuccessList(Map<String, String> params);

        public abstract void diagPolicyPay(Map<String, String> params);

        public abstract void diagPolicyPoster(Map<String, String> params);

        public abstract void diagPolicyAfer(Map<String, String> params);

    }

    interface IDiagPolicyListView extends BaseContract.IBaseView {

        public void success(DiagPolicyList order);

        public void successList(DiagPolicySuccessList order);

        /**
         * Receives GuanJIaPay, the same payment type that BulterIndexContract uses for makePay.
         */
        public void paySuccess(GuanJIaPay result);

        public void poster(PosterBean result);

        /**
         * Takes no argument, since diagPolicyAfer returns an untyped APIResult.
         */
        public void policyAfer();

    }

}
