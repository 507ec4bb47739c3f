/*
 * Shows a phone-number login screen: the user enters a mobile number, requests an SMS verification
 * code, and logs in with that code while the service-agreement tick is set. onViewClicked checks
 * the input, then sendCodeHttp or getLogin builds the request parameters and hands them to the
 * presenter. The presenter reports back through showVerifyCodeSuccess, showVerifyCodeError and
 * LoginSuccess. A 60-second countdown locks the resend button after a code is sent, and a
 * successful login broadcasts EventBus messages before closing the activity. Both parameter maps
 * are static and are reused across calls.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.LoginContract;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToPolicyListEvent;
import com.ixtetix.baodanhezi.model.eventBus.MessageEvent;
import com.ixtetix.baodanhezi.presenter.LoginPresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.Sha1Util;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseMVPCompatActivity<LoginContract.ILoginPresenter, LoginContract.ILoginModel> implements LoginContract.ILoginView {


    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_txt_captcha)
    TextView loginTxtCaptcha;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.agreement_status)
    View AgreementStatus;
    @BindView(R.id.txt_logo_to_agreement)
    TextView loginLogoToAgreement;

    @BindView(R.id.ll_agreement)
    LinearLayout lLAgreement;
    @BindView(R.id.civ_head)
    ImageView civHead;

    /**
     * Runs 60 s with 1 s ticks. It starts only when the presenter reports the code was sent, and
     * it is cancelled on a send error and in onDestroy so its callbacks stop touching this
     * activity's views.
     */
    MyCountDownTimer countTimer = new MyCountDownTimer(60000, 1000);

    /**
     * Static TreeMaps shared by every instance and reused for each request. TreeMap keeps the keys
     * sorted, so the string signed in sendCodeHttp always has the same key order.
     */
    static Map<String, String> hashMapCode = new TreeMap<String, String>();
    static Map<String, String> hashMapLogin = new TreeMap<String, String>();


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return LoginPresenter.newInstance();
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("手机号快捷登录");
        leftLayout.setVisibility(View.GONE);
        rightTv.setVisibility(View.GONE);

        // The agreement starts ticked, so the login button is usable until the user unticks it in
        // onViewClicked.
        AgreementStatus.setSelected(true);
        AgreementStatus.setBackground(getResources().getDrawable(R.mipmap.agreement_p));

        SpannableString spanText = new SpannableString("同意" + "《平台服务协议》");
        // The span starts at index 2, just past the two characters of 同意, so only the bracketed
        // agreement title is tappable and opens XieActivity.
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue_global));
                ds.setUnderlineText(false);     //去掉下划线

            }

            @Override
            public void onClick(View widget) {
                startNewActivity(XieActivity.class);

            }
        }, 2, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The transparent highlight stops the tapped link from flashing a background.
        // LinkMovementMethod is what routes touches to the ClickableSpan.
        loginLogoToAgreement.setHighlightColor(Color.TRANSPARENT);
        loginLogoToAgreement.setText(spanText);
        loginLogoToAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }


    @SuppressLint("NewApi")
    @OnClick({R.id.leftLayout, R.id.civ_head, R.id.login_et_phone, R.id.login_et_password, R.id.login_txt_captcha, R.id.btn_login, R.id.ll_agreement, R.id.txt_logo_to_agreement, R.id.agreement_status})
    public void onViewClicked(View view) {

        // Both fields are read for every bound click, though only the captcha and login cases use
        // them; bound ids without a case do nothing.
        String mobile = loginEtPhone.getText().toString();
        String code = loginEtPassword.getText().toString();
        switch (view.getId()) {
            case R.id.login_txt_captcha:

                if (Utils.isEmpty(mobile)) {
                    showToast("请输入电话号码");
                } else if (RegexUtils.isMobileSimple(mobile)) {
                    sendCodeHttp(mobile);
                } else {
                    showToast("请填写正确的电话号");
                }
                break;
            case R.id.btn_login:

                // Checks run in the order number present, number valid, code present, so the user
                // sees only the first rule that fails.
                if (Utils.isEmpty(mobile)) {
                    showToast("请输入电话号码");
                } else if (!RegexUtils.isMobileSimple(mobile)) {
                    showToast("请填写正确的电话号");
                } else if (Utils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    getLogin(mobile, code);
                }

                break;
            case R.id.agreement_status:
                // Toggles the agreement tick. Unticking greys the login button and makes it
                // unclickable; ticking restores the blue colour and clickability.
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
            case R.id.leftLayout:
                back();
                break;

        }
    }

    private void getLogin(String mobile, String code) {

        // The map is not cleared here, but the same four keys are overwritten on each call, so no
        // entry from an earlier login survives. sig and access_token come from values stored in
        // SPUtils.
        hashMapLogin.put("mobile", mobile);
        hashMapLogin.put("code", code);
        hashMapLogin.put("sig", SPUtils.getInstance().getString(BaseContent.LOGIN_SIG));
        LogUtils.d("登陆");
        hashMapLogin.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.loginTo(hashMapLogin);
    }

    private void sendCodeHttp(String mobile) {

        // Cleared first because the static map still holds the previous request's signature and
        // access_token, which would otherwise be folded into the new signature.
        hashMapCode.clear();
        hashMapCode.put("secret", "YOUR_API_SECRET");
        hashMapCode.put("mobile", mobile);
        hashMapCode.put("noncestr", Utils.getRandomCode(16, 6));
        // The timestamp is in whole seconds: getNowMills() / 1000, e.g. 12,345 ms becomes "12".
        hashMapCode.put("timestamp", TimeUtils.getNowMills() / 1000 + "");
        // With TreeMap ordering, the signed entries are mobile, noncestr, secret and timestamp;
        // the SHA-1 of the string Utils.createLinkStringByGet builds from them becomes the
        // signature.
        hashMapCode.put("signature", Sha1Util.getSha1(Utils.createLinkStringByGet(hashMapCode)));
        LogUtils.d("Values before remove: " + hashMapCode.keySet());

        // the secret is only used for the signature and is not sent
        hashMapCode.remove("secret");
        // access_token is added after signing, so it is sent with the request but is not covered
        // by the signature.
        hashMapCode.put("access_token", SPUtils.getInstance().getString("access_token"));

        LogUtils.d("Values after remove: " + hashMapCode.keySet());

        mPresenter.getVerifyCode(hashMapCode);
    }


    @Override
    public void showNetworkError() {
        ToastUtils.showToast("网络错误");
    }

    @Override
    public void showPhoneError() {


    }

    @Override
    public void showVerifyCodeError() {
        // Stops any running countdown; CountDownTimer.cancel does not call onFinish.
        countTimer.cancel();
    }


    @Override
    public void showVerifyCodeSuccess() {
        countTimer.start();
    }

    @Override
    public void LoginSuccess() {

        // Broadcasts the nickname and mobile read back from SPUtils, then two navigation events,
        // and only then closes the login screen.
        EventBus.getDefault().post(new MessageEvent(SPUtils.getInstance().getString(BaseContent.USER_NICKNAME), SPUtils.getInstance().getString(BaseContent.USER_MOBILE)));
        EventBus.getDefault().post(new GoMainMessageEvent("5"));
        EventBus.getDefault().post(new GoToPolicyListEvent("0"));
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countTimer.cancel();
    }


    /**
     * A non-static inner class, so its callbacks can reach loginTxtCaptcha of the enclosing
     * activity.
     */
    public class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    倒计时总时长
         * @param countDownInterval 间隔时间，ontick会调用
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 计时过程中
         *
         * @param millisUntilFinished 剩余的计时时长
         */
        @Override
        public void onTick(long millisUntilFinished) {
            loginTxtCaptcha.setClickable(false);
            // Shows whole seconds left, e.g. 42,700 ms remaining displays 42s后重试; the button stays
            // unclickable until onFinish.
            loginTxtCaptcha.setText((millisUntilFinished / 1000) + "s后重试");
            loginTxtCaptcha.setClickable(false);

        }

        /**
         * 计时完毕时触发
         */
        @Override
        public void onFinish() {
            // Re-enables requesting a new code once the 60 s have run out.
            loginTxtCaptcha.setText("重新获取");
            loginTxtCaptcha.setClickable(true);
        }

    }
}
