/*
 * Shows the policies shared with the user and lets them accept a chosen subset or refuse them all.
 * initView registers with EventBus, builds the two confirmation dialogs and the list, then
 * getDataList asks the presenter for data. successList fills dataLsit with the pending policies,
 * all preselected, and, when some were already received, a divider row followed by those policies.
 * Item taps and the select-all label keep policyId in step with the rows; reveivePolicy sends
 * those ids while refusePolicy sends only the token. success broadcasts a GoMainMessageEvent and
 * closes the screen.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.ReceivePolicyContract;
import com.ixtetix.baodanhezi.model.bean.ReceivePolicyListBean;
import com.ixtetix.baodanhezi.model.bean.SharePolicyBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.presenter.ReceivePolicyPresenter;
import com.ixtetix.baodanhezi.ui.adapter.SharePolicyAdapter;
import com.ixtetix.baodanhezi.ui.widgets.NewHintDialog;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceivePolicyActivity extends BaseMVPCompatActivity<ReceivePolicyContract.IReceivePolicyPresenter, ReceivePolicyContract.IReceivePolicyModel> implements ReceivePolicyContract.IReceivePolicyView {

    /**
     * Passed to getFooterView, which ignores its argument.
     */
    private static final int REQUEST_CODE_FIRST = 1;
    SharePolicyAdapter shareAdapter;
    ImageView leftImg;
    TextView leftTv;
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    TextView txtRecvWait;
    TextView txtRecvXuanzhe;
    RecyclerView recRecycler;
    TextView btnCancel;
    TextView btnSubmit;
    private ReceivePolicyListBean receivePolicyListBean;
    /**
     * Ids of the selected policies. Its size drives the selected-count label, the submit button
     * state and the select-all label. As a set, adding one id twice counts it once.
     */
    Set<Integer> policyId = new HashSet<Integer>();
    /**
     * Rows backing the adapter: pending policies first, then, if any were already received, a
     * divider with id 99999999 and the received policies. setNewData hands this same list to the
     * adapter, so toggling isSelect here changes the rows after notifyDataSetChanged.
     */
    List<SharePolicyBean.PolicyBean> dataLsit = new ArrayList<SharePolicyBean.PolicyBean>();

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle state) {
        centerTv.setText("接收保单");
        rightTv.setText("全选");
        rightTv.setTextColor(Color.BLACK);
        // The check stops a repeated initView from registering twice; onDestroy undoes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Refusing sends no ids, so confirming rejects the whole list at once.
        refuseDialog = new NewHintDialog(this, "您确定要拒绝接收所有保单？", "拒绝后无法再接收列表中的全部保单请谨慎操作！", "拒绝接收", "取消", 1, false, new NewHintDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int which, boolean isPositive) {
                if (isPositive) {
                    TDStats.onEvent(mContext, "安卓-接收保单-拒绝弹窗-确定拒绝");
                    refusePolicy();
                } else {
                    TDStats.onEvent(mContext, "安卓-接收保单-拒绝弹窗-取消");
                }
            }
        });
        // Shown only when fewer than all selectable policies are chosen, as a warning that
        // unselected ones cannot be received later.
        recevieDialog = new NewHintDialog(this, "确定接收保单", "未选择的保单无法重新接收请谨慎操作！", "确认接收", "取消", 1, false, new NewHintDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int which, boolean isPositive) {
                if (isPositive) {
                    reveivePolicy();
                    TDStats.onEvent(mContext, "安卓-接收保单-接收弹窗-确定接收");
                } else {
                    TDStats.onEvent(mContext, "安卓-接收保单-接收弹窗-取消");
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recRecycler.setLayoutManager(manager);
        shareAdapter = new SharePolicyAdapter(R.layout.share_policy_item);
        shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The divider row carries id 99999999 and is not selectable, so taps on it change
                // nothing.
                if (dataLsit.get(position).getId() != 99999999) {
                    if (!dataLsit.get(position).isSelect()) {
                        dataLsit.get(position).setSelect(true);
                        policyId.add(dataLsit.get(position).getId());
                    } else {
                        dataLsit.get(position).setSelect(false);
                        policyId.remove(dataLsit.get(position).getId());
                    }
                    txtRecvXuanzhe.setText(policyId.size() + "");
                    shareAdapter.notifyDataSetChanged();
                    //按钮颜色变化
                    if (policyId.size() > 0) {
                        btnSubmit.setEnabled(true);
                        btnSubmit.setTextColor(Color.WHITE);
                    } else {
                        btnSubmit.setEnabled(false);
                        btnSubmit.setTextColor(Color.parseColor("#98b3f5"));
                    }
                    //全选变化（有已领取时列表中多一个分隔项）
                    int selectableCount = nothingReceived() ? dataLsit.size() : dataLsit.size() - 1;
                    if (policyId.size() == selectableCount) {
                        rightTv.setText("取消全选");
                    } else {
                        rightTv.setText("全选");
                    }
                }
            }
        });
        // Footer index 0 puts this layout first among footers, below all rows.
        shareAdapter.addFooterView(getFooterView(REQUEST_CODE_FIRST), 0);
        recRecycler.setAdapter(shareAdapter);
        getDataList();
    }

    //添加footer
    private View getFooterView(int index) {
        return getLayoutInflater().inflate(R.layout.share_footer_view, (ViewGroup) recRecycler.getParent(), false);
    }

    //全选或者全不选
    public void setData(boolean isSelect) {
        // With true, every row is marked, the divider included, but the divider's id is kept out
        // of policyId. With false, rows are unmarked and policyId emptied; on an empty list
        // policyId is left as it was.
        for (int i = 0; i < dataLsit.size(); i++) {
            if (isSelect) {
                dataLsit.get(i).setSelect(true);
                if (dataLsit.get(i).getId() != 99999999) {
                    policyId.add(dataLsit.get(i).getId());
                }
            } else {
                dataLsit.get(i).setSelect(false);
                policyId.clear();
            }
        }
        //按钮颜色变化
        if (policyId.size() > 0) {
            btnSubmit.setEnabled(true);
            btnSubmit.setTextColor(Color.WHITE);
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setTextColor(Color.parseColor("#98b3f5"));
        }
        shareAdapter.notifyDataSetChanged();
    }

    /**
     * 获取列表
     */
    private void getDataList() {
        // The wait dialog is closed again in successList or showNetworkError.
        showWaitDialog("加载中。。。");
        // A TreeMap keeps the request parameters sorted by key.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getPolicyList(map);
    }

    /**
     * 接收保单
     */
    private void reveivePolicy() {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        // Ids go out as a JSON array; HashSet order is not defined, so the array order is not
        // either.
        map.put("ids", GsonQuick.toJsonFromList(new ArrayList<Integer>(policyId)));
        mPresenter.getPolicy(map);
    }

    /**
     * 拒绝
     */
    private void refusePolicy() {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.refusePolicy(map);
    }

    @Override
    public BasePresenter initPresenter() {
        return new ReceivePolicyPresenter();
    }

    NewHintDialog refuseDialog;
    NewHintDialog recevieDialog;

    /**
     * Click dispatcher that ReceivePolicyActivity_ViewBinding wires to the back layout, the
     * select-all label, and the refuse and submit buttons.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.rightTv:
                TDStats.onEvent(mContext, "安卓-接收保单-全选");
                // The label text itself holds the toggle state: while it shows select-all, the
                // next tap selects every row.
                if ("全选".equals(rightTv.getText().toString())) {
                    setData(true);
                    rightTv.setText("取消全选");
                } else {
                    setData(false);
                    rightTv.setText("全选");
                }
                txtRecvXuanzhe.setText(policyId.size() + "");
                break;
            case R.id.btn_cancel:
                TDStats.onEvent(mContext, "安卓-接收保单-拒绝按钮");
                refuseDialog.show();
                break;
            case R.id.btn_submit:
                TDStats.onEvent(mContext, "安卓-接收保单-接收按钮");
                // A full selection goes straight to reveivePolicy and a partial one asks first.
                // Example: 4 pending and nothing received need 4 ids to skip the dialog; 4 pending
                // plus 2 received make 7 rows and need 6.
                if (nothingReceived()) {
                    //待领取
                    if (dataLsit.size() != policyId.size()) {
                        recevieDialog.show();
                    } else {
                        reveivePolicy();
                    }
                } else {
                    //有待领取和已领取
                    if (dataLsit.size() - 1 != policyId.size()) {
                        recevieDialog.show();
                    } else {
                        reveivePolicy();
                    }
                }
                break;
        }
    }

    @Override
    public void showNetworkError() {
        // Only closes the loading dialog; the list stays as it was.
        hideWaitDialog();
    }

    /**
     * True while the loaded list has no received policies: already_get is missing or empty.
     */
    private boolean nothingReceived() {
        // Reads the stored receivePolicyListBean, so it has meaning only after successList has
        // run.
        return receivePolicyListBean.getAlready_get() == null || receivePolicyListBean.getAlready_get().size() == 0;
    }

    @Override
    public void successList(ReceivePolicyListBean receivePolicyListBean) {
        // Entries are appended to dataLsit and policyId rather than replacing them.
        hideWaitDialog();
        this.receivePolicyListBean = receivePolicyListBean;
        //待领取处理
        for (int i = 0; i < receivePolicyListBean.getWait_get().size(); i++) {
            receivePolicyListBean.getWait_get().get(i).setSelect(true);
            policyId.add(receivePolicyListBean.getWait_get().get(i).getId());
            dataLsit.add(receivePolicyListBean.getWait_get().get(i));
        }
        //已领取处理
        if (receivePolicyListBean.getAlready_get() != null && receivePolicyListBean.getAlready_get().size() > 0) {
            // Divider row: a new PolicyBean holding only the id 99999999, which the tap and
            // select-all code skip.
            SharePolicyBean.PolicyBean policyBean = new SharePolicyBean.PolicyBean();
            policyBean.setId(99999999);
            dataLsit.add(policyBean);
            dataLsit.addAll(receivePolicyListBean.getAlready_get());
        }

        // Compares the selected ids with the selectable row count, which leaves out the divider
        // when received policies are present.
        if (nothingReceived() && policyId.size() == dataLsit.size()) {
            rightTv.setText("取消全选");
        } else {
            //全选变化
            if (policyId.size() == dataLsit.size() - 1) {
                rightTv.setText("取消全选");
            } else {
                rightTv.setText("全选");
            }
        }

        txtRecvXuanzhe.setText(policyId.size() + "");
        // The total counts pending and received policies but not the divider row.
        int count = receivePolicyListBean.getWait_get().size() + (receivePolicyListBean.getAlready_get() == null ? 0 : receivePolicyListBean.getAlready_get().size());
        txtRecvWait.setText("您共收到" + count + "份保单，您已选择");
        shareAdapter.setNewData(dataLsit);
    }

    @Override
    public void success(String pram) {
        hideWaitDialog();
        // Posted on every success before the screen closes; a toast is shown only when pram is
        // "get".
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        if ("get".equals(pram)) {
            ToastUtils.showToast("保单接收成功");
        }
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_policy;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so EventBus stops holding the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Subscribes on the main thread but ignores the event; EventBus needs at least one subscriber
     * method for register to succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean event) {

    }

}
