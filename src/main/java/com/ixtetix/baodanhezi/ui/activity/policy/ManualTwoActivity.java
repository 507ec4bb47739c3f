/*
 * Collects the second page of a manually added insurance policy (bank name, card, broker name and
 * phone, plus a free-text note capped at 100 characters) and submits it through the presenter.
 * initData reads the policy id from the launching intent, and the submit click merges it with the
 * fields and the stored access token into one shared map. Skip and a successful save both close
 * this screen, ManualActivity and MyFamilyActivity, then post two EventBus events carrying "0".
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.AddPolicyTwoContract;
import com.ixtetix.baodanhezi.model.eventBus.GoMHMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.presenter.AddPolicyTwoPresenter;
import com.ixtetix.baodanhezi.ui.activity.me.MyFamilyActivity;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.StringUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class ManualTwoActivity extends BaseMVPCompatActivity<AddPolicyTwoContract.IAddPolicyTwoPresenter, AddPolicyTwoContract.IAddPolicyTwoModel>
        implements AddPolicyTwoContract.IAddPolicyTwoView {

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_submit_data)
    Button btnSubmitData;
    @BindView(R.id.tx_two_bank_name)
    EditText txTwoBankName;
    @BindView(R.id.tx_two_bank_card)
    EditText txTwoBankCard;
    @BindView(R.id.tx_two_broker_name)
    EditText txTwoBrokerName;
    @BindView(R.id.tx_two_bank_mobile)
    EditText txTwoBankMobile;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit_skip)
    Button btnSubmitSkip;

    /**
     * Length cap for etContent, enforced by the watcher in initView and also used to compute the
     * remaining count.
     */
    int FEEDBACK_MAX_NUM = 100;

    private String payment_name;
    private String payment_card;
    private String broker_name;
    private String broker_mobile;
    /**
     * Sent as the "id" entry; replaced in initData, and Bundle.getString yields null if the extras
     * lack an "id" key.
     */
    private String id = "";
    /**
     * Static, so the map and its entries outlive any one activity instance; each submit overwrites
     * the same seven keys, and TreeMap keeps them in key order.
     */
    static Map<String, String> hashMap = new TreeMap<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("添加保单");
        rightTv.setVisibility(View.GONE);
        // Limits the phone field to digits; the format itself is checked only on submit.
        txTwoBankMobile.setInputType(InputType.TYPE_CLASS_NUMBER);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncates pasted or typed overflow: 120 characters delete range 100..120 and the
                // counter shows 0. The delete fires afterTextChanged again, but at length 100
                // nothing more is removed.
                if (s.length() > FEEDBACK_MAX_NUM) {
                    s.delete(FEEDBACK_MAX_NUM, s.length());
                }
                int mCurrentIndex = s.length();
                tvNum.setText("您还可以输入" + String.valueOf(FEEDBACK_MAX_NUM - mCurrentIndex) + "字");
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Extras may be absent when launched without them, in which case id stays "".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
        }

    }

    @Override
    public BasePresenter initPresenter() {
        return AddPolicyTwoPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_two;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @OnClick({R.id.leftLayout, R.id.btn_submit_data, R.id.btn_submit_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("38"));
                back();
                break;
            case R.id.btn_submit_data:
                // Written before validation, so it is saved even when the phone check below stops
                // the submit.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("37"));
                String contentstr = etContent.getText().toString();
                payment_name = txTwoBankName.getText().toString();
                payment_card = txTwoBankCard.getText().toString();
                broker_name = txTwoBrokerName.getText().toString();
                broker_mobile = txTwoBankMobile.getText().toString();
                // An empty phone is accepted; only a non-empty one must pass isPhoneNumberValid.
                if (!"".equals(broker_mobile)) {
                    if (!StringUtils.isPhoneNumberValid(broker_mobile)) {
                        showToast("请填写正确的电话号");
                        return;
                    }
                }
                // Every field is sent as entered, empty strings included; only the phone is
                // validated.
                hashMap.put("content", contentstr);
                hashMap.put("id", id);
                hashMap.put("payment_bank", payment_name);
                hashMap.put("payment_card", payment_card);
                hashMap.put("broker_name", broker_name);
                hashMap.put("broker_mobile", broker_mobile);
                hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                // The outcome returns through Success or fail on this view.
                mPresenter.addPolicyTwo(hashMap);
                break;
            case R.id.btn_submit_skip:
                // Skip sends nothing; it only closes the flow and tells other screens to return to
                // their first tab.
                finish();
                ToastUtils.showToast("保单信息已保存");
                ActivityUtils.finishActivity(ManualActivity.class);
                ActivityUtils.finishActivity(ManualTwoActivity.class);
                ActivityUtils.finishActivity(MyFamilyActivity.class);
                EventBus.getDefault().post(new GoMainMessageEvent("0"));
                EventBus.getDefault().post(new GoMHMessageEvent("0"));
                break;
        }
    }

    @Override
    public void showNetworkError() {
        ToastUtils.showToast("网络连接错误");
    }

    @Override
    public void Success() {
        finish();
        ActivityUtils.finishActivity(MyFamilyActivity.class);
        ActivityUtils.finishActivity(ManualActivity.class);
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().post(new GoMHMessageEvent("0"));
        ToastUtils.showToast("保存成功");
    }

    @Override
    public void fail(String message) {

    }
}
