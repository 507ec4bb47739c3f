/*
 * Declares the contract for a family-member screen that fetches a MyFamilyBean, deletes an entry
 * and handles item taps. The fetch result goes to upDateView as the whole bean. Delete returns an
 * untyped APIResult and has a success callback with no data.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.MyFamilyBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MyFamilyContract {

    interface IMyFamilyModel extends BaseContract.IBasicModel {
        Observable<APIResult<MyFamilyBean>> getMyFamily(Map<String, String> map);

        Observable<APIResult> deleteFamily(Map<String, String> map);
    }

    /**
     * The base view and presenter are typed on the nested MyFamilyBean.ListBean, not on the outer
     * bean.
     */
    interface IMyFamilyView extends BaseContract.IBaseView<MyFamilyBean.ListBean> {
        void upDateView(MyFamilyBean bean);
        void deleteSuccessView();
    }

    abstract class IMyFamilyPresenter extends BaseContract.IBasePresenter<IMyFamilyModel, IMyFamilyView,MyFamilyBean.ListBean> {
        public abstract void getMyFamily(Map<String, String> map);
        public abstract void deleteFamily(Map<String, String> map);
        /**
         * Unlike the other two methods, it takes no request map, only the row position, its
         * ListBean and an int type code.
         */
        public abstract void onItemClick(int position, MyFamilyBean.ListBean bean, int type);
    }
}
