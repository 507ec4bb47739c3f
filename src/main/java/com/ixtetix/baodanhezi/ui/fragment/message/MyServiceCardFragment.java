/*
 * Shows the user's services as a RecyclerView and opens a screen for the item tapped. The list
 * arrives in one of two ways: from MessageFragment over EventBus under the "service" tag, or from
 * this fragment's own index request. That request is sent on a "refresh" event or after success,
 * and ListSuccess puts its result into the adapter. The fragment also holds a WeChat payment path:
 * wxPay asks the presenter for pay parameters, wxPayGuanSuccess receives them, and the static pay
 * method sends a PayReq through the static api that initData registers.
 */
package com.ixtetix.baodanhezi.ui.fragment.message;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.BulterIndexContract;
import com.ixtetix.baodanhezi.model.bean.BulterListBean;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.GuanJiaTabBean;
import com.ixtetix.baodanhezi.model.bean.WeiXinPay;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.BulterIndexPresenter;
import com.ixtetix.baodanhezi.ui.activity.message.FangAnWebviewActivity;
import com.ixtetix.baodanhezi.ui.activity.message.PolicyDiagnoseListActivity;
import com.ixtetix.baodanhezi.ui.activity.message.insuranceQuestListActivity;
import com.ixtetix.baodanhezi.ui.adapter.MyServiceTabAdapter;
import com.ixtetix.baodanhezi.ui.widgets.GuanjiaDialog;
import com.ixtetix.baodanhezi.ui.widgets.WendaDialog;
import com.ixtetix.baodanhezi.utils.ToastUtils;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.fragment.BaseRecycleFragment;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyServiceCardFragment extends BaseRecycleFragment<BulterIndexContract.IBulterIndexPresenter, BulterIndexContract.IBulterIndexModel> implements BulterIndexContract.IBulterIndexView {


    /**
     * Fields are set directly, not through arguments. MessageFragment passes null for dataLists,
     * so the adapter starts without data until the first "service" event.
     */
    public static MyServiceCardFragment getInstance(String title, List<GuanJiaTabBean> dataLists) {
        MyServiceCardFragment sf = new MyServiceCardFragment();
        sf.mTitle = title;
        sf.dataLists = dataLists;
        return sf;

    }

    private String mTitle;
    private BulterListBean bulterListBean;
    private List<BulterListBean.AdvertBean> advertBeanList;
    @BindView(R.id.tabRecView)
    RecyclerView tabRecView;
    private List<GuanJiaTabBean> dataLists;
    MyServiceTabAdapter adapter;
    WendaDialog wendaDialog;
    GuanjiaDialog guanjiaDialog;
    /**
     * Checked by success; only the value 1 shows the toast there.
     */
    int type = 0;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean eventBean) {
        if ("service".equals(eventBean.getTag())) {
            // The payload is cast to a list of GuanJiaTabBean. dataLists is replaced together with
            // the adapter data, so a click position indexes the row shown.
            dataLists = (List<GuanJiaTabBean>) eventBean.getObject();
            // For an empty list, the no-data layout is installed as the adapter's empty view
            // before the empty data is set.
            if (dataLists.size() == 0) {
                adapter.setEmptyView(R.layout.no_guanjia_data, tabRecView);
            }
            getType = "my_service";
            adapter.setNewData(dataLists);
        } else if ("refresh".equals(eventBean.getTag())) {
            // A "refresh" event reloads through the presenter with type "my_service"; the result
            // arrives in ListSuccess.
            getData("my_service");
        }
    }

    private String getType = "";

    @Override
    public void initData() {
        super.initData();
        // The SDK handle is built from the application context and stored statically, so pay works
        // only after some instance has run initData.
        api = WXAPIFactory.createWXAPI(mContext.getApplicationContext(), WX_APP_ID);
        api.registerApp(WX_APP_ID);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void updateContentList(List<BulterListBean> contentList) {

    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        adapter = new MyServiceTabAdapter(R.layout.tab_guanjia_item, dataLists);
        tabRecView.setAdapter(adapter);
        tabRecView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Routes by item type. Type 1 opens insuranceQuestListActivity and records GJ_09. Type 2
        // opens FangAnWebviewActivity with the item's url and records GJ_10. Type 3 opens
        // PolicyDiagnoseListActivity without a stat event, and any other type does nothing.
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view1, int position) -> {
            bean = new GuanJiaTabBean();
            bean = dataLists.get(position);

            if (bean.getType() == 1) {
                TDStats.onEvent(mContext, BaseContent.GJ_09);
                startNewActivity(insuranceQuestListActivity.class);
            } else if (bean.getType() == 2) {
                TDStats.onEvent(mContext, BaseContent.GJ_10);
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getUrl());
                startNewActivity(FangAnWebviewActivity.class, bundle);
            } else if (bean.getType() == 3) {
                startNewActivity(PolicyDiagnoseListActivity.class);
            }

        });
        wendaDialog = new WendaDialog(mContext, new WendaDialog.OnDialogButtonClickListener() {

            @Override
            public void onDialogButtonClick(boolean isConfirm) {
                wendaDialog.dismiss();
            }

        });
        guanjiaDialog = new GuanjiaDialog(mContext, new GuanjiaDialog.OnDialogButtonClickListener() {

            @Override
            public void onDialogButtonClick(boolean isConfirm) {
                guanjiaDialog.dismiss();
            }

        });
        adapter.setNewData(dataLists);


    }

    /**
     * Sends claimsPraise with the id as a decimal string, so id 3 becomes type "3".
     */
    private void setShouCang(int id) {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("type", id + "");
        mPresenter.claimsPraise(map);
    }

    /**
     * Same request shape as MessageFragment.getData: sorted access_token and type parameters, with
     * a wait dialog that ListSuccess or showNetworkError hides.
     */
    private void getData(String getType) {
        showWaitDialog("加载中...");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("type", getType);
        mPresenter.bulterIndex(map);
    }


    @Override
    public void itemNotifyChanged(int index) {

    }

    @Override
    protected void onErrorViewClick(View view) {

    }

    @Override
    public void ListSuccess(BulterListBean bulterListBean) {
        hideWaitDialog();
        dataLists = bulterListBean.getList();
        adapter.setNewData(bulterListBean.getList());

    }

    private GuanJiaTabBean bean;
    WeiXinPay weiXinPay;

    @Override
    public void wxPayGuanSuccess(GuanJIaPay guanJIaPay) {
        weiXinPay = new WeiXinPay();
        // The pay parameters come from the server response and are passed on to pay unchanged.
        weiXinPay = guanJIaPay.getPay();
        pay(weiXinPay);
    }

    @Override
    public void success() {
        // After any success the list is reloaded with an empty type.
        if (type == 1) {
            ToastUtils.showLong(mContext, "服务即将上线敬请期待");
        }
        getData("");
    }


    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void showLoadMoreError() {

    }


    @Override
    protected void showLoading() {

    }

    @Override
    public void showNoMoreData() {

    }


    @Override
    public BasePresenter initPresenter() {
        new BulterIndexPresenter();
        return BulterIndexPresenter.newInstance();
    }

    private void wxPay(String id) {
        // hashMap is static and shared, so it is cleared first to drop keys left from an earlier
        // call.
        hashMap.clear();
        hashMap.put("id", id);
        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.makePay(hashMap);
    }


    public static IWXAPI api;
    private static PayReq req;

    static Map<String, String> hashMap = new TreeMap<>();
    public static String WX_APP_ID = "WX_APP_ID_PLACEHOLDER"; //自己的id

    /**
     * Copies the signed fields from the response into a PayReq, sets a fixed package value, and
     * hands the request to the WeChat app through api. api must be non-null, which requires
     * initData to have run.
     */
    public static void pay(WeiXinPay weiXinPay) {
        req = new PayReq();
        req.appId = weiXinPay.getAppid();
        req.nonceStr = weiXinPay.getNoncestr();
        req.packageValue = "Sign=WXPay";
        req.sign = weiXinPay.getSign();
        req.partnerId = weiXinPay.getPartnerid();
        req.prepayId = weiXinPay.getPrepayid();
        req.timeStamp = weiXinPay.getTimestamp();
        api.sendReq(req);

    }


    /**
     * Scans installed packages for the WeChat package name. Returns false when none match or when
     * the package manager returns null.
     */
    public boolean isWxInstall(Context context) {
        boolean flag = false;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals("com.tencent.mm")) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }


    @Override
    public int getLayoutId() {
        // This layout must contain tabRecView, which initUI binds the adapter to.
        return R.layout.fragment_simple_card;
    }


}
