/*
 * Declares roles for uploading a policy image and editing one. Adding returns an Observable of
 * APIResult with a DataId, while editing returns an untyped APIResult. The presenter extends the
 * sdk BasePresenter directly, while model and view use BaseContract interfaces, with the view left
 * as a raw type.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.DataId;
import com.ixtetix.sdk.base.BasePresenter;

import io.reactivex.Observable;

import java.util.Map;

public interface AddPolicyImageContract {

    interface IAddPolicyImageModel extends BaseContract.IBasicModel {

        Observable<APIResult<DataId>> addPolicyImage(Map<String, String> params);

        Observable<APIResult> editImage(Map<String, String> params);

    }

    abstract class IAddPolicyImagePresenter extends BasePresenter<IAddPolicyImageModel, IAddPolicyImageView> {

        public abstract void addPolicyImage(Map<String, String> params);

        public abstract void editImage(Map<String, String> params);

    }

    interface IAddPolicyImageView extends BaseContract.IBaseView {

        /**
         * Receives the DataId payload from the add call; the edit callback takes no data since its
         * APIResult is untyped.
         */
        public void addPolicyImageSuccess(DataId data);

        public void editImageSuccess();

    }

}
