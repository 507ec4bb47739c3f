/*
 * Sends one service request through the model and reports the outcome to the view. Code 0 calls
 * success, any other code toasts result_msg and shows the network-error state, and a throwable
 * goes to ExceptionUtils before the same network-error state.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.NeedServiceContract;
import com.ixtetix.baodanhezi.model.message.NeedServiceModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class NeedServicePresenter extends NeedServiceContract.INeedServicePresenter {

	public static NeedServicePresenter newInstance() {
		return new NeedServicePresenter();
	}

	@Override
	public NeedServiceContract.INeedServiceModel getModel() {
		// A new NeedServiceModel is built on every call, so calls of getModel share no model
		// state.
		return new NeedServiceModel();
	}

	@Override
	public void onStart() {

	}


	@Override
	public void  needService(Map<String, String> kv) {
		if (null == mIModel || null == mIView)
			return;
		mRxManager.register(mIModel.needService(kv).subscribe(new Consumer<APIResult>() {
			@Override
			public void accept(APIResult policyDetailBeanBase) throws Exception {
				// mIView may be null when the response arrives, and the result is then dropped.
				if(null == mIView)
					return;
				if (policyDetailBeanBase.getResult_code() == 0) {
					mIView.success();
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
