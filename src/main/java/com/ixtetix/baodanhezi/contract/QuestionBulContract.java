/*
 * Declares the contract for a question screen with three requests. questionTag returns a
 * QuestionTagBean for successTag, questionList returns a QuestionListBean for successList, and
 * questionAdd returns an untyped APIResult matched by success. The view is typed on
 * QuestionTagBean through BaseContract.IBaseView.
 */
package com.ixtetix.baodanhezi.contract;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.QuestionListBean;
import com.ixtetix.baodanhezi.model.bean.QuestionTagBean;
import com.ixtetix.sdk.base.BasePresenter;

import io.reactivex.Observable;

import java.util.Map;

public interface QuestionBulContract {

    interface IQuestionBulModel extends BaseContract.IBasicModel {
        Observable<APIResult<QuestionTagBean>> questionTag(Map<String, String> map);
        Observable<APIResult<QuestionListBean>> questionList(Map<String, String> map);
        Observable<APIResult> questionAdd(Map<String, String> map);
    }

    interface IQuestionBulView extends BaseContract.IBaseView<QuestionTagBean> {
        void successTag(QuestionTagBean bean);
        void successList(QuestionListBean bean);
        void success();
    }

    /**
     * The presenter extends the sdk BasePresenter with two type parameters, so the view's
     * QuestionTagBean type argument is not repeated here, as it would be in a
     * BaseContract.IBasePresenter subclass.
     */
    abstract class IQuestionBulPresenter extends BasePresenter<IQuestionBulModel, IQuestionBulView> {
        public abstract void questionTag(Map<String, String> params);
        public abstract void questionList(Map<String, String> params);
        public abstract void questionAdd(Map<String, String> params);
    }
}
