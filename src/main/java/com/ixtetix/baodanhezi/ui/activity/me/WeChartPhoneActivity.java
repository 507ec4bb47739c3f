package com.ixtetix.baodanhezi.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.LoginPwdWxContract;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.baodanhezi.presenter.LoginPwdWxPresenter;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.Sha1Util;
import com.ixtetix.sdk.utils.Utils;

import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Binds a phone number to a WeChat account the server does not know yet (login_wx answered
 * bind "no"). The user asks for an SMS code (auth/wx_binding_phone_send_msg) and binds with it
 * (auth/wx_binding_phone, with SP "userwx_id"); the presenter stores the session, and the main
 * screen replaces the whole task.
 */
public class WeChartPhoneActivity extends BaseMVPCompatActivity<LoginPwdWxContract.ILoginPwdWxPresenter, LoginPwdWxContract.ILoginPwdWxModel>
        implements LoginPwdWxContract.ILoginPwdWxView {

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.et_bind_phone)
    EditText etBindPhone;
    @BindView(R.id.et_bind_code)
    EditText etBindCode;
    @BindView(R.id.txt_bind_captcha)
    TextView txtBindCaptcha;
    @BindView(R.id.btn_bind_phone)
    TextView btnBindPhone;

    /**
     * 60 s, one tick a second, shown on the code button.
     */
    MyCountDownTimer countTimer = new MyCountDownTimer(60000, 1000);

    @Override
    public BasePresenter initPresenter() {
        return LoginPwdWxPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_chart_phone;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("绑定手机号");
    }

    @OnClick({R.id.leftLayout, R.id.txt_bind_captcha, R.id.btn_bind_phone})
    public void onViewClicked(View view) {
        String phone = etBindPhone.getText().toString();
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.txt_bind_captcha:
                if (Utils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请填写正确的电话号");
                } else {
                    sendCodeHttp(phone);
                }
                break;
            case R.id.btn_bind_phone:
                String code = etBindCode.getText().toString();
                if (Utils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请填写正确的电话号");
                } else if (Utils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    bindPhone(phone, code);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for an SMS code to phone. Signed like the other code requests: the secret goes in, the
     * signature is computed over the sorted parameters, the secret comes out.
     */
    private void sendCodeHttp(String phone) {
        Map<String, String> map = new TreeMap<>();
        map.put("secret", "YOUR_SMS_SECRET");
        map.put("mobile", phone);
        map.put("noncestr", Utils.getRandomCode(16, 6));
        map.put("timestamp", (TimeUtils.getNowMills() / 1000) + "");
        map.put("signature", Sha1Util.getSha1(Utils.createLinkStringByGet(map)));
        map.remove("secret");
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.wxSendMsg(map);
    }

    /**
     * Binds phone to the WeChat account saved by the WeChat login step.
     */
    private void bindPhone(String phone, String code) {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("mobile", phone);
        map.put("code", code);
        map.put("userwx_id", SPUtils.getInstance().getString("userwx_id"));
        mPresenter.wxSendPhone(map);
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void LoginSuccess(String phone, Object bean) {
        SPUtils.getInstance().put("logut_success_bdhz", true);
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops the login screens, so back from the main screen does not
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showPhoneError() {

    }

    @Override
    public void showVerifyCodeSuccess(SendVerifyCodeBean bean) {
        countTimer.start();
    }

    @Override
    public void showVerifyCodeError() {
        countTimer.cancel();
    }

    /**
     * Counts down on the code button; a new code can be asked for when it runs out.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            txtBindCaptcha.setClickable(false);
            txtBindCaptcha.setText(l / 1000 + "s后重试");
        }

        @Override
        public void onFinish() {
            txtBindCaptcha.setText("重新获取");
            txtBindCaptcha.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countTimer.cancel();
    }
}
