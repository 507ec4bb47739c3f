/*
 * Shows the result screen after a policy has been added, choosing hint and button texts from the
 * "add_type" and "id" intent extras read in initData. Each onResume asks the presenter for an
 * end-of-add promo, and endAddShoeSuccess stores that bean and shows or hides its image; a tap on
 * that image later branches on the bean's type. onViewClicked routes the four bound clicks and
 * clears the stored ADD_POLICY_ID preference on most paths. The paid-reading path checks for the
 * WeChat app, asks the presenter for pay parameters and sends them through the static api in pay;
 * a later "wx_pay" event with type 3 and error code 0 opens ShakySuccessActivity.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.WxPayBzfxContract;
import com.ixtetix.baodanhezi.model.bean.EndAddShowBean;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.WeiXin;
import com.ixtetix.baodanhezi.model.bean.WeiXinPay;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.WxPayBzfxPresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加保单成功界面
 */
public class AddPolicySuccessActivity extends BaseMVPCompatActivity<WxPayBzfxContract.IWxPayBzfxPresenter, WxPayBzfxContract.IWxPayBzfxModel> implements WxPayBzfxContract.IWxPayBzfxView {
    TextView leftTv;
    TextView centerTv;
    TextView txtHint;
    TextView btnSelect;
    TextView txtAdd;
    ImageView imgAddSuccess;
    /**
     * Static so the static pay method can reach it; pay calls sendReq on it with no null check, so
     * it must be assigned before any payment starts.
     */
    public static IWXAPI api;
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Rebuilt on every pay call; only the most recently sent request is kept.
     */
    private static PayReq req;
    /**
     * Filled by endAddShoeSuccess; the image click reads its type, so that click relies on the
     * promo response having arrived first.
     */
    private EndAddShowBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_policy_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        centerTv.setText("添加成功");
    }

    /**
     * Both start empty and are overwritten from the extras; getString gives null for an absent
     * key, which is why type is later checked for null as well as empty.
     */
    private String type = "";
    private String id = "";

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("add_type");
            id = bundle.getString("id");
        }


        // A null or empty type keeps the layout's default texts; "add_photo" keeps the default
        // hint text with new button labels, and any other type offers supplementing the policy or
        // viewing it.
        if (type != null && !"".equals(type)) {
            if ("add_photo".equals(type)) {
                txtHint.setVisibility(View.VISIBLE);
                btnSelect.setText("返回首页");
                txtAdd.setText("继续添加保单");
            } else {
                txtHint.setVisibility(View.VISIBLE);
                txtHint.setText("您可以继续补充保险的受益人、附加险等信息");
                btnSelect.setText("补充信息");
                txtAdd.setText("查看保单");
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from another screen reloads the
        // promo image.
        getNetData();

    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        return new WxPayBzfxPresenter();
    }

    /**
     * Receives clicks for btn_select, txt_add, img_add_success and leftLayout; paths that call
     * Integer.parseInt need the "id" extra to hold a decimal integer, or a NumberFormatException
     * is thrown.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select://返回首页/补充信息
                if (type != null && !"".equals(type)) {
                    // Only "add_policy" opens the supplement screen; "add_photo" and any other
                    // non-empty type just go back.
                    if ("add_policy".equals(type)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.parseInt(id));
                        startNewActivity(AddPolicyOtherActivity.class, bundle);
                    } else {
                        back();
                    }
                }
                // Cleared whether or not type was set.
                SPUtils.getInstance().put(BaseContent.ADD_POLICY_ID, "");
                break;
            case R.id.txt_add://继续添加保单/查看保单
                if (type != null && !"".equals(type)) {
                    SPUtils.getInstance().put(BaseContent.ADD_POLICY_ID, "");
                    if ("add_photo".equals(type)) {//继续添加保单
                        startActivity(GetPhotoActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.parseInt(id));
                        // Opens the policy detail, then closes this screen and the two earlier add
                        // steps so back navigation skips them.
                        startNewActivity(PolicyDetailActivity.class, bundle);
                        back();
                        ActivityUtils.finishActivity(AddPolicyOneActivity.class);
                        ActivityUtils.finishActivity(AddPolicyTwoActivity.class);
                    }

                }
                // Reached on every txt_add click, including when type is null or empty.
                back();
                break;
            case R.id.img_add_success:
                // Type 2 opens the reading screen for the current id, type 1 posts a "two_tab"
                // event to subscribers, and any other type only closes this screen.
                if (bean.getType() == 2) {//保单解读
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("jiedu_id", Integer.parseInt(id));
                    startActivity(PolicyDecActivity.class, bundle2);
                } else if (bean.getType() == 1) {
                    EventBus.getDefault().post(new EventBean("two_tab"));
                }
                finish();
                SPUtils.getInstance().put(BaseContent.ADD_POLICY_ID, "");
                break;
            case R.id.leftLayout:
                // Closes the earlier add steps before leaving, so none of them remain behind this
                // screen.
                ActivityUtils.finishActivity(AddPolicyOneActivity.class);
                ActivityUtils.finishActivity(AddPolicyTwoActivity.class);
                back();
                break;
            default:
                break;
        }
    }

    /**
     * 获取图标
     */
    private void getNetData() {
        showWaitDialog("加载中。。。");
        Map<String, String> map = new TreeMap<>();
        // The stored access token is the only parameter; the reply arrives through
        // endAddShoeSuccess, or showNetworkError on failure.
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.endAddShow(map);
    }


    /**
     * 保单解读微信购买
     */
    private void getNetPayData() {
        // The dialog opens before the install check, so the not-installed branch has to hide it
        // itself.
        showWaitDialog("加载中。。。");

        if (isWxInstall(this)) {
            Map<String, String> map = new TreeMap<>();
            map.put("access_token", SPUtils.getInstance().getString("access_token"));
            mPresenter.makePayBzfx(map);
        } else {
            hideWaitDialog();
            ToastUtils.showLong("您未安装微信~ 请安装微信并支付");
        }


    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();

    }

    @Override
    public void wxPayBzfxSuccess(GuanJIaPay bean) {
        hideWaitDialog();
        // need_pay true starts a WeChat payment; otherwise the reading opens at once, and
        // ADD_POLICY_ID in preferences must then hold a decimal integer, since an empty value
        // makes parseInt throw.
        if (bean.isNeed_pay()) {
            pay(bean.getPay());
        } else {
            Bundle bundle2 = new Bundle();
            bundle2.putInt("jiedu_id", Integer.parseInt(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_ID)));
            startActivity(PolicyDecActivity.class, bundle2);
        }

    }

    @Override
    public void endAddShoeSuccess(EndAddShowBean bean) {
        hideWaitDialog();
        this.bean = bean;
        if (this.bean.isShow()) {
            imgAddSuccess.setVisibility(View.VISIBLE);
            // Glide loads the image asynchronously into the view.
            Glide.with(this).load(bean.getImg()).into(imgAddSuccess);
        } else {
            imgAddSuccess.setVisibility(View.GONE);
        }
    }

    /**
     * 微信支付
     *
     * @param pay
     */
    public static void pay(WeiXinPay pay) {
        req = new PayReq();
        req.appId = pay.getAppid();
        req.nonceStr = pay.getNoncestr();
        // Fixed package value for a WeChat app-payment request; every other field is copied from
        // the WeiXinPay bean.
        req.packageValue = "Sign=WXPay";
        req.sign = pay.getSign();
        req.partnerId = pay.getPartnerid();
        req.prepayId = pay.getPrepayid();
        req.timeStamp = pay.getTimestamp();
        api.sendReq(req);

    }

    /**
     * 微信安卓app   是否监测到有安装微信
     *
     * @param context
     * @return
     */
    public boolean isWxInstall(Context context) {

        PackageManager pm = context.getPackageManager();

        boolean boolHaveWeChat = false;

        // Scans the full installed-package list for the WeChat app's package name, stopping at the
        // first match; returns false when the list is null or holds no match.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);

        if (packageInfos != null) {

            for (int i = 0; i < packageInfos.size(); i++) {

                String name = packageInfos.get(i).packageName;

                if (name.equals("com.tencent.mm")) {

                    boolHaveWeChat = true;

                    break;

                }

            }

        }


        return boolHaveWeChat;
    }


    //微信支付回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        if ("wx_pay".equals(bean.getTag())) {

            WeiXin weiXin = (WeiXin) bean.getObject();

            if (weiXin.getType() == 3) {
                if (weiXin.getErrCode() == 0) {
                    startActivity(ShakySuccessActivity.class);
                    finish();
                }

            }
        }
    }
}
