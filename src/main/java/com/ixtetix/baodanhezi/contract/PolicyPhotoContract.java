/*
 * Declares one request, policyPhoto, that fetches a PolicyPhotoListBean from a string parameter
 * map. The view receives the bean through showNetworkSuccess and has showNetworkError as its
 * failure callback.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.PolicyPhotoListBean;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseActivity;

import io.reactivex.Observable;

import java.util.Map;

public interface PolicyPhotoContract {
    interface IPolicyPhotoModel extends BaseContract.IBasicModel {

        Observable<APIResult<PolicyPhotoListBean>> policyPhoto(Map<String, String> map);
    }

    /**
     * The model comes from BaseContract, while the view and presenter use the sdk IBaseActivity
     * and BasePresenter.
     */
    interface IPolicyPhotoView extends IBaseActivity {
        void showNetworkError();
        void showNetworkSuccess(PolicyPhotoListBean bean);
    }

    abstract class IPolicyPhotoPresenter extends BasePresenter<IPolicyPhotoModel, IPolicyPhotoView> {
        public abstract void policyPhoto(Map<String, String> params);
    }
}
