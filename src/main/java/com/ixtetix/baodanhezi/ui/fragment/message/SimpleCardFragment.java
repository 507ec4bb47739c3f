/*
 * Shows a list of butler tab items in a RecyclerView and sends taps on them to the question, plan
 * web page, policy diagnosis or butler screens, logging an analytics event for each. The fragment
 * is built through getInstance with its tab list. initData sets up the WeChat API, the event-bus
 * subscription and the policy prompt dialog, and initUI wires the adapter and its click listeners.
 * Event-bus messages either swap in a new list and add a footer, or ask the presenter to reload.
 * Presenter callbacks refresh the adapter, and wxPayGuanSuccess hands the returned payment fields
 * to the WeChat SDK.
 */
package com.ixtetix.baodanhezi.ui.fragment.message;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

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
import com.ixtetix.baodanhezi.ui.activity.message.PolicyDiagnoseActivity;
import com.ixtetix.baodanhezi.ui.activity.message.ServiceButlerActivity;
import com.ixtetix.baodanhezi.ui.activity.message.insuranceQuestActivity;
import com.ixtetix.baodanhezi.ui.activity.message.insuranceQuestListActivity;
import com.ixtetix.baodanhezi.ui.adapter.GuanJiaTabAdapter;
import com.ixtetix.baodanhezi.ui.widgets.GuanJIaTiDialog;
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

public class SimpleCardFragment extends BaseRecycleFragment<BulterIndexContract.IBulterIndexPresenter, BulterIndexContract.IBulterIndexModel> implements BulterIndexContract.IBulterIndexView {
    private static final int REQUEST_CODE_FIRST = 1;
    private String mTitle;//标题
    /**
     * Tab items given to getInstance or replaced by a "my" event; the adapter starts from this
     * list.
     */
    private List<GuanJiaTabBean> dataLists;
    RecyclerView tabRecView;
    GuanJiaTabAdapter adapter;
    private BulterListBean bulterListBean;
    private List<BulterListBean.AdvertBean> advertBeanList;
    private GuanJiaTabBean bean;
    WendaDialog wendaDialog;
    GuanJIaTiDialog dialog;
    GuanjiaDialog guanjiaDialog;
    /**
     * Read by success, which shows its toast only when this is 1.
     */
    int type = 0;
    private String getType = "";
    WeiXinPay weiXinPay;
    /**
     * Shared WeChat API handle, created and registered in initData; pay uses it, so pay needs
     * initData to have run first.
     */
    public static IWXAPI api;
    static Map<String, String> hashMap = new TreeMap<>();
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    private static PayReq req;

    /**
     * The title and list are stored directly in fields, and the list is kept by reference; initUI
     * hands it to the adapter.
     */
    public static SimpleCardFragment getInstance(String title, List<GuanJiaTabBean> tab) {
        SimpleCardFragment sf = new SimpleCardFragment();
        sf.mTitle = title;
        sf.dataLists = tab;
        return sf;
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        adapter = new GuanJiaTabAdapter(R.layout.tab_guanjia_item, dataLists);
        tabRecView.setAdapter(adapter);
        tabRecView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                bean = new GuanJiaTabBean();
                bean = (GuanJiaTabBean) adapter.getItem(position);
                // Unless has_policy is stored as true, every child click only shows the policy
                // prompt dialog, and none of the routing below runs.
                if (!SPUtils.getInstance().getBoolean("has_policy")) {
                    dialog.show();
                    return;
                }
                // Type 1 opens the question screen, type 2 opens the plan web page with the item's
                // url, and type 3 opens policy diagnosis; each logs its own event first, and other
                // types do nothing.
                if (bean.getType() == 1) {
                    TDStats.onEvent(mContext, BaseContent.GJ_11);
                    startNewActivity(insuranceQuestActivity.class);
                } else if (bean.getType() == 2) {
                    TDStats.onEvent(mContext, BaseContent.GJ_06);
                    Bundle b = new Bundle();
                    b.putString("url", bean.getUrl());
                    startNewActivity(FangAnWebviewActivity.class, b);
                } else if (bean.getType() == 3) {
                    TDStats.onEvent(mContext, BaseContent.GJ_05);
                    startNewActivity(PolicyDiagnoseActivity.class);
                }
            }
        });
        // Type 1 shows the question dialog and type 2 shows the butler dialog; GJ_07 is logged for
        // every item before the type is checked.
        adapter.setOnItemClickListener(new GuanJiaTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GuanJiaTabBean data) {
                TDStats.onEvent(mContext, BaseContent.GJ_07);
                if (data.getType() == 1) {//保险问答
                    wendaDialog.show();
                } else if (data.getType() == 2) {
                    guanjiaDialog.show();
                }
            }
        });
        // On whole-row taps, type 4 opens the question list and type 5 opens the web page with the
        // item's url; unlike child clicks, no has_policy check applies.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bean = new GuanJiaTabBean();
                bean = (GuanJiaTabBean) adapter.getItem(position);
                if (bean.getType() == 4) {
                    TDStats.onEvent(mContext, BaseContent.GJ_09);
                    startNewActivity(insuranceQuestListActivity.class);
                } else if (bean.getType() == 5) {
                    TDStats.onEvent(mContext, BaseContent.GJ_10);
                    Bundle b = new Bundle();
                    b.putString("url", bean.getUrl());
                    startNewActivity(FangAnWebviewActivity.class, b);
                }
            }
        });

        // Both dialogs are created after the listeners that show them; this works because those
        // listeners only run on later taps, after initUI has finished.
        wendaDialog = new WendaDialog(mContext, new WendaDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean confirmed) {
                wendaDialog.dismiss();
            }
        });

        guanjiaDialog = new GuanjiaDialog(mContext, new GuanjiaDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean confirmed) {
                guanjiaDialog.dismiss();
            }
        });
        adapter.setNewData(dataLists);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        if ("my".equals(bean.getTag())) {
            dataLists = (List<GuanJiaTabBean>) bean.getObject();
            getType = "";
            adapter.setNewData(dataLists);
            if (adapter.getFooterLayoutCount() == 0) {
                adapter.addFooterView(getFooterView(1, getRemoveFooterListener()), 0);
            }
        } else if ("refresh".equals(bean.getTag())) {
            getData("my_service");

        }
    }

    private View getFooterView(int type, View.OnClickListener listener) {
        // The footer is inflated against the RecyclerView's parent so its layout params resolve,
        // but it is not attached, because addFooterView does that.
        View myFooterView = getLayoutInflater().inflate(R.layout.sim_card_foot, (ViewGroup) tabRecView.getParent(), false);
        myFooterView.setOnClickListener(listener);
        return myFooterView;
    }

    /**
     * Footer clicks open the service butler screen.
     */
    private View.OnClickListener getRemoveFooterListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNewActivity(ServiceButlerActivity.class);
            }
        };
    }

    //点赞
    private void setShouCang(int id) {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("type", id + "");
        mPresenter.claimsPraise(map);
    }

    /**
     * 获取列表
     */
    private void getData(String type) {
        // Shows the waiting dialog that ListSuccess or showNetworkError later hides.
        showWaitDialog("加载中...");
        // The TreeMap keeps request parameters sorted by key, so access_token comes before type.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("type", type);
        mPresenter.bulterIndex(map);
    }

    private void wxPay(String id) {
        hashMap.clear();
        hashMap.put("id", id);
        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.makePay(hashMap);
    }

    /**
     * Builds a WeChat pay request from the server's payment fields, with the package value fixed
     * to Sign=WXPay as the SDK expects for app payments. Because it is static and sends through
     * the static api, it relies on initData having created api.
     */
    public static void pay(WeiXinPay bean) {
        req = new PayReq();
        req.appId = bean.getAppid();
        req.nonceStr = bean.getNoncestr();
        req.packageValue = "Sign=WXPay";
        req.sign = bean.getSign();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.timeStamp = bean.getTimestamp();
        api.sendReq(req);
    }

    @Override
    public BasePresenter initPresenter() {
        new BulterIndexPresenter();
        return BulterIndexPresenter.newInstance();
    }

    @Override
    public void updateContentList(List<BulterListBean> listAll) {

    }

    @Override
    public void ListSuccess(BulterListBean bulterListBean) {
        hideWaitDialog();
        adapter.setNewData(bulterListBean.getList());
    }

    @Override
    public void wxPayGuanSuccess(GuanJIaPay guanJIaPay) {
        weiXinPay = new WeiXinPay();
        weiXinPay = guanJIaPay.getPay();
        pay(weiXinPay);
    }

    @Override
    public void success() {
        if (type == 1) {
            ToastUtils.showLong(mContext, "服务即将上线敬请期待");
        }
        getData("");
    }

    @Override
    public void itemNotifyChanged(int position) {


    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    protected void onErrorViewClick(View v) {

    }

    @Override
    protected void showLoading() {

    }

    @Override
    public void initData() {
        super.initData();
        // Creates and registers the WeChat API with the app id, subscribes this fragment to the
        // event bus, and builds the policy prompt used by child clicks in initUI.
        api = WXAPIFactory.createWXAPI(mContext.getApplicationContext(), WX_APP_ID);
        api.registerApp(WX_APP_ID);
        EventBus.getDefault().register(this);
        dialog = new GuanJIaTiDialog(mActivity, 1, new GuanJIaTiDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int type, boolean confirmed) {
                // Confirming a type 1 prompt posts main_center, and the dialog is dismissed
                // whether or not it was confirmed.
                if (type == 1) {
                    if (confirmed) {
                        EventBus.getDefault().post(new EventBean("main_center"));
                    }
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initData, so Event stops receiving messages once the view
        // is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_card;
    }

    @Override
    public void showNetworkError() {
        // Only closes the waiting dialog; the list keeps its current data.
        hideWaitDialog();
    }

    /**
     * 判断是否安装了微信客户端
     */
    public boolean isWxInstall(Context context) {
        // Scans every installed package for WeChat's package name and returns true on the first
        // match; a null package list counts as not installed.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                String packageName = packages.get(i).packageName;
                if (packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
