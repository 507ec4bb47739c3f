/*
 * Runs the screen where the user picks which insurance policies to share with family members.
 * initView sets up the list, its adapter and the tab listener, then requests the data; the
 * presenter answers through success, which builds one tab per insured name and fills the list with
 * every policy preselected. The selected ids live in policyId, and the full list dataLsit and the
 * filtered list dataSetLsit hold each entry's select flag. Every change to the selection refreshes
 * the select-all checkbox, the share button's enabled state and colour, and its count label. The
 * share button passes the ids, as a JSON list, to ShareFamilyActivity.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.ShareContract;
import com.ixtetix.baodanhezi.model.bean.SharePolicyBean;
import com.ixtetix.baodanhezi.presenter.SharePresenter;
import com.ixtetix.baodanhezi.ui.adapter.SharePolicyAdapter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SharePolicyActivity extends BaseMVPCompatActivity<ShareContract.ISharePresenter, ShareContract.IShareModel> implements ShareContract.IShareView {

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
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.recycle_view_share_policy)
    RecyclerView recyclerview;
    @BindView(R.id.btn_share_policy)
    TextView btnSharePolicy;
    CommonNavigator commonNavigator;
    /**
     * Ids of the selected policies; being a set, a repeated id counts once in the button's label.
     */
    private Set<Integer> policyId = new HashSet<>();
    @BindView(R.id.chec_kbox)
    CheckBox checkbox;
    private SharePolicyBean bean;
    @BindView(R.id.ll_set_data)
    LinearLayout mLLBottom;
    @BindView(R.id.ll_no_data)
    RelativeLayout mLLNoData;
    /**
     * Every policy from the last response; its select flags are what select-all and the tab filter
     * read.
     */
    private List<SharePolicyBean.PolicyBean> dataLsit = new ArrayList<>();
    /**
     * The entries the adapter shows for the current tab; adapter positions index into this list.
     */
    private List<SharePolicyBean.PolicyBean> dataSetLsit = new ArrayList<>();
    private ImageView notDataImg;
    private TextView notDataTxt;
    private View notDataView;
    SharePolicyAdapter shareAdapter;

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_policy;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("选择保单");
        tabLayout.newTab().setCustomView(R.layout.tab_wait_for_pay);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        notDataView = getLayoutInflater().inflate(R.layout.no_message_photo,
                (ViewGroup) recyclerview.getParent(), false);
        notDataImg = (ImageView) notDataView.findViewById(R.id.img_not_data);
        notDataImg.setVisibility(View.VISIBLE);
        notDataTxt = (TextView) notDataView.findViewById(R.id.txt_no_txt);
        Glide.with(this).load(R.mipmap.no_home_bottom).into(notDataImg);
        notDataTxt.setText("您还没有保单哦");
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        shareAdapter = new SharePolicyAdapter(R.layout.share_policy_item);
        shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped entry. Deselecting anything also clears select-all, because
                // the full set can no longer be chosen.
                if (!dataSetLsit.get(position).isSelect()) {
                    dataSetLsit.get(position).setSelect(true);
                    policyId.add(dataSetLsit.get(position).getId());
                } else {
                    policyId.remove(dataSetLsit.get(position).getId());
                    dataSetLsit.get(position).setSelect(false);
                    checkbox.setChecked(false);
                }
                // Re-checks select-all once the selection covers the whole list. For example, with
                // 3 policies and 2 ids chosen, tapping the third makes both sizes 3.
                if (dataLsit.size() == policyId.size()) {
                    checkbox.setChecked(true);
                }
                // The share button is usable only with at least one id, and is drawn in the paler
                // colour while disabled.
                if (policyId.size() > 0) {
                    btnSharePolicy.setEnabled(true);
                    btnSharePolicy.setTextColor(Color.WHITE);
                } else {
                    btnSharePolicy.setEnabled(false);
                    btnSharePolicy.setTextColor(Color.parseColor("#98b3f5"));
                }
                // keep the full list's selection in step with the filtered list
                for (int i = 0; i < dataLsit.size(); i++) {
                    if (dataLsit.get(i).getId() == dataSetLsit.get(position).getId()) {
                        dataLsit.get(i).setSelect(dataSetLsit.get(position).isSelect());
                    }
                }
                btnSharePolicy.setText("分享给家人 （共" + policyId.size() + "份）");
                shareAdapter.notifyDataSetChanged();
            }
        });

        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                String text = tab.getText().toString();
                selectData(position, text);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        getNetData();
    }

    /**
     * Inflates a fresh footer on each call. It gets the recycler's parent only for layout params
     * and is not attached to it, so the caller must add it.
     */
    private View getFooterView(int f) {
        return getLayoutInflater().inflate(R.layout.share_footer_view,
                (ViewGroup) recyclerview.getParent(), false);
    }

    // tab 0 shows every policy, other tabs only those covering the insured person named by the tab
    private void selectData(int position, String text) {
        dataSetLsit.clear();
        if (position == 0) {
            dataSetLsit.addAll(dataLsit);
        } else {
            SharePolicyBean.PolicyBean policyBean = new SharePolicyBean.PolicyBean();
            for (int i = 0; i < dataLsit.size(); i++) {
                policyBean = dataLsit.get(i);
                for (int j = 0; j < policyBean.getInsured_array().size(); j++) {
                    if (text.equals(policyBean.getInsured_array().get(j))) {
                        dataSetLsit.add(policyBean);
                    }
                }
            }
        }
        shareAdapter.setNewData(dataSetLsit);

    }

    /**
     * The wait dialog is dismissed by success or by showNetworkError, whichever the presenter
     * calls. The token is read from shared preferences under "access_token".
     */
    private void getNetData() {
        showWaitDialog("加载中。。。");
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.sharePolicy(params);
    }

    @Override
    public BasePresenter initPresenter() {
        return new SharePresenter();
    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void showVerifyCodeSuccess() {

    }

    /**
     * Only the "share_policy" reply is handled; the presenter's other markers are ignored here.
     */
    @Override
    public void success(String marker, Object data) {
        hideWaitDialog();
        if ("share_policy".equals(marker)) {
            bean = (SharePolicyBean) data;
            // Tabs follow the order of the insured list. selectData treats position 0 as the
            // unfiltered view, so the first name from the server labels the tab showing every
            // policy.
            for (int i = 0; i < bean.getInsured().size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(bean.getInsured().get(i)).setTag(i));
            }
            // Every policy starts selected, so the button opens with the full count and select-all
            // starts checked.
            dataLsit = bean.getPolicy();
            if (dataLsit.size() > 0) {
                for (int i = 0; i < bean.getPolicy().size(); i++) {
                    dataLsit.get(i).setSelect(true);
                    policyId.add(dataLsit.get(i).getId());
                }
                btnSharePolicy.setText("分享给家人 （共" + policyId.size() + "份）");
                dataSetLsit.addAll(dataLsit);
                checkbox.setChecked(true);
                shareAdapter.setNewData(dataSetLsit);
                mLLBottom.setVisibility(View.VISIBLE);
                mLLNoData.setVisibility(View.GONE);
                // The footer is added before the adapter is attached to the recycler, so it
                // appears on the first layout.
                shareAdapter.addFooterView(getFooterView(1), 0);
                recyclerview.setAdapter(shareAdapter);
            } else {
                mLLBottom.setVisibility(View.GONE);
                mLLNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.leftLayout, R.id.btn_share_policy, R.id.chec_kbox,R.id.ll_chec_kbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            // A CheckBox flips its own state before its click listener runs, so isChecked here is
            // already the user's new choice and is applied to every policy.
            case R.id.chec_kbox:
                TDStats.onEvent(mContext, "安卓-我的-同步-保单全选");
                if (checkbox.isChecked()) {
                    setData(true);
                    checkbox.setChecked(true);
                } else {
                    checkbox.setChecked(false);
                    setData(false);
                }
                break;
            // The surrounding row does not toggle the box by itself, so this branch flips the box
            // from its current state.
            case R.id.ll_chec_kbox:
                TDStats.onEvent(mContext, "安卓-我的-同步-保单全选");
                if (checkbox.isChecked()) {
                    checkbox.setChecked(false);
                    setData(false);
                } else {
                    setData(true);
                    checkbox.setChecked(true);
                }
                break;
            case R.id.btn_share_policy:
                TDStats.onEvent(mContext, "安卓-我的-同步-确定选择保单");
                // The ids are copied from the HashSet into a list, so their order in the JSON is
                // whatever the set's iteration order is.
                Bundle bundle = new Bundle();
                bundle.putString("share_policy_id", GsonQuick.toJsonFromList(new ArrayList<>(policyId)));
                LogUtils.e("选择的保单id" + GsonQuick.toJsonFromList(new ArrayList<>(policyId)));
                startActivity(ShareFamilyActivity.class, bundle);
                break;
        }
    }

    /**
     * Selects or clears every policy in the full list, then redraws the button and the adapter the
     * same way a single tap does.
     */
    public void setData(boolean b) {
        for (int i = 0; i < dataLsit.size(); i++) {
            if (b) {
                dataLsit.get(i).setSelect(true);
                policyId.add(dataLsit.get(i).getId());
            } else {
                dataLsit.get(i).setSelect(false);
                policyId.clear();
            }
        }
        if (policyId.size() > 0) {
            btnSharePolicy.setEnabled(true);
            btnSharePolicy.setTextColor(Color.WHITE);
        } else {
            btnSharePolicy.setEnabled(false);
            btnSharePolicy.setTextColor(Color.parseColor("#98b3f5"));
        }
        btnSharePolicy.setText("分享给家人 （共" + policyId.size() + "份）");
        shareAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the private mTabStrip field of the support TabLayout by reflection. Each tab child
     * then gets an equal weight of 1, a width of 0 and the given side margins.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dips to pixels with the system display metrics; at a density of 2.0, a leftDip
        // of 10 becomes 20 px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
