/*
 * Runs the first step of changing the bound phone number: it asks for a verification code for the
 * stored mobile number, then sends that number and the code through ChangeMobilePresenter. The
 * code request is signed with SHA-1 over the sorted parameters. When the request succeeds, a
 * 60-second countdown starts on the code button. A TextWatcher on both fields enables the bind
 * button only when both are non-empty. When the old number is confirmed, the presenter's success
 * callback opens ChangePhoneNewActivity.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.ChangeMobileContract;
import com.ixtetix.baodanhezi.presenter.ChangeMobilePresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.Sha1Util;
import com.ixtetix.sdk.utils.Utils;

import java.util.Map;
import java.util.TreeMap;

public class ChangePhoneActivity extends BaseMVPCompatActivity<ChangeMobileContract.IChangeMobilePresenter,
        ChangeMobileContract.IChangeMobileModel> implements ChangeMobileContract.IChangeMobileView, TextWatcher {
    LinearLayout leftLayout;
    TextView     centerTv;
    TextView     rightTv;
    EditText     chanPhoneEtPhone;
    EditText     chanPhoneEtCode;
    TextView     chanPhoneTxtCaptcha;
    Button       btnBind;
    ImageView    leftImg;
    TextView     leftTv;

    /**
     * Both values are read again on every click in onViewClicked before they are used.
     */
    String                      mobile         = "";
    String                      code           = "";

    /**
     * Counts down 60 seconds with a tick every second; it is started only when the code request
     * succeeds.
     */
    MyCountDownTimer countTimer = new MyCountDownTimer(60 * 1000, 1000);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public BasePresenter initPresenter() {
        return ChangeMobilePresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("换绑手机");
        rightTv.setVisibility(View.GONE);
        // The phone field cannot take focus and shows a value formatted from the stored mobile.
        // The code below always reads the stored value, not this field's text.
        chanPhoneEtPhone.setFocusable(false);
        chanPhoneEtPhone.addTextChangedListener(this);
        chanPhoneEtCode.addTextChangedListener(this);
        // Listeners are attached before this setText, so it fires the watcher: the button is
        // disabled, and it stays disabled while the code field is empty.
        chanPhoneEtPhone.setText(Utils.phoneNumber(SPUtils.getInstance().getString(BaseContent
                .USER_MOBILE)));
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }


    /**
     * mobile comes from SPUtils, not from the field on screen. So for a number that is set, the
     * checks for empty and for format apply to the stored value.
     */
    public void onViewClicked(View view) {
        mobile = SPUtils.getInstance().getString(BaseContent.USER_MOBILE);
        code = chanPhoneEtCode.getText().toString();
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.chan_phone_txt_captcha:
                if (Utils.isEmpty(mobile)) {
                    showToast("请输入电话号码");
                } else if (!RegexUtils.isMobileSimple(mobile)) {
                    showToast("请填写正确的电话号");
                } else {
                    sendCodeHttp(mobile);
                }
                break;
            case R.id.btn_bind:
                if (Utils.isEmpty(mobile)) {
                    showToast("请输入手机号码");
                } else if (!RegexUtils.isMobileSimple(mobile)) {
                    showToast("请填写正确的手机号吗");
                } else if (Utils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    changeOldPhone(mobile, code);
                }
                break;
        }
    }

    /**
     * A TreeMap keeps the keys sorted; the request carries the access_token, mobile and code.
     */
    private void changeOldPhone(String mobile, String code) {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("mobile", mobile);
        map.put("code", code);
        mPresenter.changeOldMoble(map);
    }


    /**
     * This static map is shared by all instances and cleared at the start of each request, so only
     * one request's parameters are held at a time.
     */
    static Map<String, String> hashMapCode = new TreeMap<>();

    private void sendCodeHttp(String phone) {

        hashMapCode.clear();
        hashMapCode.put("secret", "YOUR_APP_SECRET");
        hashMapCode.put("mobile", phone);
        // noncestr and timestamp change on every request, so two requests for the same number get
        // different signatures.
        hashMapCode.put("noncestr", Utils.getRandomCode(16, 6));
        // Converts milliseconds to whole seconds; for example, 1234567 ms becomes "1234".
        hashMapCode.put("timestamp", "" + TimeUtils.getNowMills() / 1000l); // 秒
        // SHA-1 签名 signature
        hashMapCode.put("signature", Sha1Util.getSha1(Utils.createLinkStringByGet(hashMapCode)));
        // The secret is removed after signing, so it is never sent. access_token is added after
        // signing, so it is not covered by the signature.
        hashMapCode.remove("secret");
        hashMapCode.put("access_token", SPUtils.getInstance().getString("access_token"));
        LogUtils.d("Values after remove: " + hashMapCode);
        mPresenter.getVerifyCode(hashMapCode);
    }

    @Override
    public void logoutSuccess() {

    }



    @Override
    public void showVerifyCodeSuccess() {
        // The countdown starts only after the server confirms the code was sent, not when the
        // button is clicked.
        countTimer.start();
    }

    @Override
    public void showVerifyCodeError() {

    }

    @Override
    public void changeOldMobleSuccess() {
        // Opens the next step without finishing this screen, so Back returns here.
        startActivity(ChangePhoneNewActivity.class);
    }

    @Override
    public void changeNewMobleSuccess() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen cancels any countdown still running and makes the code button
        // usable again.
        chanPhoneTxtCaptcha.setText("重新获取");
        chanPhoneTxtCaptcha.setClickable(true);
        countTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so no tick updates this screen's views after it has been destroyed.
        countTimer.cancel();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Any edit in either field disables the button first; afterTextChanged enables it again
        // only if both fields have text.
        btnBind.setBackgroundColor(getResources().getColor(R.color.color_e6e6e7));
        btnBind.setEnabled(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For example, if the phone field has text and the code field is empty, the button stays
        // disabled and grey.
        if (!chanPhoneEtPhone.getText().toString().equals("") && !chanPhoneEtCode.getText().toString().equals("")) {
            btnBind.setEnabled(true);
            btnBind.setBackgroundColor(getResources().getColor(R.color.blue_global));
        }
    }
    @Override
    public void showNetworkError() {
    }

    /**
     * An inner class, so it can update chanPhoneTxtCaptcha directly.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            chanPhoneTxtCaptcha.setClickable(false);
            // Shows whole seconds left, rounded down; for example, 59999 ms shows as "59s后重试".
            // Keeping the view non-clickable stops another code request during the countdown.
            chanPhoneTxtCaptcha.setText(millisUntilFinished / 1000 + "s后重试");
            chanPhoneTxtCaptcha.setClickable(false);
        }

        @Override
        public void onFinish() {
            chanPhoneTxtCaptcha.setText("重新获取");
            // Makes the code button clickable again so a new code can be requested.
            chanPhoneTxtCaptcha.setClickable(true);
        }
    }
}
