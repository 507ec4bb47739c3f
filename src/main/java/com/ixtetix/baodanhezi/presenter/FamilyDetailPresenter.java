/*
 * Presenter for a family-member detail screen, driving one request per action. Each public action
 * checks that a model and view are attached, calls the matching model method with the caller's
 * parameter map, and registers the resulting subscription with mRxManager. The success consumer
 * treats result code 0 as success; any other code shows the server's result_msg in a toast and
 * calls showNetworkError. A throwable goes to ExceptionUtils and then to showNetworkError.
 * editData also writes the returned login data into the default SPUtils store before closing the
 * screen.
 */
package com.ixtetix.baodanhezi.presenter;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.FamilyDetailContract;
import com.ixtetix.baodanhezi.model.bean.FamilyDetailBean;
import com.ixtetix.baodanhezi.model.bean.LoginBean;
import com.ixtetix.baodanhezi.model.me.FamilyDetailModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class FamilyDetailPresenter extends FamilyDetailContract.IFamilyDetailPresenter {
    public static FamilyDetailPresenter newInstance() {
        return new FamilyDetailPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public FamilyDetailContract.IFamilyDetailModel getModel() {
        // Returns the model for this screen; the actions below reach it through mIModel, which
        // they check for null before use.
        return FamilyDetailModel.newInstance();
    }

    @Override
    public void editFamily(Map<String,String> map) {
        // Returns silently when either side is missing, so no request is sent and the view gets no
        // callback.
        if (mIModel == null || mIView == null) return ;
        // The map is handed to the model unchanged, and the subscription goes to mRxManager rather
        // than being kept in this class.
        mRxManager.register(mIModel.editFamily(map).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult apiResult) throws Exception {
                // The view can be cleared between the request and the response, so it is checked
                // again before any UI call.
                if(mIView==null)
                    return;

                // A result code of 0 is success: a fixed message is toasted and the screen leaves
                // through back(). With any other code the server's result_msg is shown, the view
                // enters its error state, and the screen stays open.
                if(apiResult.getResult_code()==0){
                    ToastUtils.showToast("修改成功");
                    mIView.back();
                }else{
                    ToastUtils.showToast(apiResult.getResult_msg());
                    mIView.showNetworkError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parsing failures arrive here instead of in the result consumer; the
                // exception helper handles the throwable first, then the view shows its error
                // state.
                ExceptionUtils.handleException(throwable);
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void editData(Map<String,String> map) {
        if (mIModel == null || mIView == null) return ;
        // Same flow as editFamily, but the response carries a LoginBean whose token and user
        // fields are kept on success.
        mRxManager.register(mIModel.editData(map).subscribe(new Consumer<APIResult<LoginBean>>() {
            @Override
            public void accept(APIResult<LoginBean> apiResult) throws Exception {
                if(mIView==null)
                    return;

                if(apiResult.getResult_code()==0){
                    // After the toast, the token, mobile, nickname, user id, sex and image are
                    // written to the default SPUtils store, overwriting values from an earlier
                    // login or edit. They are written before back(), so they are already stored
                    // when the view closes.
                    ToastUtils.showToast("修改成功");
                    //存储参数
                    SPUtils.getInstance().put("access_token",apiResult.getData().getAccess_token());
                    SPUtils.getInstance().put(BaseContent.USER_MOBILE,apiResult.getData().getUser_info().getMobile());
                    SPUtils.getInstance().put(BaseContent.USER_NICKNAME,apiResult.getData().getUser_info().getNickname());
                    SPUtils.getInstance().put(BaseContent.USER_ID,apiResult.getData().getUser_info().getUser_id());
                    SPUtils.getInstance().put("sex",apiResult.getData().getUser_info().getSex());
                    SPUtils.getInstance().put(BaseContent.USER_IMAGE,apiResult.getData().getUser_info().getImage());
                    mIView.back();
                }else{
                    ToastUtils.showToast(apiResult.getResult_msg());
                    mIView.showNetworkError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionUtils.handleException(throwable);
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void detailFamily(Map<String,String> map) {
        if (mIModel == null || mIView == null) return ;
        // Loads one record for display; on code 0 the returned FamilyDetailBean goes straight to
        // upDateView and nothing is stored or closed.
        mRxManager.register(mIModel.familyDetail(map).subscribe(new Consumer<APIResult<FamilyDetailBean>>() {
            @Override
            public void accept(APIResult<FamilyDetailBean> apiResult) throws Exception {
                if(mIView==null)
                    return;
                if(apiResult.getResult_code()==0){
                    mIView.upDateView(apiResult.getData());
                }else{
                    ToastUtils.showToast(apiResult.getResult_msg());
                    mIView.showNetworkError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionUtils.handleException(throwable);
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void deleteFamily(Map<String,String> map) {
        if (mIModel == null || mIView == null) return ;
        // Follows the editFamily flow and differs only in the model call and the success toast
        // text; on code 0 the screen closes through back().
        mRxManager.register(mIModel.deleteFamily(map).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult apiResult) throws Exception {
                if(mIView==null)
                    return;
                if(apiResult.getResult_code()==0){
                    ToastUtils.showToast("操作成功");
                    mIView.back();
                }else{
                    ToastUtils.showToast(apiResult.getResult_msg());
                    mIView.showNetworkError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionUtils.handleException(throwable);
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void loadMoreList() {

    }

    @Override
    public void loadLatestList() {

    }

    @Override
    public void onItemClick(int position, FamilyDetailBean data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
