/*
 * Shows the signed-in user's policy list under a three-tab drop-down filter for insured person,
 * category and status. Each filter pick, pull-to-refresh or "0" event builds a request from the
 * current family_id, status, cate and page and hands it to the presenter. The presenter answers
 * through the view callbacks, and myPolicyListSuccess replaces the shown list. Deleting runs in
 * order: onDeleteClick remembers the row, the confirm dialog calls onDialogButtonClick, that calls
 * delPolicy, and delPolicySuccess removes the remembered row. initDropMenu creates the recycler
 * view, refresh layout and adapter, so it must run before anything touches them.
 */
package com.ixtetix.baodanhezi.ui.fragment.policy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.MyPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.MyPolicyBeanNew;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToPolicyListEvent;
import com.ixtetix.baodanhezi.presenter.MyPolicyListPresenter;
import com.ixtetix.baodanhezi.ui.activity.CheckImageActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDetailActivity;
import com.ixtetix.baodanhezi.ui.adapter.ListDropDownAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PolicyListAdapter_1;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.SwipeItemLayout;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.fragment.BaseRecycleFragment;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.DialogCancelView;
import com.ixtetix.sdk.widgets.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the policy list view and the dialog button listener. PolicyFragment_one_ViewBinding
 * fills leftLayout, centerTv, rightTv and mDropDownMenu, while initDropMenu takes recyclerView and
 * swipeRefresh from the inflated content view.
 */
public class PolicyFragment_one extends BaseRecycleFragment<MyPolicyListContract.IMyPolicyListPresenter, MyPolicyListContract.IMyPolicyListModel> implements MyPolicyListContract.IMyPolicyListView, DialogCancelView.OnDialogButtonClickListener{

    protected static final int REQUEST_CODE_FIRST = 1;

    /**
     * Row chosen in onDeleteClick. onDialogButtonClick reads its id, so it has to be set before
     * the dialog is confirmed.
     */
    private MyPolicyBeanNew.ListBean myPolicyBean;

    protected DialogCancelView dialogCancelView;

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    private View notDataView;

    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    /**
     * Adapter position of the row being deleted. delPolicySuccess removes exactly this index from
     * myPolicyBeanList.
     */
    int itemPosition = 0;
    boolean isRefresh = false;
    private int page = 0;
    PolicyListAdapter_1 policyListAdapter;


    //下拉列表
    DropDownMenu mDropDownMenu;
    /**
     * Default tab titles, in popup order. A tab goes back to its header text when its first entry,
     * "全部" (all), is picked.
     */
    private String headers[] = {"被保险人", "保险类别", "保单状态"};
    private List<View> popupViews = new ArrayList<>();

    private String person[] = {"全部", "我", ""};
    /**
     * The picked index is sent unchanged as cate, so the position of each label here is the code
     * the request carries, and 0 means all.
     */
    private String genre[] = {"全部","重疾", "医疗", "意外", "寿险", "其他","旅游","财险","少儿险","专项疾病","车险","理财险"};
    /**
     * As with genre, the picked index is sent as status, with 0 meaning all.
     */
    private String states[] = {"全部", "未生效", "保障中", "已失效"};
    private ListDropDownAdapter personAdapter;
    private ListDropDownAdapter genreAdapter;
    private ListDropDownAdapter statesAdapter;

    /**
     * The three filter values below go with every list request. Each starts at 0, the Java
     * default, until a tab item is picked.
     */
    private int family_id;
    private int status;
    private int cate;
    /**
     * Labels for the person tab. A pick at index i reads options1Items.get(i), so the two lists
     * have to line up by index.
     */
    List<String> familyName;
    private int constellationPosition = 0;
    private boolean isGetData = false;
    /**
     * Family members parsed from the FAMILY_LIST JSON held in SPUtils when a "1" event arrives.
     * The list is empty until then.
     */
    private List<DropBean> options1Items = new ArrayList<>();
    /**
     * The list the adapter shows. Click handlers and delPolicySuccess index into it by adapter
     * position.
     */
    private List<MyPolicyBeanNew.ListBean> myPolicyBeanList = new ArrayList<>();


    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static PolicyFragment_one newInstance() {
        Bundle args = new Bundle();
        PolicyFragment_one fragment = new PolicyFragment_one();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs on the main thread. Message "0" shows the refresh spinner and re-requests the list with
     * the current filters. Message "1" reloads family members from SPUtils and rebuilds the person
     * labels only when the count differs: three stored members against one label triggers a
     * rebuild. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GoToPolicyListEvent event){
        if (event.getMessage().equals("0")){
            swipeRefresh.measure(0, 0);
            swipeRefresh.setRefreshing(true);
            getPolicyList(family_id, status, cate);
        }else if(event.getMessage().equals("1")){
            options1Items = new Gson().fromJson(SPUtils.getInstance().getString(BaseContent.FAMILY_LIST),new TypeToken<List<DropBean>>(){}.getType());
            if (options1Items.size() != familyName.size()) {
                familyName.clear();
                for (int i = 0; i < options1Items.size(); i++) {
                    familyName.add(options1Items.get(i).getName());
                }
                // Index 0 of popupViews is the person ListView added first in initDropMenu.
                // Setting its adapter again rebinds it to the refreshed labels.
                ListView listView = (ListView) popupViews.get(0);
                listView.setDividerHeight(0);
                listView.setAdapter(personAdapter);

            }

        }
    }

    @Override
    public BasePresenter initPresenter() {
        return MyPolicyListPresenter.newInstance();
    }


    /**
     * ViewBinding routes clicks from both leftLayout and the drop-down menu here, but only
     * leftLayout has a case, which goes back.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
        }
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        // Sets up the title bar and creates the delete dialog with id 1. onDialogButtonClick
        // checks that id.
        centerTv.setText("保单");
        rightTv.setVisibility(View.GONE);
        leftLayout.setVisibility(View.GONE);
        dialogCancelView = new DialogCancelView(mActivity, "删除后不可恢复！", "您确定要删除此保单吗？", 1, this);
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus rejects a second registration of the same subscriber, so this is paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // Creates swipeRefresh, the adapter and the recycler view, which getPolicyList's callbacks
        // and the event handler use.
        initDropMenu();
        //判断是否是登录
        if (SPUtils.getInstance().getString("login").equals("yes")) {
            getPolicyList(family_id, status, cate);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Builds three popup ListViews and wires each pick to set one filter and refetch. It then
     * inflates the list content view and hands everything to mDropDownMenu.
     */
    private void initDropMenu() {
        familyName = new ArrayList<>();
        familyName.add("全部");
        //init person
        ListView personView = new ListView(mContext);
        personView.setDividerHeight(0);
        personView.setAdapter(personAdapter);

        //init genre
        ListView genreView = new ListView(mContext);
        genreView.setDividerHeight(0);
        genreView.setAdapter(genreAdapter);

        //init states
        ListView statesView = new ListView(mContext);
        statesView.setDividerHeight(0);
        statesView.setAdapter(statesAdapter);


        // The order must match headers: index 0 is person, 1 is category and 2 is status. The "1"
        // event relies on index 0 being the person list.
        popupViews.add(personView);
        popupViews.add(genreView);
        popupViews.add(statesView);


        //add item click listener
        personView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileUtils.saveDataToFile(mContext,Utils.mapToJson("30"));
                personAdapter.setCheckItem(position);
                // Position 0 restores the tab's header. Any other position shows the family name
                // at that index.
                mDropDownMenu.setTabText(position == 0 ? headers[0] : familyName.get(position));
                mDropDownMenu.closeMenu();
                // Position 0 clears the family filter. Otherwise the id at the same index in
                // options1Items is sent, so picking position 2 sends options1Items.get(2).getId().
                if (position == 0) {
                    family_id = 0;
                } else {
                    family_id = options1Items.get(position).getId();
                }
                isRefresh = true;
                getPolicyList(family_id, status, cate);
            }
        });
        genreView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileUtils.saveDataToFile(mContext,Utils.mapToJson("30"));
                genreAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[1] : genre[position]);
                mDropDownMenu.closeMenu();
                // The position itself is the category code: picking "医疗" at index 2 sends cate=2.
                cate = position;
                isRefresh = true;
                getPolicyList(family_id, status, cate);
            }
        });

        statesView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileUtils.saveDataToFile(mContext,Utils.mapToJson("30"));
                statesAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[2] : states[position]);
                mDropDownMenu.closeMenu();
                // Picking "保障中" at index 2 sends status=2.
                status = position;
                isRefresh = true;
                getPolicyList(family_id, status, cate);
            }
        });

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.activity_my_policy_view, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        //没有数据的时候默认显示图片
        notDataView = getLayoutInflater().inflate(R.layout.no_message_photo, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = notDataView.findViewById(R.id.txt_no_txt);
        textView.setText("暂无保单");
        swipeRefresh = contentView.findViewById(R.id.swipeRefresh);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        policyListAdapter = new PolicyListAdapter_1(mContext);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        policyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FileUtils.saveDataToFile(mContext,Utils.mapToJson("31"));
                MyPolicyBeanNew.ListBean bean = myPolicyBeanList.get(position);
                // Rows of type 0 do not open. Every other type opens PolicyDetailActivity with the
                // policy id under "id".
                if (bean.getType() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getId());
                    startNewActivity(PolicyDetailActivity.class, bundle);
                }
            }

            @Override
            public void onDeleteClick(int p) {
                itemPosition = p;
                myPolicyBean = myPolicyBeanList.get(p);
                // A type 1 row goes straight to the confirm dialog. Any other type also needs a
                // non-empty img_refuse, or a toast says the photo is still being parsed.
                if (myPolicyBean.getType() == 1) {
                    dialogCancelView.show();
                }else {
                    if ("".equals(myPolicyBean.getImg_refuse())){
                        ToastUtils.showToast("照片正在解析中，无法删除");
                    }else {
                        dialogCancelView.show();
                    }
                }
            }

            @Override
            public void onItemClickImg(String url) {
                Intent mIntent = new Intent();
                mIntent.putExtra("url", url);
                mIntent.setClass(mContext, CheckImageActivity.class);
                startActivity(mIntent);
            }
        });
        // Needs swipeRefresh, which is assigned a few lines above.
        initRefreshLayout();
        recyclerView.setAdapter(policyListAdapter);

        //init dropDownMenu
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    private void initRefreshLayout() {
        //刷新列表数据
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getPolicyList(family_id, status, cate);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_policy;
    }

    /**
     * Builds the request as strings in a TreeMap, so the keys are sorted, along with the stored
     * access token. page is only read in this class, so each request sends page 0.
     */
    private void getPolicyList(final int family_id, final int status, final int cate) {
        Map<String, Object> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("family_id", family_id + "");
        map.put("status", status + "");
        map.put("page", page + "");
        map.put("cate", cate + "");
        mPresenter.myPolicyList(map);
    }


    /**
     * myPolicyBeanList becomes the response list, which the click handlers and delPolicySuccess
     * then index into.
     */
    private void initRecycleView(List<MyPolicyBeanNew.ListBean> list) {
        myPolicyBeanList = list;
        policyListAdapter.setData(myPolicyBeanList);
    }

    @Override
    protected void onErrorViewClick(View v) {

    }

    @Override
    protected void showLoading() {
    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    /**
     * Stops the spinner, hides the wait dialog and clears isRefresh. The list already shown stays
     * as it was.
     */
    @Override
    public void showNetworkError() {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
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
    public void myPolicyListSuccess(MyPolicyBeanNew bean) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setRefreshing(false);
        hideWaitDialog();
        initRecycleView(bean.getList());
    }

    @Override
    public void updateContentList(List<MyPolicyBeanNew> list) {

    }


    @Override
    public void policyOptionSuccess(DropSellectBean bean) {

    }

    /**
     * Posts GoMainMessageEvent("0") to other subscribers, then removes the remembered row.
     * notifyItemRemoved updates just that row: deleting position 3 shifts rows 4 and later up by
     * one.
     */
    @Override
    public void delPolicySuccess() {
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        myPolicyBeanList.remove(itemPosition);
        policyListAdapter.notifyItemRemoved(itemPosition);
        ToastUtils.showToast("删除成功");
    }

    @Override
    public void onDialogButtonClick(int id, boolean confirm) {
        // Sends delPolicy with the chosen policy's id only for the delete dialog (id 1) and a
        // confirming press.
        if (id == 1 && confirm) {
            Map<String, String> map = new TreeMap<>();
            map.put("access_token", SPUtils.getInstance().getString("access_token"));
            map.put("id", myPolicyBean.getId() + "");
            mPresenter.delPolicy(map);
        }
    }
}
