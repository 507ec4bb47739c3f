/*
 * Shows the user's feedback history in a vertical list that supports pull-to-refresh. initView
 * sets up the title bar, the list and the refresh listener, then calls getData(). Both the first
 * load and each pull-down go through getData, which sends page 1 with the stored access token to
 * the presenter. The presenter answers through Success, which fills the list, or showNetworkError.
 * Both answers close the wait dialog and stop the refresh spinner.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.FeedBackListHisContract;
import com.ixtetix.baodanhezi.model.bean.FeedBackListBean;
import com.ixtetix.baodanhezi.presenter.FeedBackHisPresenter;
import com.ixtetix.baodanhezi.ui.adapter.FeedBackHisAdapter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

public class FeedBackHisActivity extends BaseMVPCompatActivity<FeedBackListHisContract.IFeedBackListHisPresenter,
        FeedBackListHisContract.IFeedBackListHisModel> implements FeedBackListHisContract.IFeedBackListHisView{

    /**
     * These view fields are filled by FeedBackHisActivity_ViewBinding and must be bound before
     * initView uses them.
     */
    TextView centerTv;
    TextView rightTv;
    RecyclerView recycleView;
    SwipeRefreshLayout homeRefresh;
    LinearLayout leftLayout;
    FeedBackHisAdapter adapter;
    boolean isRefresh = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("历史记录");
        rightTv.setVisibility(View.GONE);
        homeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        LinearLayoutManager lnManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(lnManager);
        // The refresh listener is installed before the first load, so a pull during the initial
        // request also goes through getData.
        initRefreshLayout();
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_his;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    private void initRefreshLayout() {

        homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getData();
            }
        });
    }


    /**
     * Every call, the first load and every refresh alike, requests only page "1" and shows a wait
     * dialog that the Success or showNetworkError callback hides.
     */
    private void getData() {
        showWaitDialog("加载中。。。");
        // The TreeMap keeps the request parameters sorted by key: "access_token" comes before
        // "page".
        Map<String, String> map = new TreeMap<>();
        map.put("page","1");
        // The token is read from SPUtils' default store under "access_token". If nothing is stored
        // there, an empty string is sent.
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getFeedBackHis(map);
    }

    @Override
    public BasePresenter initPresenter() {
        return FeedBackHisPresenter.newInstance();
    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
        isRefresh = false;
        // Stops the pull-to-refresh spinner so a failed reload does not leave it spinning.
        homeRefresh.setRefreshing(false);
    }

    @Override
    public void Success(FeedBackListBean bean) {
        hideWaitDialog();
        homeRefresh.setRefreshing(false);
        // A non-empty list gets a fresh adapter that replaces any earlier one. An empty list only
        // shows a toast and leaves the list's current adapter as it was.
        if (bean.getList().size()>0){
            adapter = new FeedBackHisAdapter(this,bean.getList());
            recycleView.setAdapter(adapter);
        }else{
            ToastUtils.showToast("暂无反馈数据");
        }
    }


    /**
     * Only leftLayout is handled. Clicks on recycle_view also arrive here through the binding but
     * match no case and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
        }
    }
}
