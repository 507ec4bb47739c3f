package com.ixtetix.baodanhezi.ui.activity.me;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.ShareContract;
import com.ixtetix.baodanhezi.model.bean.ShareSubmitBean;
import com.ixtetix.baodanhezi.presenter.SharePresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.Sha1Util;
import com.ixtetix.sdk.utils.Utils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Last step of sharing policies with family members: shows who receives them, has an SMS code
 * sent to the user's own phone and sends the share with that code (share/share_do).
 * Extras from ShareFamilyActivity: "share_family_id" and "share_policy_id" (JSON arrays of ids)
 * and "share_family_mobile" (the receivers' phones).
 */
public class ShareSubmitActivity extends BaseMVPCompatActivity<ShareContract.ISharePresenter, ShareContract.IShareModel> implements ShareContract.IShareView {

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.txt_share_mobile)
    TextView txtShareMobile;
    @BindView(R.id.txt_share_count)
    TextView txtShareCount;
    @BindView(R.id.txt_share_phone)
    TextView txtSharePhone;
    @BindView(R.id.et_share_code)
    EditText etShareCode;
    @BindView(R.id.txt_share_captcha)
    TextView txtShareCaptcha;
    @BindView(R.id.btn_share_submit)
    TextView btnShareSubmit;

    /**
     * 60 s, one tick a second, shown on the code button.
     */
    MyCountDownTimer countTimer = new MyCountDownTimer(60000, 1000);
    private String familyId;
    private String policyId;
    /**
     * The logged-in user's phone; the code goes to it.
     */
    private String mobile;

    @Override
    public BasePresenter initPresenter() {
        return SharePresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_submit;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("确认分享");
        Bundle bundle = getIntent().getExtras();
        familyId = bundle.getString("share_family_id");
        policyId = bundle.getString("share_policy_id");
        ArrayList<CharSequence> mobiles = bundle.getCharSequenceArrayList("share_family_mobile");
        txtShareMobile.setText(TextUtils.join("\n", mobiles));
        txtShareCount.setText(GsonQuick.toJsonArray(policyId).size() + "");
        mobile = SPUtils.getInstance().getString(BaseContent.USER_MOBILE);
        txtSharePhone.setText(mobile);
    }

    @OnClick({R.id.leftLayout, R.id.txt_share_captcha, R.id.btn_share_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.txt_share_captcha:
                sendCodeHttp();
                break;
            case R.id.btn_share_submit:
                String code = etShareCode.getText().toString();
                if (Utils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    submit(code);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for an SMS code to the user's phone. Signed like the other code requests: the secret
     * goes in, the signature is computed over the sorted parameters, the secret comes out.
     */
    private void sendCodeHttp() {
        Map<String, String> map = new TreeMap<>();
        map.put("secret", "YOUR_SMS_SECRET");
        map.put("mobile", mobile);
        map.put("noncestr", Utils.getRandomCode(16, 6));
        map.put("timestamp", (TimeUtils.getNowMills() / 1000) + "");
        map.put("signature", Sha1Util.getSha1(Utils.createLinkStringByGet(map)));
        map.remove("secret");
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getVerifyCode(map);
    }

    /**
     * Sends the share: the receivers, the policies and the code.
     */
    private void submit(String code) {
        showWaitDialog("加载中。。。");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("family_id", familyId);
        map.put("policy_id", policyId);
        map.put("mobile", mobile);
        map.put("code", code);
        mPresenter.ShareSubmit(map);
    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void showVerifyCodeSuccess() {
        countTimer.start();
    }

    @Override
    public void success(String tag, Object bean) {
        hideWaitDialog();
        if ("share_submit".equals(tag)) {
            ShareSubmitBean.InfoBean info = ((ShareSubmitBean) bean).getInfo();
            showToast("已将" + info.getPolicy_count() + "份保单分享给" + info.getName()
                    + "，有效期至" + info.getExpires_time());
            finish();
        }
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
            txtShareCaptcha.setClickable(false);
            txtShareCaptcha.setText(l / 1000 + "s后重试");
        }

        @Override
        public void onFinish() {
            txtShareCaptcha.setText("重新获取");
            txtShareCaptcha.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countTimer.cancel();
    }
}
