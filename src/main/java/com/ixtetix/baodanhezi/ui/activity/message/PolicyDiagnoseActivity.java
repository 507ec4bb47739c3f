/*
 * Lists the user's policies available for diagnosis, lets the user pick several, shows the total
 * price and pays for the chosen ones through the WeChat SDK. initData registers for EventBus and
 * asks the presenter for the list using the stored access token. The presenter answers through
 * success, which fills the adapter and preselects the first policy. Tapping rows toggles each
 * bean's select flag and the policyIds list, which the submit button sends as JSON to
 * diagPolicyPay. paySuccess then either launches a WeChat payment or opens the success screen
 * directly, and the static isDiag flag lets the EventBus handler react only to payments started
 * from here.
 */
package com.ixtetix.baodanhezi.ui.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.DiagPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.DiagPolicyList;
import com.ixtetix.baodanhezi.model.bean.DiagPolicySuccessList;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.PosterBean;
import com.ixtetix.baodanhezi.model.bean.WeiXin;
import com.ixtetix.baodanhezi.model.bean.WeiXinPay;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.DiagPolicyListPresenter;
import com.ixtetix.baodanhezi.ui.activity.policy.JieDuSuccessActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDecActivity;
import com.ixtetix.baodanhezi.utils.ScreenUtil;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.widgets.SelectListView;
import com.ixtetix.sdk.widgets.shadowlayoutlib.ShadowDrawable;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 保单诊断
 */
public class PolicyDiagnoseActivity extends BaseMVPCompatActivity<DiagPolicyListContract.IDiagPolicyListPresenter, DiagPolicyListContract.IDiagPolicyListModel> implements DiagPolicyListContract.IDiagPolicyListView {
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
    @BindView(R.id.dia_recycler)
    SelectListView diaRecycler;
    DigPolicyAdapter adapter;
    @BindView(R.id.txt_dia_money)
    TextView txtDiaMoney;
    @BindView(R.id.txt_dia_submit)
    TextView txtDiaSubmit;
    @BindView(R.id.ll_set_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_set_data)
    LinearLayout llData;
    /**
     * Static, so it is shared by every instance; pay sets it, and Event clears it after it handles
     * a matching payment result.
     */
    public static boolean isDiag = false;
    protected List<DiagPolicyList.ListBean> listBean;
    /**
     * Holds the ids of the selected policies as strings. Its size times the unit price gives the
     * displayed total, and it is serialized to JSON for the pay request; removal relies on String
     * equality with the same id text.
     */
    protected List<String> policyIds = new ArrayList<>();

    @Override
    public BasePresenter initPresenter() {
        return new DiagPolicyListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_diagnose;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered before the first request so the payment result event can reach this screen;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        showWaitDialog("加载中...");
        // A TreeMap keeps the request parameters in key order.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.diagPolicyList(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("保单解读");
        rightTv.setVisibility(View.GONE);
        LinearLayout llPolicyDiagTop = (LinearLayout) View.inflate(this, R.layout.policy_diag_top_view, null);
        // The header is added as non-selectable, so item click positions include it and are one
        // higher than the data index.
        diaRecycler.addHeaderView(llPolicyDiagTop, null, false);
        llPolicyDiagTop.setOnClickListener(view -> {
            startActivity(PolicyDecActivity.class);
        });
        // The static api is created here, so pay can only send requests after an instance has run
        // initView.
        api = WXAPIFactory.createWXAPI(getApplicationContext(), WX_APP_ID);
        api.registerApp(WX_APP_ID);
    }


    /**
     * txt_dia_money is wired to this handler but has no case below, so clicks on it fall through
     * without effect.
     */
    @OnClick({R.id.leftLayout, R.id.txt_dia_money, R.id.txt_dia_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.txt_dia_submit:
                TDStats.onEvent(mContext, "安卓-服务-保单诊断-去支付");
                // For example, selected ids 12 and 15 are sent as a JSON array of the strings "12"
                // and "15".
                startWxPay(GsonQuick.toJsonFromList(policyIds));
                break;
        }
    }

    @Override
    public void updateContentList(List contents) {

    }

    @Override
    public void successList(DiagPolicySuccessList list) {

    }

    @Override
    public void success(DiagPolicyList diagPolicyList) {
        hideWaitDialog();
        this.listBean = new ArrayList<>();
        // The list just created is replaced by the response's list, so the adapter and the click
        // handler work on the same bean objects.
        listBean = diagPolicyList.getList();
        if (listBean.size() > 0) {
            llData.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            // The first policy starts selected, which matches the single id added to policyIds and
            // the unit price shown as the initial total.
            listBean.get(0).setSelect(true);
            adapter = new DigPolicyAdapter(listBean);
            diaRecycler.setAdapter(adapter);
            policyIds.add(listBean.get(0).getId() + "");
            adapter.notifyDataSetChanged();
            txtDiaMoney.setText(diagPolicyList.getPrice());
            diaRecycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position counts the header view, so the data index is one less
                    if (!listBean.get(position - 1).isSelect()) {
                        listBean.get(position - 1).setSelect(true);
                        policyIds.add(listBean.get(position - 1).getId() + "");
                    } else {
                        policyIds.remove(listBean.get(position - 1).getId() + "");
                        listBean.get(position - 1).setSelect(false);
                    }
                    // The total is the unit price times the number of selected ids, computed in
                    // BigDecimal to avoid binary rounding. For example, price "9.9" with 3
                    // selected shows 29.7, and with none selected it shows 0.0.
                    txtDiaMoney.setText(new BigDecimal(diagPolicyList.getPrice()).multiply(new BigDecimal(policyIds.size())) + "");
                    adapter.notifyDataSetChanged();
                    // With nothing selected the submit button is disabled and greyed, so a request
                    // with an empty id list cannot be started.
                    if (policyIds.size() > 0) {
                        txtDiaSubmit.setEnabled(true);
                        txtDiaSubmit.setBackgroundResource(R.color.blue_global);
                    } else {
                        txtDiaSubmit.setEnabled(false);
                        txtDiaSubmit.setBackgroundResource(R.color.bg_gray_pressed);
                    }
                }

            });
        } else {
            // An empty response shows the no-data layout, and no adapter or click listener is set.
            llData.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void paySuccess(GuanJIaPay guanJIaPay) {
        hideWaitDialog();
        // When need_pay is true the server's prepay fields go to WeChat. Otherwise no payment is
        // needed: the servicer details are passed to the success screen and this screen closes.
        if (guanJIaPay.isNeed_pay()) {
            pay(guanJIaPay.getPay());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("servicer_name", guanJIaPay.getServicer_name());
            bundle.putString("se_id", guanJIaPay.getId());
            bundle.putString("servicer_wx", guanJIaPay.getServicer_wx());
            startActivity(JieDuSuccessActivity.class, bundle);
            finish();
        }
    }

    public static String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    public static IWXAPI api;
    /**
     * Holds the last payment request sent; it is static like api, so pay can run without an
     * instance.
     */
    private static PayReq req;

    /**
     * 微信支付
     */
    public static void pay(WeiXinPay pay) {
        req = new PayReq();
        req.appId = pay.getAppid(); //应用ID
        req.nonceStr = pay.getNoncestr();//随机字符串
        req.packageValue = "Sign=WXPay";
        req.sign = pay.getSign();
        req.partnerId = pay.getPartnerid();//商户号
        req.prepayId = pay.getPrepayid();//预支付交易会话ID
        req.timeStamp = pay.getTimestamp();//时间戳
        api.sendReq(req);
        isDiag = true;
    }

    /**
     * The wait dialog stays up until paySuccess or showNetworkError hides it, unless WeChat is
     * missing.
     */
    private void startWxPay(String ids) {
        LogUtils.e("支付");
        showWaitDialog("加载中...");
        if (isWxInstall(this)) {
            wxPay(ids);
        } else {
            hideWaitDialog();
            ToastUtils.showLong("您未安装微信~ 请安装微信并支付");
        }
    }

    /**
     * Scans every installed package for WeChat's package name, treating a null list as not
     * installed.
     */
    public boolean isWxInstall(Context context) {
        List<PackageInfo> packageInfo = context.getPackageManager()
                .getInstalledPackages(0);
        if (packageInfo == null)
            return false;
        for (int i = 0; i < packageInfo.size(); i++) {
            if (packageInfo.get(i).packageName.equals("com.tencent.mm")) {
                return true;
            }
        }
        return false;
    }

    private void wxPay(String ids) {
        Map<String, String> map = new TreeMap<>();
        map.clear();
        map.put("policy_ids", ids);
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.diagPolicyPay(map);
    }

    /**
     * Caches each row's child views in the row's tag, so findViewById runs only once for each
     * inflated row.
     */
    class ViewHolder {
        LinearLayout frameLayout = null;
        TextView txt_diag_name = null;
        TextView txt_diag_ins = null;
        TextView txt_diag_time = null;
        TextView txt_diag_baofei = null;
        TextView txt_diag_baoer = null;
        TextView txt_diag_baofei_unit = null;
        TextView txt_diag_baoer_unit = null;
        TextView txt_diag_type = null;
        TextView txt_diag_status = null;
        CheckBox check = null;
    }

    /**
     * Renders the list it is given; the selection state is read from each bean's select flag.
     */
    private class DigPolicyAdapter extends BaseAdapter {
        private int selectItem = -1;
        List<DiagPolicyList.ListBean> mlist;

        public DigPolicyAdapter(List<DiagPolicyList.ListBean> list) {
            mlist = list;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Inflates a row only when there is no view to recycle; otherwise the cached holder is
            // reused.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.select_dig_policy_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.frameLayout = (LinearLayout) convertView.findViewById(R.id.ll_shadow);
                viewHolder.txt_diag_name = (TextView) convertView.findViewById(R.id.txt_diag_name);
                viewHolder.txt_diag_ins = (TextView) convertView.findViewById(R.id.txt_diag_ins);
                viewHolder.txt_diag_time = (TextView) convertView.findViewById(R.id.txt_diag_time);
                viewHolder.txt_diag_baofei = (TextView) convertView.findViewById(R.id.txt_diag_baofei);
                viewHolder.txt_diag_baoer = (TextView) convertView.findViewById(R.id.txt_diag_baoer);
                viewHolder.txt_diag_baofei_unit = (TextView) convertView.findViewById(R.id.txt_diag_baofei_unit);
                viewHolder.txt_diag_baoer_unit = (TextView) convertView.findViewById(R.id.txt_diag_baoer_unit);
                viewHolder.txt_diag_type = (TextView) convertView.findViewById(R.id.txt_diag_type);
                viewHolder.txt_diag_status = (TextView) convertView.findViewById(R.id.txt_diag_status);
                viewHolder.check = (CheckBox) convertView.findViewById(R.id.checkbox);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.txt_diag_name.setText(mlist.get(position).getProduct_name());
            viewHolder.txt_diag_type.setText(mlist.get(position).getProduct_type_name());
            viewHolder.txt_diag_ins.setText("被保人： " + mlist.get(position).getInsured());
            viewHolder.txt_diag_time.setText("有效期： " + mlist.get(position).getDuration_time());
            viewHolder.txt_diag_baofei.setText(mlist.get(position).getYear_premium());
            viewHolder.txt_diag_baofei_unit.setText("保费 （" + mlist.get(position).getYear_premium_type() + "）");
            viewHolder.txt_diag_baoer.setText(mlist.get(position).getTotal_coverage());
            viewHolder.txt_diag_baoer_unit.setText("保额 （" + mlist.get(position).getTotal_coverage_type() + "）");
            // The status label is shown only for policies marked as already diagnosed.
            if (mlist.get(position).isIs_diagnosis()) {
                viewHolder.txt_diag_status.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txt_diag_status.setVisibility(View.GONE);
            }
            // Selected rows get a tinted shadow and unselected rows a white one, both with the
            // same radius and a 5dp blur.
            if (mlist.get(position).isSelect()){
                ShadowDrawable.setShadowDrawable(viewHolder.frameLayout, Color.parseColor("#FFFFFF"), 10, Color.parseColor("#CC6783f4"), ScreenUtil.dpToPx(5), 0, 0);
            }else {
                ShadowDrawable.setShadowDrawable(viewHolder.frameLayout, Color.parseColor("#FFFFFF"), 10, Color.parseColor("#FFFFFF"), ScreenUtil.dpToPx(5), 0, 0);
            }
            // Set on every bind, because a recycled row would otherwise keep the previous row's
            // checkbox state.
            viewHolder.check.setChecked(mlist.get(position).isSelect());
            return convertView;
        }

    }


    @Override
    public void itemNotifyChanged(int position) {

    }


    @Override
    public void poster(PosterBean posterBean) {

    }

    @Override
    public void policyAfer() {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle bundle) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment toFragment, int requestCode) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment toFragment) {

    }

    @Override
    public void startNewFragment(SupportFragment toFragment) {

    }

    @Override
    public void popToFragment(Class<?> toFragment, boolean includeSelf) {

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
    public void showNetworkError() {
        // Hides the wait dialog so a failed request does not leave it on screen.
        hideWaitDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void Event(EventBean eventbean) {
        if ("wx_pay".equals(eventbean.getTag())) {
            WeiXin order = (WeiXin) eventbean.getObject();
            if (order.getType() == 3 && order.getErrCode() == 0 && isDiag) {
                back();
                startActivity(JieDuSuccessActivity.class);
                isDiag = false;
            }
        }
    }

}
