/*
 * Shows one category's policies in a swipeable RecyclerView. The list comes first from the
 * newInstance arguments and is then replaced by each pull-to-refresh result from
 * MyPolicyListPresenter. A row tap opens the detail screen for non-zero types, and an image tap
 * opens the image viewer. A delete action stores the row's position and bean, then asks for
 * confirmation; on confirmation the presenter's delPolicy is called. delPolicySuccess then removes
 * that row and posts events that make PolicyFragment reload. myPolicyBeanList is the list given to
 * the adapter and indexed by every click callback, so it must match what the adapter shows.
 */
package com.ixtetix.baodanhezi.ui.fragment.policy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.MyPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.MyPolicyBeanNew;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToPolicyListEvent;
import com.ixtetix.baodanhezi.presenter.MyPolicyListPresenter;
import com.ixtetix.baodanhezi.ui.activity.CheckImageActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.GetPhotoActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.NewAddPolicyOneActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDetailActivity;
import com.ixtetix.baodanhezi.ui.adapter.PolicyListAdapter_1;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.SwipeItemLayout;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.fragment.BaseRecycleFragment;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.DialogCancelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class PolicyCustomFragment extends BaseRecycleFragment<MyPolicyListContract.IMyPolicyListPresenter, MyPolicyListContract.IMyPolicyListModel>
        implements MyPolicyListContract.IMyPolicyListView ,DialogCancelView.OnDialogButtonClickListener {
    RecyclerView recyclerView;
    SmartRefreshLayout swipeRefresh;
    LinearLayout llNoData;
    boolean isRefresh = false;
    PolicyListAdapter_1 policyListAdapter;
    protected DialogCancelView dialogCancelView;
    protected static final int REQUEST_CODE_FIRST = 0x01;
    private View notDataView;
    private int family_id, status;
    /**
     * Sent as the page parameter of each list request.
     */
    private int page = 0;
    /**
     * Category key read from the arguments and sent back with every refresh, so refreshed results
     * stay in the category the parent tab chose.
     */
    private int cate;
    private List<DropBean> options1Items = new ArrayList<>();
    /**
     * Row picked by the last delete action; onDialogButtonClick reads its id, so it must be set
     * before the dialog is confirmed.
     */
    private MyPolicyBeanNew.ListBean myPolicyBean;
    private List<MyPolicyBeanNew.ListBean> myPolicyBeanList = new ArrayList<>();
    /**
     * Adapter position of that row; delPolicySuccess removes this index from both myPolicyBeanList
     * and the adapter.
     */
    int itemPosition = 0;

    /**
     * The list travels through the Bundle as Serializable, so the List passed in must be
     * serializable (ArrayList is). cate is stored with it so later refreshes reuse it.
     */
    public static PolicyCustomFragment newInstance(List<MyPolicyBeanNew.ListBean> list, int cate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ListBean", (Serializable) list);
        bundle.putInt("cate", cate);
        PolicyCustomFragment fragment = new PolicyCustomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_policy_view;
    }

    @Override
    public BasePresenter initPresenter() {
        return MyPolicyListPresenter.newInstance();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle b = getArguments();
        if (b != null) {
            // Replaces the initial empty list with the one from the arguments and shows it at
            // once; this needs policyListAdapter to exist already, and initUI is where it is
            // created.
            myPolicyBeanList = ((List<MyPolicyBeanNew.ListBean>) b.getSerializable("ListBean"));
            policyListAdapter.setData(myPolicyBeanList);

            cate = b.getInt("cate");

        }

    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        // Dialog id 1 is the value onDialogButtonClick checks, so the two must keep the same
        // number.
        dialogCancelView = new DialogCancelView(mActivity, "删除后不可恢复！", "您确定要删除此保单吗？", 1, this);
        // Inflated against the RecyclerView's parent only to get layout params, without attaching
        // it.
        notDataView = getLayoutInflater().inflate(R.layout.no_message_photo, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = (TextView) notDataView.findViewById(R.id.txt_no_txt);
        textView.setText("暂无保单");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        policyListAdapter = new PolicyListAdapter_1(mContext);
        // Handles the swipe gestures of SwipeItemLayout rows.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));

        policyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Runs before the type check, so the file record is written on every row tap,
                // including type 0 rows that open nothing.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("31"));
                MyPolicyBeanNew.ListBean lb = myPolicyBeanList.get(position);
                // Type 0 rows open no detail screen; any other type starts PolicyDetailActivity
                // with the policy id.
                if (lb.getType() != 0) {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("id", lb.getId());
                    startNewActivity(PolicyDetailActivity.class, mBundle);
                }

            }

            @Override
            public void onDeleteClick(int i) {

                // Both values are kept because the dialog callback and delPolicySuccess receive no
                // position of their own.
                itemPosition = i;
                myPolicyBean = myPolicyBeanList.get(i);
                // Type 1 can always be deleted. For other types, an empty img_refuse string blocks
                // deletion with a toast. Any other value shows the dialog, including null, since
                // "".equals(null) is false.
                if (myPolicyBean.getType() == 1) {
                    dialogCancelView.show();
                } else {

                    if ("".equals(myPolicyBean.getImg_refuse())) {
                        ToastUtils.showToast("照片正在解析中，无法删除");

                    } else {

                        dialogCancelView.show();
                    }


                }
            }

            @Override
            public void onItemClickImg(String clickImagUrl) {
                Intent intent = new Intent();
                intent.putExtra("url", clickImagUrl);
                intent.setClass(mContext, CheckImageActivity.class);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(policyListAdapter);

        // Called last because initRefreshLayout starts autoRefresh, whose result goes into the
        // adapter set just above.
        initRefreshLayout();
    }

    /**
     * Target of both click listeners set in PolicyCustomFragment_ViewBinding: the photo-add view
     * opens GetPhotoActivity and the manual-add view opens NewAddPolicyOneActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_photo_add:
                startNewActivity(GetPhotoActivity.class);
                break;
            case R.id.txt_shoudong_add:
                startNewActivity(NewAddPolicyOneActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateContentList(List<MyPolicyBeanNew> contentList) {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    protected void onErrorViewClick(View v) {

    }

    private void initRefreshLayout() {

        // Each pull requests the list again with the stored filter values; the reply ends in
        // myPolicyListSuccess or showNetworkError, and both stop the refresh animation.
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                getPolicyList(family_id, status, cate);

            }
        });
        // Starts a refresh at once, so the list from the arguments is soon replaced by the
        // server's answer.
        swipeRefresh.autoRefresh();
    }

    private void getPolicyList(int family_id, int status, int cate) {
        // Hidden again in myPolicyListSuccess or showNetworkError.
        showWaitDialog("加载中...");
        // TreeMap keeps the keys sorted as access_token, cate, family_id, page, status; every
        // value except the token is turned into a string.
        Map<String, Object> orderedParams = new TreeMap<>();
        orderedParams.put("access_token", SPUtils.getInstance().getString("access_token"));
        orderedParams.put("family_id", family_id + "");
        orderedParams.put("status", status + "");
        orderedParams.put("page", page + "");
        orderedParams.put("cate", cate + "");
        mPresenter.myPolicyList(orderedParams);

    }

    private void initRecycleView(List<MyPolicyBeanNew.ListBean> listBean) {
        // Keeps the same list reference the adapter was given, so click positions index the rows
        // shown.
        myPolicyBeanList = listBean;
        policyListAdapter.setData(myPolicyBeanList);

    }

    @Override
    protected void showLoading() {


    }

    @Override
    public void showNetworkError() {
        // Ends both the wait dialog and the refresh spinner started by getPolicyList.
        hideWaitDialog();
        swipeRefresh.finishRefresh();
    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void policyOptionSuccess(DropSellectBean dropSellectBean) {

    }

    @Override
    public void myPolicyListSuccess(MyPolicyBeanNew myPolicyBean) {
        // The empty-state layout follows the new size: visible for zero rows, hidden otherwise;
        // getList() is dereferenced, so it must not be null.
        swipeRefresh.finishRefresh();
        if (myPolicyBean.getList().size() > 0) {
            llNoData.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
        hideWaitDialog();

        initRecycleView(myPolicyBean.getList());


    }

    @Override
    public void delPolicySuccess() {


        // PolicyFragment subscribes to GoToPolicyListEvent and, on "del", returns to its first tab
        // and reloads.
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().post(new GoToPolicyListEvent("del"));
        // Removes the row from the backing list before notifying, so the adapter's count and the
        // list agree; itemPosition must still point at the deleted row.
        myPolicyBeanList.remove(itemPosition);
        policyListAdapter.notifyItemRemoved(itemPosition);
        ToastUtils.showToast("删除成功");
    }

    @Override
    public void onDialogButtonClick(int witchDialog, boolean isPositive) {
        // Only dialog 1 with the positive button sends the delete request, using the id of the
        // bean stored by onDeleteClick.
        if (witchDialog == 1) {
            if (isPositive) {
                Map<String, String> orderedParams = new TreeMap<>();
                orderedParams.put("access_token", SPUtils.getInstance().getString("access_token"));
                orderedParams.put("id", myPolicyBean.getId() + "");
                mPresenter.delPolicy(orderedParams);

            }
        }

    }
}
