/*
 * Shows the signed-in user's insurance policy list under a four-tab drop-down filter menu, and
 * handles refreshing, opening and deleting policies. On start it requests filter options from the
 * presenter. policyOptionSuccess then builds the menu tabs and, on the first build, the list
 * content view with its refresh layout. It caches the options as JSON and triggers a
 * pull-to-refresh, whose listener loads the list with the four current filter id lists. Tab
 * confirmations rewrite those id lists and refresh again. Swipe-delete remembers the row and its
 * policy, asks for confirmation, calls the presenter, and removes the row in delPolicySuccess.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.MyPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.MyPolicyBeanNew;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.presenter.MyPolicyListPresenter;
import com.ixtetix.baodanhezi.ui.activity.CheckImageActivity;
import com.ixtetix.baodanhezi.ui.adapter.DropMenuAdapter;
import com.ixtetix.baodanhezi.ui.adapter.ListDropDownAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PolicyListAdapter_1;
import com.ixtetix.baodanhezi.ui.adapter.PolicySelectAdapter;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.SwipeItemLayout;
import com.ixtetix.baodanhezi.view.MultiLineRadioGroup;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.widgets.Dialog.PolicyUpdateDialog;
import com.ixtetix.sdk.widgets.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class MyPolicyActivity extends BaseMVPCompatActivity<MyPolicyListContract.IMyPolicyListPresenter, MyPolicyListContract.IMyPolicyListModel> implements MyPolicyListContract.IMyPolicyListView, PolicyUpdateDialog.OnDialogButtonClickListener {

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    private List<View> popupViews = new ArrayList<>();
    private int cosition = 0;
    MultiLineRadioGroup insGroup, typeGroup, statusGroup;
    TextView txtNoDataName;
    TextView txtPhotoAdd;
    TextView txtShoudongAdd;
    /**
     * fifthView is the content shown under the menu tabs, holding the recycler list, the refresh
     * layout and the empty-state view notDataView.
     */
    private View fifthView, notDataView;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    DropMenuAdapter menuAdapter;
    PolicyListAdapter_1 policyListAdapter;
    protected PolicyUpdateDialog alertDialog;
    private boolean isShowOption;
    private boolean isgetOption;
    private PolicySelectAdapter typeAdapter;
    private PolicySelectAdapter statusAdapter;
    private ListDropDownAdapter timeAdapter;

    private List<DropBean> options1Items = new ArrayList<>();
    /**
     * Replaced by every list result; the click and delete handlers index it by adapter position,
     * so it must stay in the same order as the adapter's rows.
     */
    private List<MyPolicyBeanNew.ListBean> myPolicyBeanList = new ArrayList<>();
    private PolicySelectAdapter insRenAdapter;
    /**
     * The policy chosen for deletion; onDialogButtonClick reads its id after the user confirms,
     * and itemPosition is the row removed once the delete succeeds.
     */
    private MyPolicyBeanNew.ListBean myPolicyBean;
    int itemPosition = 0;
    /**
     * Filter ids per tab, sent as JSON arrays on every list request; all four start empty and are
     * replaced only when that tab's choice is confirmed.
     */
    private List<Integer> listInsured = new ArrayList<>();
    private List<Integer> listType = new ArrayList<Integer>();
    private List<Integer> listStatus = new ArrayList<Integer>();
    private List<Integer> listTime = new ArrayList<Integer>();
    DropBean selectBean;
    /**
     * Tab titles, in the same order as the popup views added to popupViews.
     */
    String[] titles = { "被保险人", "保单类型", "保障状态", "排序规则"};
    /**
     * Identifies the delete-confirmation dialog when its buttons report back to
     * onDialogButtonClick.
     */
    protected static final int REQUEST_CODE_FIRST = 1;

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public BasePresenter initPresenter() {
        return MyPolicyListPresenter.newInstance();
    }

    @Override
    public void updateContentList(List<MyPolicyBeanNew> list) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_policy;
    }

    @Override
    public void initData() {
        super.initData();
        // Resets the saved sort-row index to 0 each time the screen initializes; a tap in the sort
        // tab overwrites it.
        SPUtils.getInstance().put("time_order", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        centerTv.setText("我的保单");
        rightTv.setVisibility(View.GONE);
        // One dialog is created and reused for every delete; passing this as listener sends its
        // button result to onDialogButtonClick.
        alertDialog = new PolicyUpdateDialog(this, "删除后不可恢复？", "您确定要删除此保单吗", "", REQUEST_CODE_FIRST, this);
        // Only the options are requested here; the list load waits for the options, because
        // refreshLayout is only found inside initDropMenu.
        getPolicyOption();
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void itemNotifyChanged(int i) {

    }

    private void initRefreshLayout() {
        // Each refresh reads the current filter lists, so any autoRefresh after a filter change
        // reloads with the new filters.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getPolicyList(listInsured, listType, listStatus, listTime);
            }
        });
    }

    /**
     * Builds the four popup views from the server's options. popupViews is cleared first so that a
     * repeated options result does not append duplicate tabs.
     */
    private void initDropMenu(final DropSellectBean bean) {
        popupViews.clear();
        View viewIdentity = getLayoutInflater().inflate(R.layout.custom_layout, null);
        insGroup = (MultiLineRadioGroup) ButterKnife.findById(viewIdentity, R.id.common_identity);
        // Items are inserted in server order, so checkbox index i matches bean entry i;
        // selectUpData relies on this to map checked boxes to ids.
        if (bean.getInsured().size() > 0) {
            for (int i = 0; i < bean.getInsured().size(); i++) {
                insGroup.insert(i, bean.getInsured().get(i).getName());
                if (bean.getInsured().get(i).isSelect()) {
                    insGroup.setItemChecked(i);
                }
            }
        }
        // A tap on the popup background only records an analytics event.
        viewIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDStats.onEvent(mContext, BaseContent.WDBD_01);
            }
        });

        // item 0 ("all") is exclusive with the other items
        insGroup.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(MultiLineRadioGroup radioGroup, int position, boolean checked) {
                if (position == 0) {
                    if (checked) {
                        insGroup.clearChecked();
                        radioGroup.clearChecked();
                        radioGroup.setItemChecked(0);
                    } else {
                        radioGroup.setItemNOChecked(0);
                    }
                } else {
                    radioGroup.setItemNOChecked(0);
                    if (checked) {
                        insGroup.setItemChecked(position);
                    } else {
                        insGroup.setItemNOChecked(position);
                    }
                }
                TDStats.onEvent(mContext, BaseContent.WDBD_01);
            }
        });

        ((TextView) ButterKnife.findById(viewIdentity, R.id.ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button collects the checked insured ids into listInsured, then
                // closes the menu and refreshes.
                selectUpData(bean.getInsured(), 1);
            }
        });

        View viewCompanyName = getLayoutInflater().inflate(R.layout.custom_layout, null);
        typeGroup = (MultiLineRadioGroup) ButterKnife.findById(viewCompanyName, R.id.common_identity);
        if (bean.getType().size() > 0) {
            for (int i = 0; i < bean.getType().size(); i++) {
                typeGroup.insert(i, bean.getType().get(i).getName());
                if (bean.getType().get(i).isSelect()) {
                    typeGroup.setItemChecked(i);
                }
            }
        }
        viewCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDStats.onEvent(mContext, BaseContent.WDBD_02);
            }
        });
        typeGroup.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(MultiLineRadioGroup radioGroup, int position, boolean checked) {
                // Same item-0 rule as the insured tab, applied to the policy-type group.
                if (position == 0) {
                    if (checked) {
                        typeGroup.clearChecked();
                        radioGroup.clearChecked();
                        radioGroup.setItemChecked(0);
                    } else {
                        radioGroup.setItemNOChecked(0);
                    }
                } else {
                    radioGroup.setItemNOChecked(0);
                    if (checked) {
                        typeGroup.setItemChecked(position);
                    } else {
                        typeGroup.setItemNOChecked(position);
                    }
                }
                TDStats.onEvent(mContext, BaseContent.WDBD_02);
            }
        });

        ((TextView) ButterKnife.findById(viewCompanyName, R.id.ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectUpData(bean.getType(), 2);
            }
        });

        View viewCarNum = getLayoutInflater().inflate(R.layout.custom_layout, null);
        statusGroup = (MultiLineRadioGroup) ButterKnife.findById(viewCarNum, R.id.common_identity);
        if (bean.getStatus().size() > 0) {
            for (int i = 0; i < bean.getStatus().size(); i++) {
                statusGroup.insert(i, bean.getStatus().get(i).getName());
                if (bean.getStatus().get(i).isSelect()) {
                    statusGroup.setItemChecked(i);
                }
            }
        }
        viewCarNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDStats.onEvent(mContext, BaseContent.WDBD_03);
            }
        });
        statusGroup.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(MultiLineRadioGroup radioGroup, int position, boolean checked) {
                // Same item-0 rule again, for the status group.
                if (position == 0) {
                    if (checked) {
                        statusGroup.clearChecked();
                        radioGroup.clearChecked();
                        radioGroup.setItemChecked(0);
                    } else {
                        radioGroup.setItemNOChecked(0);
                    }
                } else {
                    radioGroup.setItemNOChecked(0);
                    if (checked) {
                        statusGroup.setItemChecked(position);
                    } else {
                        statusGroup.setItemNOChecked(position);
                    }
                }
                TDStats.onEvent(mContext, BaseContent.WDBD_03);
            }
        });
        ((TextView) ButterKnife.findById(viewCarNum, R.id.ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectUpData(bean.getStatus(), 3);
            }
        });
        // The sort tab is a single-choice list rather than a checkbox group, so a row tap applies
        // immediately without a confirm button.
        ListView viewFifth = new ListView(mContext);
        viewFifth.setDividerHeight(0);
        timeAdapter = new ListDropDownAdapter(mContext, bean.getTime_order());
        viewFifth.setAdapter(timeAdapter);
        viewFifth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TDStats.onEvent(mContext, BaseContent.WDBD_04);
                // listTime always holds one id, the tapped row's. For example, tapping row 2 saves
                // 2 under "time_order" and sends listTime as a one-element array with row 2's id.
                listTime.clear();
                SPUtils.getInstance().put("time_order", position);
                timeAdapter.setCheckItem(position);
                listTime.add(bean.getTime_order().get(position).getId());
                mDropDownMenu.closeMenu();
                refreshLayout.autoRefresh();
            }
        });
        // Added in the same order as titles, so each tab opens its matching popup.
        popupViews.add(viewIdentity);
        popupViews.add(viewCompanyName);
        popupViews.add(viewCarNum);
        popupViews.add(viewFifth);

        // Builds the list content once: the empty-state add buttons, the recycler with
        // swipe-to-reveal touch handling, the row callbacks and the refresh listener. It then
        // installs the tabs and content into the drop-down menu.
        if (!isShowOption) {
            fifthView = LayoutInflater.from(mContext).inflate(R.layout.activity_my_policy_view, null);
            recyclerView = (RecyclerView) fifthView.findViewById(R.id.recyle_view);
            notDataView = fifthView.findViewById(R.id.no_data_ll);
            txtPhotoAdd = (TextView) notDataView.findViewById(R.id.txt_photo_add);
            txtShoudongAdd = (TextView) notDataView.findViewById(R.id.txt_shoudong_add);
            txtPhotoAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startNewActivity(GetPhotoActivity.class);
                }
            });
            txtShoudongAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startNewActivity(NewAddPolicyOneActivity.class);
                }
            });
            refreshLayout = (SmartRefreshLayout) fifthView.findViewById(R.id.refreshLayout);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            policyListAdapter = new PolicyListAdapter_1(mContext);
            recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
            policyListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    TDStats.onEvent(mContext, BaseContent.WDBD_05);
                    // Rows with type 0 open nothing; any other type opens the detail screen with
                    // the policy id.
                    MyPolicyBeanNew.ListBean item = myPolicyBeanList.get(position);
                    if (item.getType() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        startNewActivity(PolicyDetailActivity.class, bundle);
                    }
                }

                @Override
                public void onDeleteClick(int px) {
                    itemPosition = px;
                    myPolicyBean = myPolicyBeanList.get(itemPosition);
                    // Type 1 policies go straight to confirmation. Other types are confirmed only
                    // when img_refuse is not the empty string; otherwise a toast is shown and
                    // nothing is deleted.
                    if (myPolicyBean.getType() == 1) {
                        alertDialog.show();
                    } else {
                        if ("".equals(myPolicyBean.getImg_refuse())){
                            ToastUtils.showToast("照片正在解析中，无法删除");
                        }else {
                            alertDialog.show();
                        }
                    }


                }

                @Override
                public void onItemClickImg(String s) {
                    // A tap on a row's image opens the image viewer with that image's address in
                    // the "url" extra.
                    Intent intent = new Intent();
                    intent.putExtra("url", s);
                    intent.setClass(mContext, CheckImageActivity.class);
                    startActivity(intent);
                }
            });
            initRefreshLayout();
            recyclerView.setAdapter(policyListAdapter);
            mDropDownMenu.setDropDownMenu(Arrays.asList(titles), popupViews, fifthView);
        }
        // Runs on every options result, so each call to initDropMenu also starts a list load.
        refreshLayout.autoRefresh();
    }

    /**
     * flag picks the tab: 1 is insured, 2 is type and 3 is status. Each group child is cast to a
     * CheckBox, and for each checked child i, list.get(i).getId() is added. For example, with ids
     * [0, 5, 9] and children 1 and 2 checked, the result is [5, 9]. This needs at least as many
     * list entries as the group has children.
     */
    private void selectUpData(List<DropBean> list, int flag) {
        switch (flag) {
            case 1:
                listInsured.clear();
                if (insGroup.getViewList() != null && insGroup.getViewList().size()>0){
                    for (int i = 0; i < insGroup.getViewList().size(); i++) {
                        boolean isSelect = ((CheckBox) insGroup.getViewList().get(i)).isChecked();
                        if (isSelect) {
                            listInsured.add(list.get(i).getId());
                        }
                    }
                }
                break;
            case 2:
                listType.clear();
                if (typeGroup.getViewList() != null && typeGroup.getViewList().size()>0){
                    for (int i = 0; i < typeGroup.getViewList().size(); i++) {
                        boolean isSelect = ((CheckBox) typeGroup.getViewList().get(i)).isChecked();
                        if (isSelect) {
                            listType.add(list.get(i).getId());
                        }
                    }
                }

                break;
            case 3:
                listStatus.clear();
                if (statusGroup.getViewList() != null && statusGroup.getViewList().size()>0){
                    for (int i = 0; i < statusGroup.getViewList().size(); i++) {
                        boolean isSelect = ((CheckBox) statusGroup.getViewList().get(i)).isChecked();
                        if (isSelect) {
                            listStatus.add(list.get(i).getId());
                        }
                    }
                }

                break;
            default:
                break;
        }

        // Runs for every flag, including unknown ones, so the menu always closes and the list
        // reloads.
        mDropDownMenu.closeMenu();
        refreshLayout.autoRefresh();
    }

    @Override
    public void showNetworkError() {
        // Stops the refresh spinner, shows the empty-state view and hides the wait dialog that
        // getPolicyList opened.
        refreshLayout.finishRefresh();
        notDataView.setVisibility(View.VISIBLE);
        hideWaitDialog();
    }


    @Override
    public void policyOptionSuccess(DropSellectBean dropSellectBean) {
        // Rebuilds the menu first, because the autoRefresh below needs the refreshLayout that
        // initDropMenu finds.
        initDropMenu(dropSellectBean);
        Gson gson = new Gson();
        // Caches the full options, including each item's select flag, as JSON under
        // BaseContent.SEARCH_CONDITION.
        SPUtils.getInstance().put(BaseContent.SEARCH_CONDITION, gson.toJson(dropSellectBean));
        // While isgetOption is false, a further autoRefresh is requested here in addition to the
        // one in initDropMenu; the flag is then set back to false.
        if (!isgetOption) {
            refreshLayout.autoRefresh();
        }
        isgetOption = false;
    }

    @Override
    public void myPolicyListSuccess(MyPolicyBeanNew myPolicyBeanNewList) {
        hideWaitDialog();
        refreshLayout.finishRefresh();
        // On an empty result, the refresh layout is hidden and the empty state is shown, and the
        // adapter is not given new data. Otherwise the list is shown and the adapter gets the new
        // rows.
        myPolicyBeanList = myPolicyBeanNewList.getList();
        if (myPolicyBeanList.size() == 0) {
            notDataView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            notDataView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            policyListAdapter.setData(myPolicyBeanNewList.getList());
        }
    }

    @Override
    public void delPolicySuccess() {
        // Posts GoMainMessageEvent "0" to EventBus subscribers, then drops the confirmed row at
        // itemPosition from myPolicyBeanList and animates its removal.
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        myPolicyBeanList.remove(itemPosition);
        policyListAdapter.notifyItemRemoved(itemPosition);
        ToastUtils.showToast("删除成功");
    }


    private void getPolicyList(List<Integer> listInsured, List<Integer> listType, List<Integer> listStatus, List<Integer> listTime) {
        // The wait dialog opened here is closed by myPolicyListSuccess or showNetworkError.
        showWaitDialog("加载中...");
        // A TreeMap keeps the parameter keys in sorted order. The request sends the saved access
        // token and each filter list as a JSON array.
        Map<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        params.put("insured", GsonQuick.toJsonFromList(listInsured));
        params.put("type", GsonQuick.toJsonFromList(listType));
        params.put("status", GsonQuick.toJsonFromList(listStatus));
        params.put("time_order", GsonQuick.toJsonFromList(listTime));
        mPresenter.myPolicyList(params);

    }

    /**
     * The options request sends only the saved access token.
     */
    private void getPolicyOption() {
        Map<String, String> maps = new TreeMap<>();
        maps.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.policyOption(maps);
    }

    @OnClick(R.id.leftLayout)
    public void onViewClicked(View view) {
        // Only the back layout is bound to this handler; it leaves the screen through back().
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
        }
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        switch (requestCode) {
            case REQUEST_CODE_FIRST:
                if (isPositive) {
                    Map<String, String> maps = new TreeMap<>();
                    maps.put("access_token", SPUtils.getInstance().getString("access_token"));
                    maps.put("id", myPolicyBean.getId() + "");
                    mPresenter.delPolicy(maps);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void startNewFragmentForResult(SupportFragment toFragment, int requestCode) {

    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle bundle) {

    }

    @Override
    public void startNewFragment(SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment supportFragment) {

    }

    @Override
    public void popToFragment(Class<?> targetFragment, boolean includeTargetFragment) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
