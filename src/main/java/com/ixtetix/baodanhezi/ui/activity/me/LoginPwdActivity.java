/*
 * Runs the phone-and-password login screen on the shared activity_login layout, hiding the captcha
 * controls and relabelling the title and links for this mode. The binding class routes every click
 * to onViewClicked, which switches on the view id. For the login button it checks the phone number
 * and a 6–20 character password, then getLoginPwd fills a shared map and passes it to the
 * presenter's loginToPwd. The presenter reports back through the view callbacks: LoginSuccess
 * stores a flag and restarts MainActivity as a fresh task, and the verify-code callbacks start or
 * cancel the countdown on the captcha label. The agreement checkbox state decides whether the
 * login button accepts taps.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.LoginPwdWxContract;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.baodanhezi.presenter.LoginPwdWxPresenter;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.ui.widgets.BaseEditText;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.Utils;

import java.util.Map;
import java.util.TreeMap;

public class LoginPwdActivity extends BaseMVPCompatActivity<LoginPwdWxContract.ILoginPwdWxPresenter, LoginPwdWxContract.ILoginPwdWxModel>
        implements LoginPwdWxContract.ILoginPwdWxView {
    /**
     * Runs for 60000 ms and ticks every 1000 ms; onTick shows whole seconds left, so 42500 ms
     * remaining reads "42s后重试".
     */
    MyCountDownTimer countTimer = new MyCountDownTimer(60000, 1000);
    /**
     * All view fields are assigned by LoginPwdActivity_ViewBinding before use, and unbind sets
     * them back to null.
     */
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    ImageView civHead;
    EditText loginEtPhone;
    BaseEditText loginEtPassword;
    TextView loginTxtCaptcha;
    TextView btnLogin;
    TextView txt_login_left;
    TextView txt_login_right;

    TextView txt_login_forget;
    static Map<String, String> hashMapCode = new TreeMap<>();
    /**
     * Static, so every instance fills the same map, and each login attempt overwrites the same
     * three keys.
     */
    static Map<String, String> hashMapLogin = new TreeMap<>();
    TextView txt_login_or;
    ImageView imgModifyNewPwd;
    LinearLayout lLAgreement;
    View AgreementStatus;
    TextView loginLogoToAgreement;

    @Override
    public BasePresenter initPresenter() {
        // Hands the MVP base class its presenter; mPresenter in getLoginPwd is this instance.
        return LoginPwdWxPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("手机号密码登录");

        txt_login_right.setText("手机验证码登录");
        rightTv.setVisibility(View.GONE);

        // This screen needs no SMS code, so the captcha link and the "or" separator from the
        // shared layout are hidden.
        loginTxtCaptcha.setVisibility(View.GONE);
        txt_login_or.setVisibility(View.GONE);

        loginEtPassword.setHint("请输入密码");
        // Caps input at 20 characters; the length < 6 check in onViewClicked supplies the lower
        // bound of the 6–20 range.
        loginEtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        imgModifyNewPwd.setVisibility(View.VISIBLE);
        // pwdShow toggles rather than sets, so this call flips whatever input type the layout
        // declares and sets the matching eye icon.
        pwdShow(loginEtPassword, imgModifyNewPwd);
        // The agreement starts ticked, which matches the login button's initial clickable state;
        // onViewClicked keeps the two in step.
        AgreementStatus.setSelected(true);
        AgreementStatus.setBackground(getResources().getDrawable(R.mipmap.agreement_p));

        SpannableString spanString = new SpannableString("同意《平台服务协议》");
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue_global));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                startNewActivity(XieActivity.class);

            }
        };
        // The span starts at index 2, past the two characters of "同意", so only "《平台服务协议》" is
        // coloured and clickable.
        spanString.setSpan(span, 2, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Transparent highlight stops a coloured box appearing over the link while it is pressed.
        loginLogoToAgreement.setHighlightColor(Color.TRANSPARENT);
        loginLogoToAgreement.setText(spanString);
        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod.
        loginLogoToAgreement.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Reads both inputs up front for every click, then dispatches on the id of the clicked view.
     */
    public void onViewClicked(View view) {
        String phone = loginEtPhone.getText().toString();
        String password = loginEtPassword.getText().toString();
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.img_modify_newPwd:
                pwdShow(loginEtPassword, imgModifyNewPwd);
                break;
            case R.id.btn_login:
                TDStats.onEvent(mContext,BaseContent.DL_06);
                // Checks run in order and the first failure shows its toast: empty phone, phone
                // failing isMobileExact, empty password, then length. For example, a valid phone
                // with password "12345" (length 5) stops at the length toast, and only input
                // passing all four reaches getLoginPwd.
                if (Utils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                } else if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请填写正确的电话号");
                } else if (Utils.isEmpty(password)) {
                    showToast("请输入登录密码");
                } else if (password.length()<6) {
                    showToast("密码必须是6~20位");
                } else {
                    getLoginPwd(phone, password);
                }
                break;
            case R.id.txt_login_left:
                TDStats.onEvent(mContext,BaseContent.DL_03);
                startActivity(WeChartLoginActivity.class);
                // back() runs after the other login screen starts, so this screen does not stay on
                // the stack beneath it.
                back();
                break;
            case R.id.txt_login_right:
                TDStats.onEvent(mContext,BaseContent.DL_07);
                startActivity(LoginActivity.class);
                back();
                break;
            case R.id.login_txt_captcha:
                if (Utils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请填写正确的电话号");
                }
                break;
            case R.id.txt_login_forget:
                TDStats.onEvent(mContext,BaseContent.DL_05);
                startActivity(SettingPwdActivity.class);
                break;
            case R.id.agreement_status:
                // Unticking greys the login button and makes it non-clickable; ticking restores
                // blue_global and clickability.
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
            default:
                break;
        }
    }
    //获取密码登录的
    private void getLoginPwd(String phone, String pwd) {
        // Sends the mobile number, the password and the stored access_token together to the
        // presenter.
        hashMapLogin.put("mobile", phone);
        hashMapLogin.put("password", pwd);
        hashMapLogin.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.loginToPwd(hashMapLogin);
    }

    @Override
    public void showVerifyCodeError() {
        countTimer.cancel();
    }

    @Override
    public void showVerifyCodeSuccess(SendVerifyCodeBean bean) {
        countTimer.start();
    }

    @Override
    public void showPhoneError() {

    }


    @Override
    public void showNetworkError() {

    }

    @Override
    public void LoginSuccess(String mes, Object o) {
        // FLAG_ACTIVITY_NEW_TASK with CLEAR_TASK leaves MainActivity as the only activity, so Back
        // cannot return to this login screen.
        SPUtils.getInstance().put("logut_success_bdhz", true);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * 倒计时类
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            loginTxtCaptcha.setClickable(false);
            loginTxtCaptcha.setText("" + millisUntilFinished / 1000 + "s后重试");
            loginTxtCaptcha.setClickable(false);
        }

        @Override
        public void onFinish() {
            loginTxtCaptcha.setText("重新获取");
            loginTxtCaptcha.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so no further ticks touch this activity's views after it is
        // destroyed.
        countTimer.cancel();
    }

    /**
     * Compares the whole input type: exactly TEXT|PASSWORD switches to visible with look_icon, and
     * any other value switches to masked with hide. setSelection then moves the caret to the end,
     * because changing the input type can reset the cursor.
     */
    public void pwdShow(EditText editText, ImageView imageView) {
        if (editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.look_icon));
            editText.setSelection(editText.getText().length());
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.hide));
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }
}
