/*
 * Presenter for sharing policies with family members: sharing a policy, listing, adding and
 * removing family contacts, submitting a share, and requesting a verification code. Five of the
 * six methods report success through one success(String, data) callback, with a string tag naming
 * the action and the reply's data as payload, so the view has to branch on the tag. getVerifyCode
 * calls showVerifyCodeSuccess instead, and on a nonzero code it only shows a toast. Every
 * subscription is registered with the inherited mRxManager, and thrown errors go to ExceptionUtils
 * before showNetworkError.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.ShareContract;
import com.ixtetix.baodanhezi.model.bean.AddShareFamilyBean;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.baodanhezi.model.bean.ShareFamilyListBean;
import com.ixtetix.baodanhezi.model.bean.SharePolicyBean;
import com.ixtetix.baodanhezi.model.bean.ShareSubmitBean;
import com.ixtetix.baodanhezi.model.me.ShareModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class SharePresenter extends ShareContract.ISharePresenter {

    public static SharePresenter newInstance() {
        return new SharePresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public ShareContract.IShareModel getModel() {
        // Each call builds a new ShareModel; this class caches no model.
        return new ShareModel();
    }

    @Override
    public void sharePolicy(Map<String, String> map) {
        // Neither the model nor the view may be null; otherwise the request is not sent and
        // nothing is reported.
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.sharePolicy(map).subscribe(new Consumer<APIResult<SharePolicyBean>>() {
            @Override
            public void accept(APIResult<SharePolicyBean> shareBeanAPIResult) throws Exception {
                // Checked again in the callback because the reply arrives after subscription, and
                // the view field can change in between.
                if (null == mIView) {
                    return;
                }
                if (shareBeanAPIResult.getResult_code() == 0) {
                    // For example, code 0 with a bean produces success("share_policy", bean),
                    // while code 2 produces showNetworkError followed by a toast of the server
                    // message.
                    mIView.success("share_policy", shareBeanAPIResult.getData());
                } else {
                    mIView.showNetworkError();
                    ToastUtils.showToast(shareBeanAPIResult.getResult_msg());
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
    public void shareFamilyList(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.shareFamilyList(map).subscribe(new Consumer<APIResult<ShareFamilyListBean>>() {
            @Override
            public void accept(APIResult<ShareFamilyListBean> shareFamilyListBeanAPIResult) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (shareFamilyListBeanAPIResult.getResult_code() == 0) {
                    // The view can tell this reply from the others only by the "share_family_list"
                    // tag, since all five share one success method.
                    mIView.success("share_family_list", shareFamilyListBeanAPIResult.getData());
                } else {
                    mIView.showNetworkError();
                    ToastUtils.showToast(shareFamilyListBeanAPIResult.getResult_msg());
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
    public void addShareFamily(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.addShareFamily(map).subscribe(new Consumer<APIResult<AddShareFamilyBean>>() {
            @Override
            public void accept(APIResult<AddShareFamilyBean> addShareFamilyBeanAPIResult) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (addShareFamilyBeanAPIResult.getResult_code() == 0) {
                    mIView.success("add_share_family", addShareFamilyBeanAPIResult.getData());
                } else {
                    mIView.showNetworkError();
                    ToastUtils.showToast(addShareFamilyBeanAPIResult.getResult_msg());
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
    public void delShareFamily(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        // Removal uses an untyped APIResult, so getData() below passes on whatever data the reply
        // holds, with no type attached.
        mRxManager.register(mIModel.delShareFamily(map).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult result) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (result.getResult_code() == 0) {
                    mIView.success("del_share_family", result.getData());
                } else {
                    mIView.showNetworkError();
                    ToastUtils.showToast(result.getResult_msg());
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
    public void ShareSubmit(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        // The model method is named ShareSubmit with a capital S, matching the contract method
        // this overrides.
        mRxManager.register(mIModel.ShareSubmit(map).subscribe(new Consumer<APIResult<ShareSubmitBean>>() {
            @Override
            public void accept(APIResult<ShareSubmitBean> shareSubmitBeanAPIResult) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (shareSubmitBeanAPIResult.getResult_code() == 0) {
                    mIView.success("share_submit", shareSubmitBeanAPIResult.getData());
                } else {
                    mIView.showNetworkError();
                    ToastUtils.showToast(shareSubmitBeanAPIResult.getResult_msg());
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
    public void getVerifyCode(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.getVerifyCode(map).subscribe(new Consumer<APIResult<SendVerifyCodeBean>>() {
            @Override
            public void accept(APIResult<SendVerifyCodeBean> sendVerifyCodeBeanAPIResult) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (sendVerifyCodeBeanAPIResult.getResult_code() == 0) {
                    // On code 0 the server message is toasted before showVerifyCodeSuccess, so the
                    // user sees the server's confirmation text.
                    ToastUtils.showToast(sendVerifyCodeBeanAPIResult.getResult_msg());
                    mIView.showVerifyCodeSuccess();
                } else {
                    // A rejected code request only shows the message; unlike the other five
                    // methods, it does not set the view's error state.
                    ToastUtils.showToast(sendVerifyCodeBeanAPIResult.getResult_msg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionUtils.handleException(throwable);
                // For this request, only a thrown error puts the view into its error state.
                mIView.showNetworkError();
            }
        }));
    }
}
