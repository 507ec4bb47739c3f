/*
 * Shows the user's insurance questions as a paged list with pull-to-refresh and load-more.
 * initData starts an automatic refresh, which requests page 1 through getQuestionList. successList
 * takes the current and total page numbers from the server's response. It replaces the list on
 * page 1, appends on later pages and turns load-more off at the last page. An empty result shows
 * the "no questions" view instead.
 */
package com.ixtetix.baodanhezi.ui.activity.message;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.QuestionBulContract;
import com.ixtetix.baodanhezi.model.bean.QuestionListBean;
import com.ixtetix.baodanhezi.model.bean.QuestionTagBean;
import com.ixtetix.baodanhezi.presenter.QuestionBulPresenter;
import com.ixtetix.baodanhezi.ui.adapter.QuestionListAdapter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * description:  保险问答列表
 */
public class insuranceQuestListActivity extends BaseMVPCompatActivity<QuestionBulContract.IQuestionBulPresenter, QuestionBulContract.IQuestionBulModel> implements QuestionBulContract.IQuestionBulView {
    ImageView leftImg;
    TextView leftTv;
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    RecyclerView insRecyclerView;
    SmartRefreshLayout refresh;
    private View notDataView;
    private ImageView notDataImg;
    private TextView notDataTxt;
    private QuestionListAdapter adapter;
    /**
     * Holds the page the server last reported as loaded, not the page being requested.
     */
    private int page = 1;
    /**
     * Starts as an empty page object until the first response replaces it. Load-more compares its
     * total against page.
     */
    private QuestionListBean.PageBean pageBean = new QuestionListBean.PageBean();
    /**
     * The list handed to the adapter. It is replaced on page 1 and appended to on later pages.
     */
    private List<QuestionListBean.ListBean> listBean = new ArrayList<>();

    @Override
    public BasePresenter initPresenter() {
        return new QuestionBulPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        centerTv.setText("保险问答");
        insRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated with the list's parent so its layout parameters apply. It is not attached here;
        // the adapter shows it as the empty view.
        notDataView = getLayoutInflater().inflate(R.layout.no_message_photo, (ViewGroup) insRecyclerView.getParent(), false);
        notDataImg = ((ImageView) notDataView.findViewById(R.id.img_not_data));
        notDataImg.setVisibility(View.VISIBLE);
        notDataTxt = ((TextView) notDataView.findViewById(R.id.txt_no_txt));
        Glide.with(this).load(R.mipmap.no_quest_list).into(notDataImg);
        notDataTxt.setText("你是一个默默无闻的宝宝");
        adapter = new QuestionListAdapter(R.layout.item_question_blu);
        insRecyclerView.setAdapter(adapter);
        initRefreshLayout();

    }

    @Override
    protected void initData() {
        super.initData();
        // autoRefresh fires the refresh listener, which is what loads page 1 on first open.
        refresh.autoRefresh();
    }

    /**
     * 获取问答列表
     */
    private void getQuestionList(int pages) {
        showWaitDialog("加载中...");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        // The page number travels as a string because every request parameter is a String.
        map.put("page", pages + "");
        mPresenter.questionList(map);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_quest_list;
    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void updateContentList(List<QuestionTagBean> list) {

    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.leftLayout)
            back();
    }

    /**
     * 初始化下拉控件
     */
    private void initRefreshLayout() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down always starts again from page 1.
                page = 1;
                getQuestionList(page);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With a total of 3 and pages 1 and 2 loaded, this requests page 3. Once the
                // response reports current 3, the next pull ends with "no more data".
                if (pageBean.getTotal() == page) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    getQuestionList(page + 1);
                }
            }
        });
    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void success() {

    }

    @Override
    public void successTag(QuestionTagBean bean) {

    }

    @Override
    public void successList(QuestionListBean bean) {
        hideWaitDialog();
        pageBean = bean.getPage();
        // Paging state follows the server's answer, so page only advances when a response arrives.
        page = pageBean.getCurrent();
        refresh.finishRefresh();
        refresh.finishLoadMore();

        // The first page replaces the list. Load-more stays off when the server reports a single
        // page.
        if (page == 1) {
            listBean.clear();
            listBean = bean.getList();
            if (pageBean.getTotal() == 1) {
                refresh.setEnableLoadMore(false);
            } else {
                refresh.setEnableLoadMore(true);
            }
        } else {
            // Reaching the total page appends the last items and turns load-more off.
            if (page == pageBean.getTotal()) {
                listBean.addAll(bean.getList());
                refresh.setEnableLoadMore(false);
            } else {
                refresh.setEnableLoadMore(true);
                listBean.addAll(bean.getList());
            }
        }
        // An empty first page shows the empty view; otherwise the adapter just receives the list.
        if (listBean.size() == 0) {
            adapter.setEmptyView(notDataView);
            adapter.setNewData(listBean);
        } else {
            adapter.setNewData(listBean);
        }
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void popToFragment(Class<?> fragmentClazz, boolean includeSelf) {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle data) {
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public void startNewFragmentWithPop(SupportFragment fragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment fragment, int mCurrentSelectedType) {

    }

    @Override
    public void startNewFragment(SupportFragment mContext) {

    }
}
