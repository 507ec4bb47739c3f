/*
 * Shows a paged list of policy interpretation results in a RecyclerView inside a
 * SmartRefreshLayout. initView sets up the adapter and the refresh listeners, and initData then
 * calls autoRefresh. The refresh callback resets page to 1 and calls getList. Load-more raises
 * page unless the last response marked the final page. getList sends the stored access token and
 * the page number to the presenter, which answers through successList or showNetworkError.
 * successList replaces or appends rows according to the page the server reports, switches
 * load-more on or off, and hands the list to the adapter; tapping a row whose status is 2 opens
 * JieDuDetailActivity with that row's id.
 */
package com.ixtetix.baodanhezi.ui.activity.message;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.DiagPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.DiagPolicyList;
import com.ixtetix.baodanhezi.model.bean.DiagPolicySuccessList;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.PosterBean;
import com.ixtetix.baodanhezi.presenter.DiagPolicyListPresenter;
import com.ixtetix.baodanhezi.ui.activity.policy.JieDuDetailActivity;
import com.ixtetix.baodanhezi.ui.adapter.DigPolicyListAdapter;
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

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

public class PolicyDiagnoseListActivity extends BaseMVPCompatActivity<DiagPolicyListContract.IDiagPolicyListPresenter, DiagPolicyListContract.IDiagPolicyListModel> implements DiagPolicyListContract.IDiagPolicyListView {

    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.leftTv)
    TextView leftTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.dia_recy)
    RecyclerView diaRecycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Page the screen holds or is requesting. It starts at 1, is reset to 1 on refresh, is raised
     * by load-more, is lowered again on a network error, and is overwritten with the page the
     * server reports in successList.
     */
    private int page = 1;
    /**
     * Starts as an empty PageBean so onLoadMore can call getTotal before any response has arrived;
     * successList later replaces it with the response's paging info.
     */
    private DiagPolicySuccessList.PageBean pageBean = new DiagPolicySuccessList.PageBean();
    /**
     * Rows shown by the adapter; the click handler looks up rows here by position. Page 1 replaces
     * the list and later pages append to it.
     */
    private List<DiagPolicySuccessList.ListBean> listBean = new ArrayList<>();
    DigPolicyListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_diagnose_list;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        return new DiagPolicyListPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        // autoRefresh runs the OnRefreshListener registered in initRefreshLayout, so the first
        // load takes the same path as a pull-to-refresh instead of calling getList directly.
        refresh.autoRefresh();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("保单解读结果");
        rightTv.setVisibility(View.GONE);
        diaRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new DigPolicyListAdapter(R.layout.item_dig_policy_list);
        diaRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows with status 2 open the detail screen; taps on other rows are ignored.
                // The position is looked up in listBean, the list last passed to setNewData.
                if (listBean.get(position).getStatus() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("jiedu_id", listBean.get(position).getId());
                    startActivity(JieDuDetailActivity.class, bundle);
                }
            }
        });
        initRefreshLayout();
    }

    /**
     * Shows a wait dialog and asks the presenter for one page. In this class the dialog is hidden
     * only in successList and showNetworkError, so each request must end in one of those
     * callbacks.
     */
    private void getList(int current) {
        showWaitDialog("加载中...");
        // TreeMap keeps the parameters sorted by key, so access_token comes before page when the
        // map is iterated.
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        params.put("page", current + "");
        mPresenter.diagPolicySuccessList(params);
    }

    private void initRefreshLayout() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from the first page, so successList replaces listBean instead
                // of appending to it.
                page = 1;
                getList(page);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Treats total as the number of pages. With total 3 and page 3, the footer shows
                // that no more data exists. With total 3 and page 2, page becomes 3 and that page
                // is requested.
                if (pageBean.getTotal() == page) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    getList(page);
                }
            }
        });
    }

    /**
     * leftLayout is the title-bar back area and is the only id this switch handles.
     */
    @OnClick({R.id.leftLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
        }
    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void updateContentList(List list) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void startNewFragment(SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment supportFragment, int requestCode) {

    }

    @Override
    public void popToFragment(Class<?> targetFragment, boolean includeTargetFragment) {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
        // Undoes the page++ made by onLoadMore so the next load-more asks for the same page again.
        // Page 1 is left unchanged.
        if (page > 1) {
            page--;
        }
        // Both finish calls are made because the failed request may have come from either a
        // refresh or a load-more.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void setOnFragmentResult(int customeRequestCode, Bundle data) {

    }

    @Override
    public void success(DiagPolicyList list) {

    }

    /**
     * The server's paging info drives everything below. The local page counter is overwritten with
     * the page actually returned, so later load-more steps continue from it.
     */
    @Override
    public void successList(DiagPolicySuccessList list) {
        hideWaitDialog();
        pageBean = list.getPage();
        page = pageBean.getCurrent();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // On page 1 the list is replaced; for example, total 1 disables load-more and total 4
        // enables it. On later pages rows are appended, and reaching page == total (page 4 of 4,
        // say) disables load-more.
        if (page == 1) {
            listBean.clear();
            // From here on, listBean refers to the list object from the response, not the
            // ArrayList created with the field.
            listBean = list.getList();
            if (pageBean.getTotal() == 1) {
                refresh.setEnableLoadMore(false);
            } else {
                refresh.setEnableLoadMore(true);
            }
        } else if (page == pageBean.getTotal()) {
            listBean.addAll(list.getList());
            refresh.setEnableLoadMore(false);
        } else {
            refresh.setEnableLoadMore(true);
            listBean.addAll(list.getList());
        }
        // The whole accumulated list is passed to the adapter on every page, not only the new
        // rows.
        adapter.setNewData(listBean);
    }

    @Override
    public void policyAfer() {

    }

    @Override
    public void poster(PosterBean bean) {

    }

    @Override
    public void paySuccess(GuanJIaPay guanJIaPay) {

    }
}
