/*
 * Runs a login screen where the user enters a phone number and an SMS code, inside an MVP base
 * activity. initView sets the title, hides the password links and builds a tappable agreement
 * link. The agreement toggle decides whether the login button is clickable. onViewClicked reads
 * both inputs on every click, checks them, then fills one of two sorted parameter maps and passes
 * it to mPresenter. The view callbacks start or cancel a 60-second resend countdown, and
 * LoginSuccess opens MainActivity in a fresh task.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.LoginContract;
import com.ixtetix.baodanhezi.presenter.LoginPresenter;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.ui.widgets.BaseEditText;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.Sha1Util;
import com.ixtetix.sdk.utils.Utils;

import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Members used here but not declared here, such as mPresenter, mContext, showToast, back and
 * startNewActivity, come from BaseMVPCompatActivity.
 */
public class LoginActivity extends BaseMVPCompatActivity<LoginContract.ILoginPresenter, LoginContract.ILoginModel> implements LoginContract.ILoginView {


    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;

    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.civ_head)
    ImageView civHead;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    BaseEditText loginEtPassword;
    @BindView(R.id.login_txt_captcha)
    TextView loginTxtCaptcha;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.txt_login_forget)
    TextView txt_login_forget;
    @BindView(R.id.txt_login_left)
    TextView txt_login_left;
    @BindView(R.id.txt_login_right)
    TextView txt_login_right;
    @BindView(R.id.txt_login_or)
    TextView txt_login_or;
    @BindView(R.id.ll_agreement)
    LinearLayout lLAgreement;
    @BindView(R.id.agreement_status)
    View AgreementStatus;
    @BindView(R.id.txt_logo_to_agreement)
    TextView loginLogoToAgreement;

    /**
     * Runs for 60000 ms and ticks every 1000 ms, so the captcha label counts down in whole seconds
     * until onFinish.
     */
    MyCountDownTimer countTimer = new MyCountDownTimer(60000, 1000);
    /**
     * TreeMap keeps its keys in name order, so the string that gets signed always has the same key
     * order. Because the map is static, every instance of this activity shares it.
     */
    static Map<String, String> hashMapCode = new TreeMap<>(); //用于获取验证码的接口
    /**
     * Nothing clears this map; each login call overwrites the same four keys.
     */
    static Map<String, String> hashMapLogin = new TreeMap<>(); //用于登录的接口

    @Override
    public BasePresenter initPresenter() {
        return LoginPresenter.newInstance();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("手机验证码登录");

        rightTv.setVisibility(View.GONE);
        txt_login_forget.setVisibility(View.GONE);
        txt_login_or.setVisibility(View.GONE);
        // The toggle starts checked, and the login button is only disabled once onViewClicked
        // clears it.
        AgreementStatus.setSelected(true);
        AgreementStatus.setBackground(getResources().getDrawable(R.mipmap.agreement_p));
        SpannableString string = new SpannableString("同意《平台服务协议》");
        // Colours the link blue with no underline and opens XieActivity when tapped.
        string.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue_global));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                startNewActivity(XieActivity.class);
            }
        }, 2, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Hides the highlight that LinkMovementMethod would draw behind the link while it is
        // pressed.
        loginLogoToAgreement.setHighlightColor(Color.TRANSPARENT);
        loginLogoToAgreement.setText(string);
        // Without LinkMovementMethod the ClickableSpan never gets its onClick.
        loginLogoToAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * civ_head, login_et_phone, login_et_password, ll_agreement and txt_logo_to_agreement are
     * bound here but have no case below, so clicks on them do nothing.
     */
    @OnClick({R.id.leftLayout, R.id.civ_head, R.id.login_et_phone, R.id.login_et_password, R.id.login_txt_captcha, R.id.btn_login, R.id.txt_login_left, R.id.txt_login_right, R.id.txt_login_forget, R.id.ll_agreement, R.id.agreement_status, R.id.txt_logo_to_agreement})
    public void onViewClicked(View view) {
        String loginPhone = loginEtPhone.getText().toString();
        String loginCode = loginEtPassword.getText().toString();
        switch (view.getId()) {
            case R.id.agreement_status:
                // Flips the selected state, the icon, the login button colour and its clickability
                // together, so the four always match.
                if (AgreementStatus.isSelected()) {
                    AgreementStatus.setSelected(false);
                    AgreementStatus.setBackground(getResources().getDrawable(R.mipmap.agreement_n));
                    btnLogin.setBackgroundColor(getResources().getColor(R.color.text_9f9ea8));
                    btnLogin.setClickable(false);
                } else {
                    AgreementStatus.setSelected(true);
                    AgreementStatus.setBackground(getResources().getDrawable(R.mipmap.agreement_p));
                    btnLogin.setBackgroundColor(getResources().getColor(R.color.blue_global));
                    btnLogin.setClickable(true);
                }

                break;
            case R.id.btn_login:
                // The event is logged before the checks, so failed attempts are counted as well.
                TDStats.onEvent(mContext, BaseContent.DL_02);
                // The checks run in order (phone empty, phone format, code empty), and only the
                // first failure shows a toast.
                if (Utils.isEmpty(loginPhone)) {
                    showToast("请输入电话号码");
                } else if (!RegexUtils.isMobileSimple(loginPhone)) {
                    showToast("请填写正确的电话号");
                } else if (Utils.isEmpty(loginCode)) {
                    showToast("请输入验证码");
                } else {
                    getLogin(loginPhone, loginCode);
                }
                break;
            case R.id.leftLayout:
                back();
                break;
            case R.id.login_txt_captcha:
                // The code request only checks the phone number; the code field is not needed yet.
                TDStats.onEvent(mContext, BaseContent.DL_01);
                if (Utils.isEmpty(loginPhone)) {
                    showToast("请输入电话号码");
                } else if (!RegexUtils.isMobileSimple(loginPhone)) {
                    showToast("请填写正确的电话号");
                } else {
                    sendCodeHttp(loginPhone);
                }
                break;
            case R.id.txt_login_left:
                TDStats.onEvent(mContext,BaseContent.DL_03);
                // Opens the other login route and then calls back() to leave this screen.
                startActivity(WeChartLoginActivity.class);
                back();
                break;
            case R.id.txt_login_right:
                TDStats.onEvent(mContext,BaseContent.DL_04);
                startActivity(LoginPwdActivity.class);
                back();
                break;
            case R.id.txt_login_forget:
                startActivity(SettingPwdActivity.class);
                break;
        }
    }


    /**
     * Adds a stored sig and access_token to the phone and code. If a key was never saved, SPUtils
     * returns an empty string.
     */
    private void getLogin(String loginStr, String loginCode) {
        hashMapLogin.put("mobile", loginStr);
        hashMapLogin.put("code", loginCode);
        hashMapLogin.put("sig", SPUtils.getInstance().getString(BaseContent.LOGIN_SIG));
        LogUtils.d("登陆");
        hashMapLogin.put("access_token", SPUtils.getInstance().getString("access_token"));

        mPresenter.loginTo(hashMapLogin);
    }

    private void sendCodeHttp(String phone) {
        // Clearing first keeps keys from an earlier request out of the signature.
        hashMapCode.clear();
        // The signature is computed over all parameters including the secret, which is then removed before sending
        hashMapCode.put("secret", "SMS_SECRET_PLACEHOLDER");
        hashMapCode.put("mobile", phone);
        hashMapCode.put("noncestr", Utils.getRandomCode(16, 6));
        // Seconds, not milliseconds: for example 1234567 ms gives "1234".
        hashMapCode.put("timestamp", (TimeUtils.getNowMills() / 1000) + "");
        // Hashes the string that Utils.createLinkStringByGet builds from the map at this moment.
        // The TreeMap gives the key order mobile, noncestr, secret, timestamp.
        hashMapCode.put("signature", Sha1Util.getSha1(Utils.createLinkStringByGet(hashMapCode)));

        hashMapCode.remove("secret");
        // access_token is added after signing, so it is not part of the signed string.
        hashMapCode.put("access_token", SPUtils.getInstance().getString("access_token"));
        // Logs only the key names, not the values.
        LogUtils.d("Values after remove: " + hashMapCode.keySet());
        mPresenter.getVerifyCode(hashMapCode);
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showPhoneError() {

    }


    @Override
    public void showVerifyCodeError() {
        // cancel stops further ticks; onFinish is not called.
        countTimer.cancel();

    }

    @Override
    public void showVerifyCodeSuccess() {
        // Calling start again restarts the full 60 seconds.
        countTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    //------------------------倒计时
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Keeps the label unclickable while counting. For example, l = 45300 shows "45s后重试".
            loginTxtCaptcha.setClickable(false);
            loginTxtCaptcha.setText(l / 1000 + "s后重试");
            loginTxtCaptcha.setClickable(false);
        }

        @Override
        public void onFinish() {
            // Makes the label tappable again so a new code can be requested.
            loginTxtCaptcha.setText("重新获取");
            loginTxtCaptcha.setClickable(true);
        }
    }


    @Override
    public void LoginSuccess() {
        SPUtils.getInstance().put("logut_success_bdhz",true);
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from MainActivity
        // cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick or finish touches views after the activity is destroyed.
        countTimer.cancel();
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

}
