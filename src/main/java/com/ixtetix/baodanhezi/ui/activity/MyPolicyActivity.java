/*
 * Lists the user's insurance policies under a drop-down filter bar with three filters (insured
 * person, category, status) and a swipe-to-refresh list. initView loads the saved family list from
 * SPUtils, builds the filter menus around the RecyclerView, then requests the list. Every request
 * goes through getPolicyList with the shared fields family_id, status and cate, so changing one
 * filter keeps the other two. The presenter answers through myPolicyListSuccess, which rebuilds
 * the adapter, or through showNetworkError. Deleting stores the row index in itemPosition before
 * calling the presenter, and delPolicySuccess removes that row. EventBus registration in initData
 * lets a GoToPolicyListEvent trigger a reload until onDestroy unregisters.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.MyPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.bean.MyPolicyBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoMeMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToPolicyListEvent;
import com.ixtetix.baodanhezi.presenter.MyPolicyListPresenter;
import com.ixtetix.baodanhezi.ui.adapter.ListDropDownAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PolicyListAdapter_1;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.SwipeItemLayout;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPolicyActivity extends BaseMVPCompatActivity<MyPolicyListContract.IMyPolicyListPresenter, MyPolicyListContract.IMyPolicyListModel> implements MyPolicyListContract.IMyPolicyListView,
        OnItemClickListener {

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.dropdownmenu)
    DropDownMenu mDropDownMenu;

    PolicyListAdapter_1 policyListAdapter;
    RecyclerView recyclerView;

    /**
     * Index of the row whose delete request is pending; set in the adapter's onDeleteClick and
     * read by delPolicySuccess.
     */
    int itemPosition = 0;
    boolean isRefresh = false;
    /**
     * Sent as the page parameter of every list request.
     */
    private int page = 0;

    private ListDropDownAdapter personAdapter;
    private ListDropDownAdapter genreAdapter;
    private ListDropDownAdapter statesAdapter;

    /**
     * Default tab titles, in the same order as popupViews; resetting a filter to position 0 puts
     * its header back on the tab.
     */
    private String headers[] = {"被保险人", "保险类别", "保单状态",};
    private List<View> popupViews = new ArrayList<>();
    private String person[] = {"全部", "我", "皮皮虾"};
    private String genre[] = {"全部", "重疾", "医疗", "意外", "养老", "其他", "旅游", "财险", "少儿险", "专项疾病", "车险", "理财险"};
    private String states[] = {"全部", "未生效", "保障中", "已失效"};
    /**
     * Current filter values shared by the three menus, the refresh listener and the event handler;
     * 0 is the "全部" entry in each.
     */
    private int family_id;
    private int cate;
    private int status;
    private int constellationPosition = 0;
    /**
     * Parsed from the JSON stored under BaseContent.FAMILY_LIST; the entry at index i from 1
     * upward backs menu row i in familyName.
     */
    private List<HomeBean.FamilyBean> options1Items = new ArrayList<>();
    List<String> familyName;
    private List<MyPolicyBean> myPolicyBeanList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("我的保单");
        rightTv.setVisibility(View.GONE);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));

        // The anonymous TypeToken subclass keeps the generic List<HomeBean.FamilyBean> type at
        // runtime so Gson can build the right element class.
        Gson gson = new Gson();
        options1Items = gson.fromJson(SPUtils.getInstance().getString(BaseContent.FAMILY_LIST), new TypeToken<List<HomeBean.FamilyBean>>() {
        }.getType());

        initDropMenu();
        initRefreshLayout();
        // The first request uses the initial field values, all 0, so every filter starts at "全部".
        getPolicyList(family_id, status, cate);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyPolicyListPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_policy;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @OnClick({R.id.leftLayout, 2131230906})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GoToPolicyListEvent messageEvent) {
        // Only the message "0" triggers a reload, and it reuses the current filters.
        if (messageEvent.getMessage().equals("0")){
            getPolicyList(family_id, status, cate);
        }
    }

    private void initDropMenu() {
        // Row 0 is "全部" and each later row copies the options1Items name at the same index. A
        // clicked position p therefore maps straight to options1Items.get(p) in the person
        // handler.
        familyName = new ArrayList<>();
        familyName.add("全部");
        for (int i = 1; i < options1Items.size(); i++) {
            familyName.add(options1Items.get(i).getName());
        }

        final ListView personView = new ListView(this);
        personView.setDividerHeight(0);
        personAdapter = new ListDropDownAdapter(this, familyName);
        personView.setAdapter(personAdapter);

        final ListView genreView = new ListView(this);
        genreView.setDividerHeight(0);
        genreAdapter = new ListDropDownAdapter(this, Arrays.asList(genre));
        genreView.setAdapter(genreAdapter);

        final ListView statesView = new ListView(this);
        statesView.setDividerHeight(0);
        statesAdapter = new ListDropDownAdapter(this, Arrays.asList(states));
        statesView.setAdapter(statesAdapter);

        //添加下拉框数据
        popupViews.add(personView);
        popupViews.add(genreView);
        popupViews.add(statesView);

        //给每个View选项添加选择事件
        personView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("30"));
                // Each of the three handlers follows the same order: mark the row checked, update
                // the tab text, close the menu, store the filter, reload.
                personAdapter.setCheckItem(position);
                // Position 0 restores the "被保险人" header instead of showing "全部".
                mDropDownMenu.setTabText(position == 0 ? headers[0] : familyName.get(position));
                mDropDownMenu.closeMenu();

                if (position == 0) {
                    family_id = 0;
                } else {
                    // Example: picking row 2 parses options1Items.get(2).getId() as the family id
                    // sent to the server; a non-numeric id makes parseInt throw.
                    family_id = Integer.parseInt(options1Items.get(position).getId());
                }

                isRefresh = true;
                getPolicyList(family_id, status, cate);
            }
        });

        genreView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("30"));
                genreAdapter.setCheckItem(position);
                // Example: picking "医疗" (position 2) shows "医疗" on the tab and sets cate to 2, so
                // the category is sent as its list index.
                mDropDownMenu.setTabText(position == 0 ? headers[1] : genre[position]);
                mDropDownMenu.closeMenu();
                cate = position;
                isRefresh = true;
                getPolicyList(family_id, status, cate);
            }
        });

        statesView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("30"));
                statesAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[2] : states[position]);
                mDropDownMenu.closeMenu();
                // Status is likewise sent as its index into states; "已失效" is 3.
                status = position;
                isRefresh = true;
                getPolicyList(family_id, status, cate);
            }
        });

        // fifthView holds the RecyclerView that the drop-down menu shows as its content below the
        // tabs.
        View fifthView = LayoutInflater.from(this).inflate(R.layout.activity_my_policy_view, null);
        recyclerView = fifthView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Attaches the touch listener that lets SwipeItemLayout rows be swiped.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));

        //init dropdownview
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, fifthView);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh reloads with the current filters; the spinner stops in
        // myPolicyListSuccess or showNetworkError.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getPolicyList(family_id, status, cate);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names, and every caller passes those fields.
     */
    private void getPolicyList(int family_id, int status, int cate) {
        // The dialog is hidden again by myPolicyListSuccess or showNetworkError.
        showWaitDialog("加载中。。。");
        // TreeMap keeps keys sorted, so the parameters reach the presenter as access_token, cate,
        // family_id, page, status.
        Map<String, String> hashMap = new TreeMap<>();
        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        hashMap.put("family_id", "" + family_id);
        hashMap.put("status", status + "");
        hashMap.put("page", page + "");
        hashMap.put("cate", cate + "");
        mPresenter.myPolicyList(hashMap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes a filter menu still open when the screen is destroyed.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        }
        // Unregisters only when registered, because registration happens in initData rather than
        // here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes an open filter menu; only a press with the menu closed leaves the
        // screen.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressedSupport();
        }
    }

    private void initRecycleView(List<MyPolicyBean> list) {
        // Each successful load replaces the list reference and builds a new adapter, so the click
        // and delete handlers index the latest result.
        myPolicyBeanList = list;

        policyListAdapter = new PolicyListAdapter_1(this, myPolicyBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        policyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("31"));
                MyPolicyBean myPolicyBean = myPolicyBeanList.get(position);
                // Rows of type 0 ignore taps; any other type is passed to the presenter with its
                // position.
                if (myPolicyBean.getType() != 0) {
                    mPresenter.onItemClick(position, myPolicyBeanList.get(position));
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // Saved before the request so delPolicySuccess removes the same row.
                itemPosition = position;
                MyPolicyBean myPolicyBean = myPolicyBeanList.get(position);
                // Type 1 rows are deleted at once. Other types are deleted only when
                // getImg_refuse() is non-empty, otherwise a toast says the photo is still being
                // parsed.
                if (myPolicyBean.getType() == 1) {
                    //手动录入
                    Map<String, String> hashMap = new TreeMap<>();
                    hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                    hashMap.put("id", myPolicyBean.getId() + "");
                    mPresenter.delPolicy(hashMap);
                } else {
                    //上传照片
                    if ("".equals(myPolicyBean.getImg_refuse())) {
                        ToastUtils.showToast("照片正在解析中，无法删除");
                    } else {
                        Map<String, String> hashMap = new TreeMap<>();
                        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                        hashMap.put("id", myPolicyBean.getId() + "");
                        mPresenter.delPolicy(hashMap);
                    }
                }
            }
        });
        policyListAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(policyListAdapter);
    }

    @Override
    public void startNewFragment(@NonNull SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentWithPop(@NonNull SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentForResult(@NonNull SupportFragment supportFragment, int requestCode) {

    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle data) {

    }

    @Override
    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public void myPolicyListSuccess(List<MyPolicyBean> myPolicyBeanList) {
        // Stops both loading indicators before rebuilding the list from the result.
        swipeRefresh.setRefreshing(false);
        hideWaitDialog();
        initRecycleView(myPolicyBeanList);
    }

    @Override
    public void updateContentList(List<MyPolicyBean> list) {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void showNetworkError() {
        // Clears both loading indicators so a failed request leaves neither the dialog nor the
        // refresh spinner showing.
        hideWaitDialog();
        isRefresh = false;
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void back() {
        super.back();
        // After the base back handling, posts GoMeMessageEvent "0" to its subscribers.
        EventBus.getDefault().post(new GoMeMessageEvent("0"));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Follows the same rule as the adapter's listener: type 0 rows are ignored.
        MyPolicyBean myPolicyBean = myPolicyBeanList.get(position);
        if (myPolicyBean.getType() != 0) {
            mPresenter.onItemClick(position, myPolicyBeanList.get(position));
        }
    }

    @Override
    public void onDeleteClick(int position) {

    }

    @Override
    public void delPolicySuccess() {
        // Posts GoMainMessageEvent "0", then drops the row at itemPosition from the list and
        // animates its removal without reloading.
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        myPolicyBeanList.remove(itemPosition);
        policyListAdapter.notifyItemRemoved(itemPosition);
        ToastUtils.showToast("删除成功");
    }
}
