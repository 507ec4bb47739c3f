/*
 * Drives the home screen. It loads one request of policy data for the selected family member,
 * status filter and page, then spreads the response over a family avatar strip, status tabs, a pie
 * chart with amount labels, an analysis list and a paged policy list. The mutable fields familyId,
 * status and page hold the query. Taps, pull-to-refresh, load-more and EventBus messages change
 * them and call getHomeData, and the presenter answers through HomePolicySuccess or the other view
 * callbacks. initUI, and initTopData inside it, must run before any event or callback, because
 * they create the adapters and dialogs those callbacks use.
 */
package com.ixtetix.baodanhezi.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.gson.Gson;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.HomePolicyContract;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToHomeEvent;
import com.ixtetix.baodanhezi.presenter.HomePolicyPresenter;
import com.ixtetix.baodanhezi.ui.activity.CheckImageActivity;
import com.ixtetix.baodanhezi.ui.activity.home.MessageActivity;
import com.ixtetix.baodanhezi.ui.activity.me.AddFamilyActivity;
import com.ixtetix.baodanhezi.ui.activity.me.LoginActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.MyPolicyActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDetailActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.ReceivePolicyActivity;
import com.ixtetix.baodanhezi.ui.adapter.HomeBfAdapter;
import com.ixtetix.baodanhezi.ui.adapter.HomeBottomAdapter;
import com.ixtetix.baodanhezi.ui.adapter.HomeTabAdapter;
import com.ixtetix.baodanhezi.ui.adapter.HomeTopAdapter;
import com.ixtetix.baodanhezi.ui.widgets.PopupWindow.CommonPopupWindow;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickHomeBtomListener;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.SwipeItemLayout;
import com.ixtetix.baodanhezi.ui.widgets.WrapContentLinearLayoutManager;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.fragment.BaseRecycleFragment;
import com.ixtetix.sdk.utils.DateUtils;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.PolicyUpdateDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter-backed fragment that implements the home policy view contract. Every data load goes
 * through getHomeData and comes back in HomePolicySuccess, which rebuilds all sections from the
 * one HomeBean, so no section keeps data of its own between loads.
 */
public class HomeFragment extends BaseRecycleFragment<HomePolicyContract.IHomePolicyPresenter, HomePolicyContract.IHomePolicyModel> implements HomePolicyContract.IHomePolicyView , CommonPopupWindow.ViewInterface{


    private static final int REQUEST_CODE_FIRST = 1;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.img_home_pop)
    ImageView imgHomePop;
    @BindView(R.id.txt_be_my)
    TextView txtBeMy;
    @BindView(R.id.txt_be_rmb)
    TextView txtBeRmb;
    @BindView(R.id.txt_home_money)
    TextView txtHomeMoney;
    @BindView(R.id.txt_home_care_money)
    TextView txtHomeCareMoney;
    @BindView(R.id.txt_home_ill)
    TextView txtHomeIll;
    @BindView(R.id.txt_home_medical)
    TextView txtHomeMedical;
    @BindView(R.id.txt_home_accident)
    TextView txtHomeAccident;
    @BindView(R.id.txt_home_old)
    TextView txtHomeOld;
    @BindView(R.id.txt_home_other)
    TextView txtHomeOther;
    @BindView(R.id.home_is_show_fenxi)
    TextView homeShowFenxi;
    @BindView(R.id.txt_home_child)
    TextView txtHomeChild;

    /**
     * Static request map shared by getHomeData and the payment-confirm dialog. Each caller writes
     * its keys into this same map before calling the presenter, and being a TreeMap it keeps the
     * keys in sorted order.
     */
    static Map<String, String> hashMap = new TreeMap<>();
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.home_no_data_txt)
    TextView homeNotDataTxt;
    @BindView(R.id.rightRed)
    TextView rightRed;
    @BindView(R.id.horRecyclerView)
    RecyclerView horRecyclerView;
    @BindView(R.id.bottomRecyclerView)
    RecyclerView bottomRecyclerView;
    @BindView(R.id.bf_recyclerView)
    RecyclerView bfRecyclerView;
    @BindView(R.id.homeRefresh)
    SmartRefreshLayout homeRefresh;
    @BindView(R.id.tab_recyclerView)
    RecyclerView tabRecyclerView;
    @BindView(R.id.mChart)
    PieChart mChart;
    @BindView(R.id.txt_center_yaer)
    TextView txtCenterYaer;

    protected PolicyUpdateDialog delDialog;
    protected PolicyUpdateDialog alertDialog;
    /**
     * Built in initTopData. Event handlers and onLazyInitView call setSelection on it, so they
     * rely on initUI having run first.
     */
    private HomeTopAdapter homeTopAdapter;// 家人列表
    private HomeBottomAdapter homeBottomAdapter;// 底部保单
    private HomeTabAdapter homeTabAdapter;// 保单状态
    private HomeBfAdapter homeBfAdapter;// 保障分析列表
    ArrayList<String> tabList = new ArrayList<>();
    public List<DropBean> familyBeanList = new ArrayList<>();// 顶部头像list 家人保单
    public List<HomeBean.StatusList> homeStatusList = new ArrayList<>(); //保单状态
    private List<HomeBean.ListBean> bottomListBeanList = new ArrayList<>();// 底部保单
    private List<HomeBean.Proportion> proportionList = new ArrayList<>();// 回本倍数等
    /**
     * A familyId of 0 selects the whole family and is sent as insured_id "0". familySize is the
     * size of the last family list received.
     */
    private int familyId = 0, familySize = 0;// 顶部家人id,默认为全家的id=0;
    /**
     * Sent as the status value when the user confirms a payment. Nothing in this class changes it
     * from 1.
     */
    private int update_status = 1; //是否已完成缴费
    private CommonPopupWindow popupWindow;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Set only by a GoToHomeEvent that carries a member id. The next HomePolicySuccess scrolls to
     * and selects the last family entry, then clears the flag, so only that one response does
     * this.
     */
    private boolean topBottom; // 是否滚动到最后一个家人
    private ImageView notDataImg;
    private TextView notDataTxt;
    DropSellectBean dropSellectBean = new DropSellectBean();
    String name = "";
    String setName = "";
    String Year = "";
    /**
     * Payment record id taken from the tapped policy row and sent by alertDialog when the user
     * confirms.
     */
    int Is_pay_record_id = 0;
    int Lposition = 0;
    /**
     * Value handed to onDeleteClick and sent as the policy id when the delete dialog is confirmed.
     */
    int delId = 0;
    /**
     * Status filter for the policy list. "all" is the unfiltered default, and HomePolicySuccess
     * selects the first tab only while it is "all".
     */
    private String status = "all";
    /**
     * One-based page of the policy list. It goes up on load-more and is then overwritten by the
     * server's current page in HomePolicySuccess.
     */
    private int page = 1;
    private View notDataView;

    /**
     * Seven slice colours, used in the order of the keys "0" to "6" that setPieChart builds, so
     * the first colour goes with key "0".
     */
    public final int[] PIE_COLORS = {
            Color.parseColor("#f1b34e"),
            Color.parseColor("#bdd25b"),
            Color.parseColor("#49b25c"),
            Color.parseColor("#8380ff"),
            Color.parseColor("#15a5ff"),
            Color.parseColor("#4c7bfd"),
            Color.parseColor("#f5468c")
    };


    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        return HomePolicyPresenter.newInstance();
    }

    /**
     * Every message resets the query to page 1 with status "all" and selects the first avatar. "0"
     * then reloads through the refresh layout with the current familyId, and "5" also resets
     * familyId to the whole family and loads directly. Any other message, such as "20", does only
     * the reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GoMainMessageEvent event) {
        page = 1;
        status = "all";
        homeTopAdapter.setSelection(0);
        if (event.getMessage().equals("0")) {
            homeRefresh.autoRefresh();
        } else if (event.getMessage().equals("5")) {
            familyId = 0;
            getHomeData(familyId + "", status, page);
        }
    }

    /**
     * "5" returns to the whole-family view. Any other message is parsed as a family member id, so
     * it must be an integer string or parseInt throws. That id is then loaded, and topBottom makes
     * the response scroll to the last avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GoToHomeEvent event) {
        page = 1;
        status = "all";
        if (event.getMessage().equals("5")) {
            familyId = 0;
            getHomeData(familyId + "", status, page);
            horRecyclerView.removeAllViews();
            homeTopAdapter.setSelection(0);
        } else {
            // Only the id changes here. The avatar selection is moved by HomePolicySuccess through
            // topBottom.
            familyId = Integer.parseInt(event.getMessage());
            getHomeData(familyId + "", status, page);
            topBottom = true;
        }


    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // autoRefresh fires the onRefresh listener set in initRefreshLayout, so this first load
        // uses page 1, status "all" and the current familyId.
        homeTopAdapter.setSelection(0);
        homeRefresh.autoRefresh();// 根据状态加载数据
        // When logged in, this posts GoMainMessageEvent "20" and hides the top prompt text. If
        // this fragment is already registered it also receives "20", which only resets the query.
        if (!SPUtils.getInstance().getString("login").isEmpty() && "yes".equals(SPUtils.getInstance().getString("login"))) {
            EventBus.getDefault().post(new GoMainMessageEvent("20"));
            homeNotDataTxt.setVisibility(View.GONE);
        }
        // When the saved IsShakyHome flag is true, this posts the same "two_tab" event that the
        // small analysis entry posts.
        if (SPUtils.getInstance().getBoolean("IsShakyHome"))
            EventBus.getDefault().post(new EventBean("two_tab")); // 从摇一摇跳转

    }

    @Override
    public void initData() {
        super.initData();
        // 注册订阅者和事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Writes the four query keys into the shared static map and asks the presenter for home data.
     * The result arrives in HomePolicySuccess or, on failure, showNetworkError.
     */
    private void getHomeData(String familyId, String status, int page) {
        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        hashMap.put("insured_id", familyId);// 0 全部的id
        hashMap.put("status", status);
        hashMap.put("page", page + "");
        mPresenter.homePolicy(hashMap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        centerTv.setText("首页");

        Year = DateUtils.getSysYear();
        txtCenterYaer.setText(Year + "年保费缴纳");
        leftLayout.setVisibility(View.GONE);
        rightTv.setText("");
        rightTv.setPadding(0, 0, 0, 0);
        rightTv.setBackgroundResource(R.mipmap.news_icon);
        initRefreshLayout();
        // Vertical manager that refuses to scroll on its own. It is used for the analysis list
        // below, so that list never scrolls by itself.
        LinearLayoutManager linearLayout = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }


        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(linearLayoutManager);
        homeTabAdapter = new HomeTabAdapter(R.layout.home_tab_item);
        tabRecyclerView.setAdapter(homeTabAdapter);
        // Tapping a status tab reloads page 1 with that tab's status and highlights it. The tab
        // list comes from the last response, so the position indexes homeStatusList. Only the
        // exact login value "no" opens the login screen, and any other value, including an empty
        // one, goes ahead.
        homeTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (SPUtils.getInstance().getString("login").equals("no"))
                    startNewActivity(LoginActivity.class);
                else {
                    status = homeStatusList.get(position).getStatus();
                    page = 1;
                    showWaitDialog("加载中");
                    getHomeData(familyId + "", status, page);
                    homeTabAdapter.setSelectedPosition(position);

                    TDStats.onEvent(mContext, BaseContent.SY_16 + homeStatusList.get(position).getName());
                }
            }
        });


        // The confirm dialog sends delId in a map of its own, so it does not touch the shared
        // hashMap. A success reloads through delPolicySuccess.
        delDialog = new PolicyUpdateDialog(getBindActivity(), "您确认要删除此保单么？", "", "", 1, new PolicyUpdateDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int dialogType, boolean isPositiveBtn) {
                if (dialogType == 1 && isPositiveBtn) {
                    Map<String, String> map = new TreeMap<>();
                    map.put("access_token", SPUtils.getInstance().getString("access_token"));
                    map.put("id", "" + delId);
                    mPresenter.delPolicy(map);
                }
            }
        });
        // Posted on a Handler so the no-data text and colour are applied 100 ms after initUI and
        // the chart then redraws with them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mChart.setNoDataText("暂无数据");
                mChart.setNoDataTextColor(Color.BLACK);
                mChart.invalidate();
            }
        }, 100);

        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        homeBfAdapter = new HomeBfAdapter(R.layout.home_bf_item);
        bfRecyclerView.setLayoutManager(linearLayout);
        bfRecyclerView.setAdapter(homeBfAdapter);

        // 饼图设置
        mChart.setUsePercentValues(true);
        // Slices carry empty labels, and the legend is turned off further down, so the amounts
        // next to the chart are the only key.
        mChart.setDrawEntryLabels(false);
        mChart.getDescription().setEnabled(false);
        mChart.setDragDecelerationFrictionCoef(0.95f);// 摩擦系数
        mChart.setRotationEnabled(true);// 旋转
        mChart.setHighlightPerTapEnabled(true);// 高亮
        mChart.setCenterTextSize(13f);// 中心字大小
        mChart.setDrawCenterText(true);// 中心字
        mChart.setRotationAngle(0);// 起始摇摆的位置
        mChart.setTransparentCircleRadius(53f);// 空心圆的半径
        mChart.setTransparentCircleColor(R.color.blue_EAECFD);
        mChart.setDrawHoleEnabled(true);// 空心圆
        mChart.setHoleColor(Color.WHITE);
        // 空心圆边框
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        //标签
        mChart.getLegend().setEnabled(false);

        /*确认已完成缴费*/
        alertDialog = new PolicyUpdateDialog(getBindActivity(), "您确定已完成缴费？", "", "", 1, new PolicyUpdateDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int dialogType, boolean isPositiveBtn) {
                if (dialogType == 1 && isPositiveBtn) {
                    hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                    hashMap.put("id", Is_pay_record_id + "");
                    hashMap.put("status", update_status + "");
                    mPresenter.homeUpdateStatus(hashMap);
                }
            }
        });
        // Must run inside initUI, because it creates homeTopAdapter and the bottom adapter that
        // onLazyInitView and the event handlers use right away.
        initTopData();
    }


    /**
     * 画饼图
     */
    private void setPieChart(PieChart mChart, HomeBean.Proportion propor_array, String toString) {
        txtHomeIll.setText(propor_array.getIll());
        txtHomeMedical.setText(propor_array.getMedical());
        txtHomeAccident.setText(propor_array.getAccident());
        txtHomeOld.setText(propor_array.getOld());
        txtHomeMoney.setText(propor_array.getMoney());
        txtHomeCareMoney.setText(propor_array.getCare_money());
        txtHomeOther.setText(propor_array.getOther());
        Map mapPie = new TreeMap<>();
        mapPie.put("0", propor_array.getCare_money_proportion());
        mapPie.put("1", propor_array.getMoney_proportion());//一次性金额
        mapPie.put("2", propor_array.getOld_proportion());//老年金
        mapPie.put("3", propor_array.getAccident_proportion());    // 意外险
        mapPie.put("4", propor_array.getMedical_proportion());    // 医疗
        mapPie.put("5", propor_array.getIll_proportion());// 重疾险

        mapPie.put("6", propor_array.getOther_proportion());   // 其它



        // The centre text is the total followed by getDw() on the line below the heading.
        mChart.setCenterText("总保额\n" + propor_array.getTotal() + propor_array.getDw());

        setPieChartData(mChart, mapPie, propor_array.getTotal());// 画圆饼图
    }


    /**
     * Each map value is turned into a float through toString and Float.valueOf, so every value
     * must be a non-null numeric string or number. When total is exactly "0", a single grey slice
     * of value 1 is drawn so the ring still shows. Otherwise the seven shares are drawn with the
     * palette.
     */
    private void setPieChartData(PieChart mChart, Map<String, Float> propor_array, String total) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        Iterator iterator = propor_array.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry m = (Map.Entry) iterator.next();
            entries.add(new PieEntry(Float.valueOf(m.getValue().toString()), ""));
        }
        if ("0".equals(total)) {
            ArrayList<PieEntry> mTreeMap = new ArrayList<>();
            mTreeMap.add(new PieEntry(1, 1));
            PieDataSet dataSet = new PieDataSet(mTreeMap, "");
            ArrayList<Integer> colors = new ArrayList<Integer>();
            colors.add(Color.rgb(153, 153, 153));
            dataSet.setColors(colors);
            dataSet.setSliceSpace(2f);
            dataSet.setValueTextColor(Color.WHITE);
            dataSet.setValueTextSize(12f);
            PieData data = new PieData(dataSet);
            mChart.setData(data);
            // A freshly built set draws values by default in MPAndroidChart, so flipping the flag
            // here turns the slice value labels off.
            for (IDataSet set : mChart.getData().getDataSets()) {
                set.setDrawValues(!set.isDrawValuesEnabled());
            }
            // Passing null clears any highlighted slice left over from the previous data.
            mChart.highlightValues(null);
            mChart.invalidate();
        } else {
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(2f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(PIE_COLORS);
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            PieData data = new PieData(dataSet);
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.WHITE);
            mChart.setData(data);
            for (IDataSet set : mChart.getData().getDataSets()) {
                set.setDrawValues(!set.isDrawValuesEnabled());
            }
            mChart.highlightValues(null);
            mChart.invalidate();
        }
    }


    private void initRefreshLayout() {
        // A pull-to-refresh always goes back to page 1 and status "all" for the current member and
        // re-enables load-more, which setBottomAdapter then adjusts from the page count.
        homeRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showWaitDialog("加载中");
                homeRefresh.setEnableLoadMore(true);
                page = 1;
                status = "all";
                getHomeData(familyId + "", status, page);
            }
        });
        homeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 已是最后一页
                if (homePage.getTotal() == page) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                page++;
                getHomeData(familyId + "", status, page);
            }
        });
    }


    private void initTopData() {
        horRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        homeTopAdapter = new HomeTopAdapter(R.layout.home_top_item);

        homeTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (SPUtils.getInstance().getString("login").equals("no"))
                    startNewActivity(LoginActivity.class);
                else {
                    homeTopAdapter.setSelection(position);
                    int total = familyBeanList.size();
                    // Scrolling only matters with more than two members. With 6 members, positions
                    // 2 and 3 are centred by moveToCenter, 0 and 1 scroll to the start, and 4 and
                    // 5 scroll to the last position, 5. The footer is not counted in this size.
                    if (total > 2) {
                        if (position > 1 && position < total - 2) {
                            moveToCenter(view);
                        } else if (position >= 0 && position < 2) {
                            horRecyclerView.smoothScrollToPosition(0);
                        } else {
                            horRecyclerView.smoothScrollToPosition(total - 1);
                        }
                    }

                    // 采集
                    FileUtils.saveDataToFile(mContext, Utils.mapToJson("01"));
                    DropBean item = homeTopAdapter.getItem(position);
                    name = item.getName();
                    setName = item.getName();
                    if (name.length() > 3) {
                        name = name.substring(0, 3);
                    }
                    Lposition = position;
                    familyId = item.getId();
                    status = "all";
                    page = 1;
                    homeRefresh.autoRefresh();
                }
            }
        });

        horRecyclerView.setClipToPadding(false);  // 允许在padding区域绘制
        horRecyclerView.setClipChildren(false); // 允许子View超出边界绘制
        homeTopAdapter.setHasStableIds(true);// 不加刷新会抖动   防止刷新闪烁
        ((SimpleItemAnimator) horRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        horRecyclerView.setAdapter(homeTopAdapter);


        bottomRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Starts with no data. setBottomAdapter supplies the rows, and the empty view below is
        // shown when a page-1 result is empty.
        homeBottomAdapter = new HomeBottomAdapter(null);
        bottomRecyclerView.setAdapter(homeBottomAdapter);
        //item侧滑菜单设置
        bottomRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        /**
         * 设置空界面
         */
        notDataView = getLayoutInflater().inflate(R.layout.no_message_photo_home, (ViewGroup) bottomRecyclerView.getParent(), false);


        notDataImg = (ImageView) notDataView.findViewById(R.id.img_not_data);
        TextView home_bootom = (TextView) notDataView.findViewById(R.id.home_bootom);
        home_bootom.setVisibility(View.VISIBLE);
        notDataImg.setVisibility(View.VISIBLE);
        notDataTxt = (TextView) notDataView.findViewById(R.id.txt_no_txt);
        Glide.with(this)
                .load(R.mipmap.no_home_bottom)

                .into(notDataImg);
        notDataTxt.setText("您还没有保单哦");

        homeBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TDStats.onEvent(mContext, BaseContent.SY_05);
                if (SPUtils.getInstance().getString("login").equals("no"))
                    startNewActivity(LoginActivity.class);
                else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bottomListBeanList.get(position).getId());
                    startNewActivity(PolicyDetailActivity.class, bundle);
                }
            }
        });

        /**
         * listener 设置所有子view的事件监听
         */
        homeBottomAdapter.setOnItemClickListener(new OnItemClickHomeBtomListener() {
            // The adapter's own row listener carries extra callbacks for delete, image preview and
            // payment confirmation besides the row tap. Each callback except delete first checks
            // the login flag.
            @Override
            public void onItemClick(View view, int position) {// 界面点击
                TDStats.onEvent(mContext, BaseContent.SY_05);
                if (SPUtils.getInstance().getString("login").equals("no"))
                    startNewActivity(LoginActivity.class);
                else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bottomListBeanList.get(position).getId());
                    startNewActivity(PolicyDetailActivity.class, bundle);
                }
            }


            @Override
            public void onDeleteClick(int p) {// 删除
                delId = p;
                delDialog.show();
            }

            @Override
            public void onItemClickImg(String result) { // 查看大图
                if (SPUtils.getInstance().getString("login").equals("no"))
                    startNewActivity(LoginActivity.class);
                else {
                    Intent intent = new Intent();
                    intent.putExtra("url", result);
                    intent.setClass(mContext, CheckImageActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemBtnClick(View view, int position) {// 确认缴费
                TDStats.onEvent(mContext, BaseContent.SY_06);
                if (SPUtils.getInstance().getString("login").equals("no"))
                    startNewActivity(LoginActivity.class);
                else {
                    Is_pay_record_id = bottomListBeanList.get(position).getIs_pay_record_id();
                    alertDialog.show();
                }
            }
        });
    }


    /**
     * 底部View
     */
    private View getFooterView(int type, View.OnClickListener listener) {
        View view = getLayoutInflater().inflate(R.layout.home_top_footer_view, (ViewGroup) horRecyclerView.getParent(), false);
        view.setOnClickListener(listener);
        return view;
    }


    /**
     * 添加家人View监听
     */
    private View.OnClickListener getRemoveFooterListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 统计
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("02"));
                TDStats.onEvent(mContext, BaseContent.SY_03);
                if (SPUtils.getInstance().getString("login").equals("no"))
                    startNewActivity(LoginActivity.class);
                else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("home_type", 1);
                    startNewActivity(AddFamilyActivity.class, bundle);
                }
            }
        };
    }

    /**
     * 底部数据
     *
     * @param list
     */
    private void setBottomAdapter(List<HomeBean.ListBean> list) {
        homeRefresh.finishRefresh();
        if (page == 1) {
            bottomListBeanList.clear();
            bottomListBeanList = list;
            if (homePage.getTotal() == 1) {
                homeRefresh.setEnableLoadMore(false);
            } else {
                homeRefresh.setEnableLoadMore(true);
            }
        } else if (page == homePage.getTotal()) {
            bottomListBeanList.addAll(list);
            homeRefresh.setEnableLoadMore(false);
        } else {
            homeRefresh.setEnableLoadMore(true);
            bottomListBeanList.addAll(list);
        }
        // An empty result shows the prepared empty view and turns load-more off whatever the page
        // count said.
        if (bottomListBeanList.size() == 0) {
            homeBottomAdapter.getData().clear();
            homeBottomAdapter.setEmptyView(notDataView);
            homeBottomAdapter.setNewData(bottomListBeanList);
            homeTabAdapter.notifyDataSetChanged();
            homeRefresh.setEnableLoadMore(false);
        } else {
            homeBottomAdapter.setNewData(bottomListBeanList);

        }
        homeRefresh.finishLoadMore();
    }


    /**
     * The two ratio toggles recolour themselves and redraw the chart from the second or first
     * Proportion. They are only visible when the response held exactly two entries, which keeps
     * both indexes valid.
     */
    @OnClick({R.id.be_my, R.id.be_rmb, R.id.img_home_pop, R.id.rightTv, R.id.home_is_show_fenxi, R.id.home_no_data_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.be_my:// 回本倍数
                txtBeRmb.setTextColor(ContextCompat.getColor(mContext, R.color.color_C4C5CB));
                txtBeMy.setTextColor(ContextCompat.getColor(mContext, R.color.blue_global));
                setPieChart(mChart, proportionList.get(1), "总金额");
                break;
            case R.id.be_rmb:// 回本倍数
                txtBeRmb.setTextColor(ContextCompat.getColor(mContext, R.color.blue_global));
                txtBeMy.setTextColor(ContextCompat.getColor(mContext, R.color.color_C4C5CB));
                setPieChart(mChart, proportionList.get(0), "总金额");
                break;
            case R.id.img_home_pop:    // 我的保单
                TDStats.onEvent(mContext, BaseContent.SY_19);
                if (SPUtils.getInstance().getString("login").equals("no"))
                    startNewActivity(LoginActivity.class);
                else
                    startNewActivity(MyPolicyActivity.class);
                break;
            case R.id.home_is_show_fenxi://保障分析小入口
                if (SPUtils.getInstance().getString("login").equals("no"))
                    startNewActivity(LoginActivity.class);
                else {
                    TDStats.onEvent(mContext, BaseContent.SY_16 + "保障分析-小入口");
                    EventBus.getDefault().post(new EventBean("two_tab"));
                }
                break;
            case R.id.rightTv:
                // 消息
                if (SPUtils.getInstance().getString("login").equals("no"))
                    startNewActivity(LoginActivity.class);
                else {
                    TDStats.onEvent(mContext, BaseContent.SY_16 + "消息入口");
                    startNewActivity(MessageActivity.class);
                    // The unread dot is hidden locally as the message screen opens. The next
                    // HomePolicySuccess sets it again from isIs_read.
                    rightRed.setVisibility(View.GONE);
                }
                break;
            case R.id.home_no_data_txt:
                // The receive-policy prompt opens only when the login flag is exactly "yes", the
                // same case in which it was made visible.
                if (!SPUtils.getInstance().getString("login").isEmpty() && "yes".equals(SPUtils.getInstance().getString("login"))) {
                    TDStats.onEvent(mContext, BaseContent.SY_16 + "顶部-提示接收保单");
                    startNewActivity(ReceivePolicyActivity.class);
                }
                break;
        }

    }
    @Override
    protected void showLoading() {
    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
        // Undoes the page++ from onLoadMore when the failure happened during a load-more, so the
        // next pull asks for the same page again.
        if (homeRefresh.getState() == RefreshState.Loading) page--;
        homeRefresh.finishRefresh();
        homeRefresh.finishLoadMore();
    }

    @Override
    protected void onErrorViewClick(View view) {
    }


    @Override
    public void updateContentList(List<HomeBean> object) {

    }

    @Override
    public void showLoadMoreError() {
    }

    @Override
    public void showNoMoreData() {

    }

    /**
     * Rebuilds every section from one response in a fixed order. The family strip and footer come
     * first, then the saved family JSON and the login-only prompts. After that it sets the page
     * counters, the ratio toggles and the chart from the first Proportion, the title, the analysis
     * list, the has_policy flag and event, and the tabs. The policy list and the unread dot come
     * last. Be_array must hold at least one entry, or get(0) throws.
     */
    @Override
    public void HomePolicySuccess(HomeBean object) {
        hideWaitDialog();
        familyBeanList = object.getInsured();
        familySize = familyBeanList.size();
        LogUtils.d(familyBeanList.size() + "家人数量");
        homeTopAdapter.setNewData(familyBeanList);//家人设置头相
        // At 102 or more entries the add-member footer is removed. Below that it is added only
        // when none is present, so repeated loads never stack footers.
        if (familySize >= 102) {
            homeTopAdapter.removeAllFooterView();
        } else {
            if (homeTopAdapter.getFooterLayoutCount() == 0)
                homeTopAdapter.addFooterView(getFooterView(1, getRemoveFooterListener()), 0);
        }

        if (topBottom) {// 滚动到最后一个家人
            horRecyclerView.scrollToPosition(familyBeanList.size() - 1);
            homeTopAdapter.setSelectionTop(familyBeanList.size() - 1);// 默认选中

        }


        /*保存家人列表*/
        Gson gson = new Gson();
        // The family list is stored as JSON under FAMILY_LIST on every load, replacing the earlier
        // copy.
        SPUtils.getInstance().put(BaseContent.FAMILY_LIST, gson.toJson(familyBeanList));


        if (!SPUtils.getInstance().getString("login").isEmpty() && "yes".equals(SPUtils.getInstance().getString("login"))) {

            dropSellectBean = GsonQuick.toObject(SPUtils.getInstance().getString(BaseContent.SEARCH_CONDITION), DropSellectBean.class);
            // When the saved search condition is missing or parses to null, this posts
            // "my_policy_option".
            if (dropSellectBean == null)
                EventBus.getDefault().post(new EventBean("my_policy_option"));

            if ("".equals(object.getReceive_top_policy_text()) || object.getReceive_top_policy_text() == null) {
                homeNotDataTxt.setVisibility(View.GONE);
            } else {
                homeNotDataTxt.setVisibility(View.VISIBLE);
                homeNotDataTxt.setText(object.getReceive_top_policy_text());
            }
        }

        // Page counters come from the server. This current page is what onLoadMore compares with
        // the total and increments.
        homePage = object.getPage();
        page = homePage.getCurrent();

        proportionList = object.getBe_array();

        if (object.isShow_bzfx_btn()) {// 促活入口
            homeShowFenxi.setVisibility(View.VISIBLE);
        }else {
            homeShowFenxi.setVisibility(View.GONE);
        }

        // The ratio toggles appear only when there are exactly two Proportion entries, which
        // onViewClicked indexes as 0 and 1.
        if (proportionList.size() == 2) {
            txtBeMy.setVisibility(View.VISIBLE);// 回本倍数
            txtBeRmb.setVisibility(View.VISIBLE);// 回本倍数
        } else {
            txtBeMy.setVisibility(View.GONE);// 回本倍数
            txtBeRmb.setVisibility(View.GONE);// 回本倍数
        }

        setPieChart(mChart, proportionList.get(0), "总金额");

        // familyId 0 titles the section as the whole family's policies. Otherwise the full name
        // saved by the last avatar tap is used.
        if (familyId == 0) {

            txtStatus.setText("全家的保单");
        } else {
            txtStatus.setText(setName + "的保单");
        }

        homeBfAdapter.setNewData(object.getBf());
        SPUtils.getInstance().put("has_policy", object.isHas_policy());
        EventBus.getDefault().post(new EventBean("SHOW_HAS_POLICY", object.isHas_policy() + ""));
        homeStatusList = object.getStatus_list();

        homeTabAdapter.setNewData(homeStatusList);
        // When a status tab is active, the selection set by the tap stays as it is.
        if (status.equals("all")) homeTabAdapter.setSelectedPosition(0);
        setBottomAdapter(object.list);
        homeBottomAdapter.notifyDataSetChanged();
        LogUtils.d("家人id" + familyId);
        homeRefresh.finishRefresh();
        // Cleared after each response, so the scroll to the last member happens once.
        topBottom = false;


        if (object.isIs_read())rightRed.setVisibility(View.VISIBLE);
        else rightRed.setVisibility(View.GONE);

    }

    // 修改是否完成缴纳
    @Override
    public void homeUpdateStatusSuccess() {
        hideWaitDialog();
        // Reloads with the current member, status and page after a payment status change.
        getHomeData(familyId + "", status, page);
    }

    /**
     * Scrolls the strip so the tapped view's centre meets the screen's centre. On a 1080 px screen
     * the centre is 540. A view at x 700 with width 200 gives 700 - 540 + 100 = 260, a scroll of
     * 260 px to the right. A view left of centre gives a negative value and scrolls left.
     */
    private void moveToCenter(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int width = view.getWidth();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int center = metrics.widthPixels / 2;
        int scrollWidth = x - center + width / 2;
        horRecyclerView.smoothScrollBy(scrollWidth, 0);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
    }

    @Override
    public void delPolicySuccess() {
        // After a delete the list reloads from page 1 with status "all" through the refresh
        // listener.
        homeRefresh.autoRefresh();
    }


    @Override
    public void itemNotifyChanged(int position) {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();


    }
}
