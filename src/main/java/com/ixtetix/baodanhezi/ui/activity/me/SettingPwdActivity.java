/*
 * Lets a user set a new password by phone: they enter a mobile number, request a verification
 * code, then submit the code together with a new password. onViewClicked checks the inputs and
 * dispatches to sendCodeHttp or forgetCode. Both fill the class-wide hashMapCode and hand it to
 * the LoginPwdWxPresenter, which answers through showVerifyCodeSuccess, showVerifyCodeError and
 * LoginSuccess. After a code is sent, a 60-second MyCountDownTimer relabels the captcha text, and
 * pwdShow toggles whether the new password is readable.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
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
import com.ixtetix.baodanhezi.contract.LoginPwdWxContract;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.baodanhezi.presenter.LoginPwdWxPresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.Sha1Util;
import com.ixtetix.sdk.utils.Utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 设置新密码
 */

public class SettingPwdActivity extends BaseMVPCompatActivity<LoginPwdWxContract.ILoginPwdWxPresenter, LoginPwdWxContract.ILoginPwdWxModel> implements LoginPwdWxContract.ILoginPwdWxView {
    TextView leftTv;
    TextView centerTv;
    TextView rightTv;
    EditText setPwdEtPhone;
    TextView setPwdTxtCaptcha;
    EditText setPwdEtCode;
    EditText setPwdEtNewPwd;
    LinearLayout setWeixinHint;
    LinearLayout llNewPwd;
    Button btnLogin;
    ImageView leftImg;
    LinearLayout leftLayout;
    ImageView imgModifyNewPwd;
    /**
     * Static, so every instance shares one map, and each request builder clears it before filling
     * it. TreeMap iterates keys in sorted order, which fixes the order in which entries reach the
     * signature string.
     */
    static Map<String, String> hashMapCode = new TreeMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pwd;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("设置新密码");
        rightTv.setVisibility(View.GONE);
        btnLogin.setText("确定");
        // pwdShow flips the field's current state, so this first call inverts whatever input type
        // the layout gives the field.
        pwdShow(setPwdEtNewPwd, imgModifyNewPwd);
    }

    @Override
    public BasePresenter initPresenter() {
        return LoginPwdWxPresenter.newInstance();
    }

    /**
     * Handles every click forwarded by SettingPwdActivity_ViewBinding. All three inputs are read
     * up front, even for clicks that only go back or toggle visibility, and each validation branch
     * shows one toast and returns at the first failure.
     */
    public void onViewClicked(View view) {
        //移动手机号
        String phone = setPwdEtPhone.getText().toString();
        //验证码
        String verifyCode = setPwdEtCode.getText().toString();
        //新密码
        String newPwd = setPwdEtNewPwd.getText().toString();
        switch (view.getId()) {
            case R.id.btn_login://确定
                 if (Utils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                    return;
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请填写正确的电话号");
                    return;
                } else if (Utils.isEmpty(verifyCode)) {
                    showToast("请输入验证码");
                    return;
                } else if (Utils.isEmpty(newPwd)) {
                    showToast("请输入新密码");
                    return;
                } else if (newPwd.length() < 6) {
                    showToast("密码必须是6~20位");
                    return;
                }
                forgetCode(phone, verifyCode, newPwd);
                break;
            case R.id.leftLayout://返回
                back();
                break;
            case R.id.set_pwd_txt_captcha://获取验证码
                // Requesting a code needs only a valid mobile number; the code and password fields
                // are not checked on this path.
                if (Utils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                    return;
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请填写正确的电话号");
                    return;
                }
                sendCodeHttp(phone);
                break;
            case R.id.img_modify_newPwd:
                pwdShow(setPwdEtNewPwd, imgModifyNewPwd);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void sendCodeHttp(String phone) {
        hashMapCode.clear();
        hashMapCode.put("secret", "YOUR_SIGNING_SECRET");
        hashMapCode.put("mobile", phone);
        hashMapCode.put("noncestr", Utils.getRandomCode(16, 6));
        // Converts to seconds by integer division, so 12,345 ms becomes "12".
        hashMapCode.put("timestamp", TimeUtils.getNowMills() / 1000 + "");
        // The signature is computed while secret is still in the map, over the entries in TreeMap
        // key order. Secret is then removed, so it never reaches the presenter, and access_token
        // is added after signing, so it is not covered by the signature.
        hashMapCode.put("signature", Sha1Util.getSha1(Utils.createLinkStringByGet(hashMapCode)));
        hashMapCode.remove("secret");
        hashMapCode.put("access_token", SPUtils.getInstance().getString("access_token"));
        LogUtils.d("Values after remove: " + hashMapCode);
        mPresenter.getVerifyCode(hashMapCode);
    }

    /**
     * 设置新密码
     */
    private void forgetCode(String phone, String code, String password) {
        // Clearing drops the noncestr, timestamp and signature entries left by an earlier code
        // request, so they are not sent with this one.
        hashMapCode.clear();
        hashMapCode.put("mobile", phone);
        hashMapCode.put("code", code);
        hashMapCode.put("password", password);
        hashMapCode.put("sig", SPUtils.getInstance().getString(BaseContent.LOGIN_SIG));
        hashMapCode.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.forgetPwd(hashMapCode);
    }


    @Override
    public void showNetworkError() {

    }

    @Override
    public void showPhoneError() {

    }

    /**
     * An inner class, so it can reach setPwdTxtCaptcha. It keeps the captcha label unclickable
     * while counting and makes it clickable again with a retry label when the count ends.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            setPwdTxtCaptcha.setClickable(false);
            // l is the remaining time in milliseconds: 59,800 gives 59 by integer division, shown
            // as "59s后重试".
            setPwdTxtCaptcha.setText((l / 1000) + "s后重试");
            setPwdTxtCaptcha.setClickable(false);
        }

        @Override
        public void onFinish() {
            setPwdTxtCaptcha.setText("重新获取");
            setPwdTxtCaptcha.setClickable(true);
        }
    }

    /**
     * One timer per activity, running 60 s with a tick each second. It is started only when the
     * presenter reports that the code was sent.
     */
    MyCountDownTimer countTimer = new MyCountDownTimer(60000, 1000);

    @Override
    public void showVerifyCodeError() {
        // Cancel stops further ticks without calling onFinish, so the label keeps whatever the
        // last tick set.
        countTimer.cancel();
    }

    @Override
    public void showVerifyCodeSuccess(SendVerifyCodeBean bean) {
        countTimer.start();
    }

    @Override
    public void LoginSuccess(String path, Object value) {
        // Leaves the screen via back() whatever path and value the presenter reports.
        back();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick touches the captcha view after the activity is destroyed.
        countTimer.cancel();
    }

    /**
     * 密码显示切换
     */
    public void pwdShow(EditText pwdEt, ImageView img) {
        if (pwdEt.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            Drawable drawableUp = getResources().getDrawable(R.mipmap.look_icon);
            img.setImageDrawable(drawableUp);
            pwdEt.setSelection(pwdEt.getText().length());
        } else {
            pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            Drawable drawableUp = getResources().getDrawable(R.mipmap.hide);
            img.setImageDrawable(drawableUp);
            pwdEt.setSelection(pwdEt.getText().length());
        }

    }
}
