/*
 * Three stateless calls for the IQuestionBulModel contract, returning QuestionTagBean data, a raw
 * APIResult from questionAdd, and QuestionListBean data; each forwards its map to the matching Api
 * method at BaseUrl.newUrl and composes the Observable with RxHelper.rxSchedulerHelper().
 */
package com.ixtetix.baodanhezi.model.message;

import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.QuestionBulContract;
import com.ixtetix.baodanhezi.model.bean.QuestionListBean;
import com.ixtetix.baodanhezi.model.bean.QuestionTagBean;

import io.reactivex.Observable;

import java.util.Map;

public class QuestionBulModel implements QuestionBulContract.IQuestionBulModel {
    public static QuestionBulModel newInstance() {
        return new QuestionBulModel();
    }


    @Override
    public Observable<APIResult<QuestionTagBean>> questionTag(Map<String, String> params) {
        // Maps questionTag to Api.qiestionTag; a rename of either side must keep this pairing.
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .qiestionTag(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns a raw APIResult, so only the envelope, not a typed payload, reaches the caller.
     */
    @Override
    public Observable<APIResult> questionAdd(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .questionAdd(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<APIResult<QuestionListBean>> questionList(Map<String, String> params) {
        return RetrofitCreateHelper
                .createApi(Api.class, BaseUrl.newUrl)
                .questionList(params)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
