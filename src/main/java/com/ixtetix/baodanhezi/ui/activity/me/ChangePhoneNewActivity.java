/*
 * Runs a screen that binds a new phone number: the user enters a number, asks for a verification
 * code, types the code and confirms. onViewClicked checks the input and calls the presenter, which
 * answers through the IChangeMobileView callbacks. A successful code request starts a 60-second
 * countdown that locks the captcha text. A successful change triggers logout, and logoutSuccess
 * closes the related screens and opens the login screen. A TextWatcher on both inputs keeps the
 * bind button disabled unless both fields hold text.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.ChangeMobileContract;
import com.ixtetix.baodanhezi.model.eventBus.GoMHMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToHomeEvent;
import com.ixtetix.baodanhezi.presenter.ChangeMobilePresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.Sha1Util;
import com.ixtetix.sdk.utils.Utils;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class ChangePhoneNewActivity
        extends BaseMVPCompatActivity<ChangeMobileContract.IChangeMobilePresenter, ChangeMobileContract.IChangeMobileModel>
        implements ChangeMobileContract.IChangeMobileView, TextWatcher {

    ImageView leftImg;
    TextView leftTv;
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    EditText chanPhoneEtPhone;
    TextView chanPhoneTxtCaptcha;
    EditText chanPhoneEtCode;
    Button btnBind;
    String mobile = "";
    String code = "";
    /**
     * Read from preferences in initView and written back under the same key in logoutSuccess.
     */
    int lastVersion;
    /**
     * The timer runs 60000 ms in 1000 ms ticks, and onTick shows whole seconds left, so 45500 ms
     * remaining displays as 45s.
     */
    MyCountDownTimer countTimer = new MyCountDownTimer(60000, 1000);
    /**
     * Static, so every instance shares it; it is cleared and refilled on each code request, and as
     * a TreeMap it keeps its keys in alphabetical order.
     */
    static Map<String, String> hashMapCode = new TreeMap<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("换绑手机");
        rightTv.setVisibility(View.GONE);
        chanPhoneEtPhone.setText("");
        lastVersion = SPUtils.getInstance().getInt( BaseContent.VERSION );
        btnBind.setText("确认绑定");
        // Both fields share this activity as their watcher, so an edit in either one re-checks the
        // button state.
        chanPhoneEtPhone.addTextChangedListener(this);
        chanPhoneEtCode.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public BasePresenter initPresenter() {
        return ChangeMobilePresenter.newInstance();
    }

    public void onViewClicked(View view) {
        // Both fields are read on every click, including the back click, so mobile and code hold
        // the latest text before the switch.
        mobile = chanPhoneEtPhone.getText().toString();
        code = chanPhoneEtCode.getText().toString();
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.chan_phone_txt_captcha:
                // Checks run in order: empty number, then the RegexUtils.isMobileSimple format,
                // then, for bind only, an empty code; the first failure shows a toast and nothing
                // is sent.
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
                    showToast("请输入电话号码");
                } else if (!RegexUtils.isMobileSimple(mobile)) {
                    showToast("请填写正确的电话号");
                } else if (Utils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    changeNewPhone(mobile, code);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCodeHttp(String phone) {
        hashMapCode.clear();
        hashMapCode.put("secret", "YOUR_SIGN_SECRET");
        hashMapCode.put("mobile", phone);
        hashMapCode.put("noncestr", Utils.getRandomCode(16, 6));
        // The timestamp is in whole seconds, e.g. 12345678 ms becomes 12345.
        hashMapCode.put("timestamp", ((TimeUtils.getNowMills()) / 1000) + "");
        // The string to sign is built while the secret is still in the map, and the secret is
        // removed right after, so the request carries the signature but not the secret.
        String signStr = Utils.createLinkStringByGet(hashMapCode);
        hashMapCode.put("signature", Sha1Util.getSha1(signStr));
        LogUtils.d("Values before remove: " + hashMapCode.keySet());
        hashMapCode.remove("secret");
        // access_token is added after signing, so the signature does not cover it.
        hashMapCode.put("access_token", SPUtils.getInstance().getString("access_token"));
        LogUtils.d("Values after remove: " + hashMapCode.keySet());
        mPresenter.getVerifyCode(hashMapCode);
    }

    /**
     * 更换新手机号
     */
    private void changeNewPhone(String phone, String verifyCode) {
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        params.put("mobile", phone);
        params.put("code", verifyCode);
        // sig is read from preferences under CHANGE_SIG; this class only reads that key and never
        // writes it.
        params.put("sig", SPUtils.getInstance().getString(BaseContent.CHANGE_SIG));
        mPresenter.changeNewMoble(params);
    }

    /**
     * 退出登录
     */
    private void logout() {
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.logout(params);

    }

    @Override
    public void showVerifyCodeSuccess() {
        // The countdown starts only after the presenter reports success, so a rejected request
        // leaves the captcha text clickable.
        countTimer.start();
    }

    @Override
    public void changeOldMobleSuccess() {

    }

    @Override
    public void changeNewMobleSuccess() {
        //退出登录
        logout();
    }

    @Override
    public void logoutSuccess() {
        SPUtils.getInstance().put("first", "0");
        SPUtils.getInstance().put( BaseContent.VERSION,lastVersion);
        EventBus.getDefault().post(new GoToHomeEvent("5"));
        EventBus.getDefault().post(new GoMainMessageEvent("1"));
        EventBus.getDefault().post(new GoMHMessageEvent("0"));
        // Finishes ChangePhoneActivity, SettingActivity and this screen before opening
        // LoginActivity, so none of the three stay on the back stack under the login screen.
        ActivityUtils.finishActivity(ChangePhoneActivity.class);
        ActivityUtils.finishActivity(SettingActivity.class);
        finish();
        startActivity(LoginActivity.class);
    }

    @Override
    public void showVerifyCodeError() {
        // cancel on a timer that is not running has no effect, so this works whether or not a
        // countdown is active.
        countTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing to chanPhoneTxtCaptcha after the activity is destroyed.
        countTimer.cancel();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Every edit first disables the button, and afterTextChanged enables it again only when
        // both fields are non-empty, so clearing either field leaves it grey and disabled.
        btnBind.setBackgroundColor(getResources().getColor(R.color.color_e6e6e7));
        btnBind.setEnabled(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The check compares against the empty string, so input of only spaces counts as filled:
        // phone "138" with code " " enables the button.
        if (!chanPhoneEtPhone.getText().toString().equals("") && !chanPhoneEtCode.getText().toString().equals("")) {
            btnBind.setEnabled(true);
            btnBind.setBackgroundColor(getResources().getColor(R.color.blue_global));
        }
    }


    /**
     * MyCountDownTimer is an inner, non-static class, so it reaches the activity's captcha view
     * directly.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The captcha text stays unclickable for the whole countdown, which blocks repeat code
            // requests until onFinish makes it clickable again.
            chanPhoneTxtCaptcha.setClickable( false );
            chanPhoneTxtCaptcha.setText(millisUntilFinished / 1000 + "s" + "后重试");
            chanPhoneTxtCaptcha.setClickable( false );
        }

        @Override
        public void onFinish() {
                chanPhoneTxtCaptcha.setText("重新获取");
                chanPhoneTxtCaptcha.setClickable( true );
        }

    }
}
