/*
 * Submits a family entry to the server and passes the saved record back to the view. Only
 * addFamily sends a request; the start, list and click callbacks are left empty. It subscribes
 * when both the model and the view are set and hands the Disposable to mRxManager. On result_code
 * 0, a fixed confirmation toast appears before the view receives the returned AddFamilyBean. Any
 * other code, or a thrown error, ends in the view's network error state.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.AddFamilyContract;
import com.ixtetix.baodanhezi.model.bean.AddFamilyBean;
import com.ixtetix.baodanhezi.model.me.AddFamilyModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;

public class AddFamilyPresenter extends AddFamilyContract.IAddFamilyPresenter {
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_PHOTO = 101;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    private File tempFile;

    /**
     * The start, list-loading and item-click hooks have no behaviour here.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void loadLatestList() {

    }

    @Override
    public void loadMoreList() {

    }

    @Override
    public void onItemClick(int index, AddFamilyBean bean) {

    }

    @Override
    public AddFamilyContract.IAddFamilyModel getModel() {
        return AddFamilyModel.newInstance();
    }

    public static AddFamilyPresenter newInstance() {
        return new AddFamilyPresenter();
    }

    @Override
    public void addFamily(Map<String, String> map) {
        // Without both a model and a view, nothing is sent.
        if (mIModel != null && mIView != null) {
            mRxManager.register(((AddFamilyContract.IAddFamilyModel) mIModel).addFamily(map).subscribe(new Consumer<APIResult<AddFamilyBean>>() {
                @Override
                public void accept(APIResult<AddFamilyBean> result) throws Exception {
                    // Guards against a view that went away while the request was in flight.
                    if (mIView == null) {
                        return;
                    }
                    if (result.getResult_code() == 0) {
                        // The confirmation toast is shown first, and only then is the view updated
                        // with the returned data.
                        ToastUtils.showToast("您的资料提交成功");
                        mIView.upDateView(result.getData());
                    } else {
                        ToastUtils.showToast(result.getResult_msg());
                        mIView.showNetworkError();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    ExceptionUtils.handleException(e);
                    mIView.showNetworkError();
                }
            }));
        }
    }
}
