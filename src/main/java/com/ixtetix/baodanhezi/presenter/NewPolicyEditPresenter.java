/*
 * Saves the sections of a policy being edited through four requests with the same shape. Each one
 * guards on mIModel and mIView, subscribes to the model's stream and registers the Disposable with
 * mRxManager. On result_code 0, each method calls the same view callback, policySuccess, with its
 * own tag string, so the view can tell the saves apart only by that tag. Non-zero codes toast
 * result_msg and show the network-error state, and throwables go through ExceptionUtils before the
 * same state.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.NewPolicyEditContract;
import com.ixtetix.baodanhezi.model.policy.NewPolicyEditModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class NewPolicyEditPresenter extends NewPolicyEditContract.INewPolicyEditPresenter {

	public static NewPolicyEditPresenter newInstance() {
		return new NewPolicyEditPresenter();
	}

	@Override
	public NewPolicyEditContract.INewPolicyEditModel getModel() {
		// A fresh NewPolicyEditModel is created on every call, so calls of getModel share no model
		// state.
		return new NewPolicyEditModel();
	}

	@Override
	public void onStart() {

	}

	@Override
	public void EditPolicyMain(Map<String, String> kv) {
		if (null == mIModel || null == mIView)
			return;
		mRxManager.register(mIModel.EditPolicyMain(kv).subscribe(new Consumer<APIResult>() {
			@Override
			public void accept(APIResult policyDetailBeanBase) throws Exception {
				if (null == mIView)
					return;
				// The tag "addMain" identifies this save to the view; any code that compares
				// policySuccess tags must use this exact string.
				if (policyDetailBeanBase.getResult_code() == 0) {
					mIView.policySuccess("addMain");
				} else {
					ToastUtils.showToast(policyDetailBeanBase.getResult_msg());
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
	public void EditPolicyAdd(Map<String, String> kv) {
		if (null == mIModel || null == mIView)
			return;
		mRxManager.register(mIModel.EditPolicyAdd(kv).subscribe(new Consumer<APIResult>() {
			@Override
			public void accept(APIResult policyDetailBeanBase) throws Exception {
				if (null == mIView)
					return;
				// EditPolicyAdd reports the tag "addPolicy", which does not follow the method
				// name, so the pairing between method and tag has to be read from this line.
				if (policyDetailBeanBase.getResult_code() == 0) {
					mIView.policySuccess("addPolicy");
				} else {
					ToastUtils.showToast(policyDetailBeanBase.getResult_msg());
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
	public void EditPolicyBeneficy(Map<String, String> kv) {
		if (null == mIModel || null == mIView)
			return;
		mRxManager.register(mIModel.EditPolicyBeneficy(kv).subscribe(new Consumer<APIResult>() {
			@Override
			public void accept(APIResult policyDetailBeanBase) throws Exception {
				if (null == mIView)
					return;
				// The tag for EditPolicyBeneficy is spelled "addBenfeny" and must be matched
				// character for character wherever the view checks it.
				if (policyDetailBeanBase.getResult_code() == 0) {
					mIView.policySuccess("addBenfeny");
				} else {
					ToastUtils.showToast(policyDetailBeanBase.getResult_msg());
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
	public void EditPolicyOther(Map<String, String> kv) {
		if (null == mIModel || null == mIView)
			return;
		mRxManager.register(mIModel.EditPolicyOther(kv).subscribe(new Consumer<APIResult>() {
			@Override
			public void accept(APIResult policyDetailBeanBase) throws Exception {
				if (null == mIView)
					return;
				// EditPolicyOther reports the plain tag "other".
				if (policyDetailBeanBase.getResult_code() == 0) {
					mIView.policySuccess("other");
				} else {
					ToastUtils.showToast(policyDetailBeanBase.getResult_msg());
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
}
