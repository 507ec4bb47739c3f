/*
 * Declares roles for a family member's detail screen: loading the detail, editing data, editing
 * the family, deleting it, and taking a photo. Besides the network calls, the presenter receives
 * Android permission and activity results, and the view can open the system camera with a target
 * file and request code. On the model side editData returns a LoginBean and familyDetail a
 * FamilyDetailBean.
 */
package com.ixtetix.baodanhezi.contract;

import android.content.Intent;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.FamilyDetailBean;
import com.ixtetix.baodanhezi.model.bean.LoginBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

public interface FamilyDetailContract {

    interface IFamilyDetailModel extends BaseContract.IBasicModel {

        Observable<APIResult<LoginBean>> editData(Map<String, String> params);

        Observable<APIResult> editFamily(Map<String, String> params);

        Observable<APIResult> deleteFamily(Map<String, String> params);

        Observable<APIResult<FamilyDetailBean>> familyDetail(Map<String, String> params);

    }

    abstract class IFamilyDetailPresenter extends BaseContract.IBasePresenter<IFamilyDetailModel, IFamilyDetailView, FamilyDetailBean> {
        /**
         * Named detailFamily on the presenter but familyDetail on the model.
         */
        public abstract void detailFamily(Map<String, String> params);

        public abstract void editData(Map<String, String> params);

        public abstract void editFamily(Map<String, String> params);

        public abstract void deleteFamily(Map<String, String> params);

        /**
         * Takes the same arguments as the Activity permission result callback, so the view can
         * hand that result straight to the presenter.
         */
        public abstract void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                        int[] grantResults);

        public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    }

    interface IFamilyDetailView extends BaseContract.IBaseView<FamilyDetailBean> {

        /**
         * Takes the file to write to and a requestCode, the value an Android activity result
         * reports back through onActivityResult.
         */
        public void gotoSystemCamera(File file, int requestCode);

        public void upDateView(FamilyDetailBean result);

    }

}
