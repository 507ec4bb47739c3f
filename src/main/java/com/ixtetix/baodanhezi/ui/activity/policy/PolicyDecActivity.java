/*
 * Shows an interpretation offer for one policy and runs its payment. initData registers a WeChat
 * API client, reads the policy id from the intent extras and asks the presenter for poster data,
 * which poster() writes into the quota and button text. A tap on the button sends the id list to
 * the presenter as JSON. paySuccess then either hands a PayReq to WeChat or, when no payment is
 * needed, opens JieDuSuccessActivity. The WeChat result comes back as a "wx_pay" EventBus event
 * handled by Event, which reads the GuanJIaPay saved by paySuccess. The static api must therefore
 * be created in initData before the static pay runs.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.DiagPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.DiagPolicyList;
import com.ixtetix.baodanhezi.model.bean.DiagPolicySuccessList;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.PosterBean;
import com.ixtetix.baodanhezi.model.bean.WeiXin;
import com.ixtetix.baodanhezi.model.bean.WeiXinPay;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.DiagPolicyListPresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolicyDecActivity extends BaseMVPCompatActivity<DiagPolicyListContract.IDiagPolicyListPresenter, DiagPolicyListContract.IDiagPolicyListModel> implements DiagPolicyListContract.IDiagPolicyListView {

    ImageView leftImg;
    TextView leftTv;
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    LinearLayout llRightTv;
    LinearLayout llTitleBar;
    RelativeLayout llBootomView;
    TextView decBtn;
    TextView txtQuota;

    /**
     * Comes from the "jiedu_id" extra and stays 0 when there are no extras. If extras exist
     * without that key, Bundle.getInt also returns 0 and "0" is added to policyIds.
     */
    private int Id;
    private PosterBean bean;
    private String price = "";
    /**
     * String ids sent as the JSON "policy_ids" parameter. With jiedu_id 12 it holds the single
     * element "12".
     */
    protected List<String> policyIds = new ArrayList<>();
    public static String WX_APP_ID = "YOUR_WX_APP_ID";//微信appid
    /**
     * Static so the static pay method can reach it; it is null until some instance has run
     * initData.
     */
    public static IWXAPI api;
    private static PayReq req;
    /**
     * Set by paySuccess and read by Event to fill the success screen's extras, so Event relies on
     * paySuccess having run first on this instance.
     */
    private GuanJIaPay guanJIaPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_dec;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy. Without it, Event would never
        // receive the payment result.
        EventBus.getDefault().register(this);
        centerTv.setVisibility(View.VISIBLE);
        leftTv.setVisibility(View.VISIBLE);
        centerTv.setText("保单解读");
        rightTv.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected void initData() {
        super.initData();

        // Creating and registering the client under the app id must happen before pay calls
        // api.sendReq.
        api = WXAPIFactory.createWXAPI(getApplicationContext(), WX_APP_ID);
        api.registerApp(WX_APP_ID);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Id = extras.getInt("jiedu_id");
            policyIds.add(Id + "");
        } else {
            // Without extras there is no policy id to pay for, so llBootomView is hidden and
            // policyIds stays empty.
            llBootomView.setVisibility(View.GONE);
        }
        LogUtils.e("接收到的Id" + Id);
        // The poster request runs whether or not extras were present.
        getNetPosterData();
    }

    /**
     * 获取网络海报数据
     */
    private void getNetPosterData() {
        // The dialog is hidden again in poster() on success or in showNetworkError on failure.
        showWaitDialog("加载中。。。");
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.diagPolicyPoster(params);
    }

    @Override
    public BasePresenter initPresenter() {
        return new DiagPolicyListPresenter();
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
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public void updateContentList(List list) {
    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void success(DiagPolicyList diagPolicyList) {


    }

    @Override
    public void successList(DiagPolicySuccessList diagPolicySuccessList) {


    }

    /**
     * The centerTv case deliberately does nothing. dec_btn starts the payment request with the
     * serialized policyIds.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.centerTv:
                break;
            case R.id.dec_btn:
                wxPay(GsonQuick.toJsonFromList(policyIds));
                break;
        }
    }

    /**
     * Static and fire-and-forget: it copies the order fields from WeiXinPay into a new PayReq,
     * with a fixed packageValue of "Sign=WXPay", and hands it to WeChat. sendReq does not return
     * the payment outcome; that arrives later through Event.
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

    @Override
    public void paySuccess(GuanJIaPay guanJIaPay) {
        hideWaitDialog();

        this.guanJIaPay = guanJIaPay;

        // When payment is needed but WeChat is absent, only a toast is shown and the screen stays
        // open for another try.
        if (guanJIaPay.isNeed_pay()) {
            //跳转到微信支付
            if (isWxInstall(this)) {
                pay(guanJIaPay.getPay());
            } else {
                ToastUtils.showLong("您未安装微信~ 请安装微信并支付");
            }

        } else {

            //跳转到成功界面
            Bundle bundle = new Bundle();
            bundle.putString("servicer_name", guanJIaPay.getServicer_name());
            bundle.putString("se_id", guanJIaPay.getId());
            bundle.putString("servicer_wx", guanJIaPay.getServicer_wx());
            startActivity(JieDuSuccessActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void poster(PosterBean posterBean) {
        hideWaitDialog();

        txtQuota.setText(posterBean.getQuota());
        decBtn.setText(posterBean.getText());
    }

    /**
     * 检测是否安装微信
     *
     * @param context
     * @return
     */
    public boolean isWxInstall(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                final String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 在哪个线程接收
    public void Event(EventBean eventBean) {
        // Only "wx_pay" events with type 3 and errCode 0 open the success screen. Any other code
        // leaves this screen as is, and an event object that is not a WeiXin makes the cast throw.
        if ("wx_pay".equals(eventBean.getTag())) {
            WeiXin weiXin = (WeiXin) eventBean.getObject();
            if (weiXin.getType() == 3) {
                if (weiXin.getErrCode() == 0) {
                    //跳转解读成功界面
                    Bundle bundle = new Bundle();
                    bundle.putString("servicer_name", guanJIaPay.getServicer_name());
                    bundle.putString("se_id", guanJIaPay.getId());
                    bundle.putString("servicer_wx", guanJIaPay.getServicer_wx());
                    startActivity(JieDuSuccessActivity.class, bundle);
                    finish();
                }
            }

        }
    }

    /**
     * Sends the JSON id list together with the stored access token. The presenter's reply arrives
     * in paySuccess, which hides this wait dialog.
     */
    private void wxPay(String policyIdsJson) {
        showWaitDialog("加载中。。。");
        Map<String, String> params = new TreeMap<>();
        params.clear();
        params.put("policy_ids", policyIdsJson);
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.diagPolicyPay(params);
    }

    private void startWxPay(String result) {

    }

    /**
     * Only dismisses the wait dialog; no error message is shown here.
     */
    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void policyAfer() {

    }

    @Override
    public void popToFragment(Class<?> aClass, boolean b) {

    }

    @Override
    public void setOnFragmentResult(int i, Bundle bundle) {

    }

    @Override
    public void startNewFragment(SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment supportFragment, int i) {

    }
}
