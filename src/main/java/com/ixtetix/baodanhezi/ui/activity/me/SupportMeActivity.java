/*
 * Lets the user pay one of three fixed amounts through WeChat Pay. A click calls wxPay, which
 * fills the shared static map with the amount and the stored access_token and passes it to the
 * presenter. The presenter's success callback, wxPaySuccess, hands the server's order data to pay,
 * which builds a PayReq and sends it through the static api created in initView. The payment
 * result comes back later as an EventBus EventBean tagged "wx_pay". Events are only delivered
 * between the registration in initData and the unregistration in onDestroy.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.WxPayContract;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.WeiXin;
import com.ixtetix.baodanhezi.model.bean.WeiXinPay;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.WxPayPresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupportMeActivity extends BaseMVPCompatActivity<WxPayContract.IWxPayPresenter, WxPayContract.IWxPayModel> implements WxPayContract.IWxPayView {
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;

    LinearLayout payOne;
    LinearLayout payTwo;
    LinearLayout payThree;

    /**
     * Created in initView and used by the static pay method, so pay only works after some instance
     * has run initView; before that api is null and sendReq throws.
     */
    public static IWXAPI api;
    private static PayReq req;
    /**
     * Shared request parameters kept in a TreeMap, so keys iterate in sorted order; both wxPay and
     * wxPayStatus clear it first, so one request's keys never carry into the next.
     */
    static Map<String, String> hashMap = new TreeMap<>();
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    WeiXinPay weiXinPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_support_me;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rightTv.setVisibility(View.GONE);
        centerTv.setText("支持我们");
        api = WXAPIFactory.createWXAPI(getApplicationContext(), WX_APP_ID);
        // Registering the app id with the WeChat SDK before any sendReq is what lets the later
        // PayReq be accepted.
        api.registerApp(WX_APP_ID);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration is needed for the Event method to receive anything; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean message) {
        // Only events tagged "wx_pay" are cast to WeiXin; of those, only type 3 with errCode 0
        // (the SDK's ERR_OK) is logged, and nothing else reacts.
        if ("wx_pay".equals(message.getTag())) {
            WeiXin weiXin = (WeiXin) message.getObject();
            if (weiXin.getType() == 3) {
                if (weiXin.getErrCode() == 0) {
                    LogUtils.i("微信支付成功.....");
                }
            }
        }
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public BasePresenter initPresenter() {
        return WxPayPresenter.newInstance();
    }

    /**
     * Each pay button maps to a fixed amount passed as a string: pay_one sends "6", pay_two "12"
     * and pay_three "30".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.pay_one:
                wxPay("6");
                break;
            case R.id.pay_two:
                wxPay("12");
                break;
            case R.id.pay_three:
                wxPay("30");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends a status query for the given transaction id with the stored access_token, reusing the
     * shared map.
     */
    private void wxPayStatus(String trade_no) {
        hashMap.clear();
        hashMap.put("transaction_id", trade_no);
        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.wxPayStatus(hashMap);
    }

    /**
     * Starts an order for the given amount; the server's reply arrives in wxPaySuccess.
     */
    private void wxPay(String money) {
        hashMap.clear();
        hashMap.put("money", money);
        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.wxPay(hashMap);
    }


    @Override
    public void wxPaySuccess(WeiXinPay result) {
        weiXinPay = new WeiXinPay();
        weiXinPay = result;
        // The server's order data is forwarded unchanged so its sign still matches the fields it
        // covers.
        pay(weiXinPay);
    }

    public static void pay(WeiXinPay weiXinPay) {
        req = new PayReq();
        req.appId = weiXinPay.getAppid();
        req.nonceStr = weiXinPay.getNoncestr();
        // The fixed package value the WeChat SDK expects for app payments; the other fields are
        // copied from the server response as they are.
        req.packageValue = "Sign=WXPay";
        req.sign = weiXinPay.getSign();
        req.partnerId = weiXinPay.getPartnerid();
        req.prepayId = weiXinPay.getPrepayid();
        req.timeStamp = weiXinPay.getTimestamp();
        api.sendReq(req);
    }

    @Override
    public void wxPayGuanSuccess(GuanJIaPay wxBean) {

    }

    @Override
    public void fail() {

    }

    @Override
    public void wxStatusSuccess(Object o) {

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from holding this destroyed activity
        // or delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
