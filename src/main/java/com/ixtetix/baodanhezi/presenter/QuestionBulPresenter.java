/*
 * Presenter for three question endpoints: loading tags, adding a question and loading a list. Each
 * method first checks that the model and view exist, then subscribes to the model's observable and
 * registers the subscription with the inherited mRxManager. Result code 0 goes to its own view
 * callback, and any other code toasts the server message and then calls showNetworkError. The
 * three calls share no state beyond the inherited model and view, so they can be made in any
 * order.
 */
package com.ixtetix.baodanhezi.presenter;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.api.helper.base.ExceptionUtils;
import com.ixtetix.baodanhezi.contract.QuestionBulContract;
import com.ixtetix.baodanhezi.model.bean.QuestionListBean;
import com.ixtetix.baodanhezi.model.bean.QuestionTagBean;
import com.ixtetix.baodanhezi.model.message.QuestionBulModel;
import com.ixtetix.sdk.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class QuestionBulPresenter extends QuestionBulContract.IQuestionBulPresenter {

    public static QuestionBulPresenter newInstance() {
        return new QuestionBulPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public QuestionBulContract.IQuestionBulModel getModel() {
        // Each call builds a new QuestionBulModel, so no model state carries over between calls.
        return new QuestionBulModel();
    }

    @Override
    public void questionTag(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.questionTag(map).subscribe(new Consumer<APIResult<QuestionTagBean>>() {
            @Override
            public void accept(APIResult<QuestionTagBean> questionTagBeanAPIResult) throws Exception {
                // The view is checked again inside the callback because the reply arrives later,
                // and the view field may have been cleared in the meantime.
                if (null == mIView) {
                    return;
                }
                if (questionTagBeanAPIResult.getResult_code() == 0) {
                    mIView.successTag(questionTagBeanAPIResult.getData());
                } else {
                    ToastUtils.showToast(questionTagBeanAPIResult.getResult_msg());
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
    public void questionAdd(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        // The add endpoint returns an untyped APIResult, so only its code and message are read,
        // and success() receives no data.
        mRxManager.register(mIModel.questionAdd(map).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult result) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (result.getResult_code() == 0) {
                    mIView.success();
                } else {
                    ToastUtils.showToast(result.getResult_msg());
                    mIView.showNetworkError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ExceptionUtils.handleException(throwable);
                // Transport or parsing failures arrive here instead of at the success consumer;
                // ExceptionUtils handles the throwable first, then the view switches to its error
                // state.
                mIView.showNetworkError();
            }
        }));

    }

    @Override
    public void questionList(Map<String, String> map) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mRxManager.register(mIModel.questionList(map).subscribe(new Consumer<APIResult<QuestionListBean>>() {
            @Override
            public void accept(APIResult<QuestionListBean> questionListBeanAPIResult) throws Exception {
                if (null == mIView) {
                    return;
                }
                if (questionListBeanAPIResult.getResult_code() == 0) {
                    // For example, a reply with result code 0 hands its QuestionListBean to
                    // successList, while code 1 with a message toasts that message and calls
                    // showNetworkError instead.
                    mIView.successList(questionListBeanAPIResult.getData());
                } else {
                    ToastUtils.showToast(questionListBeanAPIResult.getResult_msg());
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
