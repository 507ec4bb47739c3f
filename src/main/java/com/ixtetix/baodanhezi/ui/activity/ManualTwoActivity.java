/*
 * Second step of adding a policy by hand: the user enters a note of up to 100 characters plus bank
 * name, card number, broker name and broker mobile, and then either submits them or skips.
 * initData reads the policy id from the intent extras before any click can happen. Submit checks
 * the mobile number, fills the shared map and passes it to the presenter's addPolicyTwo. Success
 * and skip both finish this screen and related activities and post GoMainMessageEvent and
 * GoMHMessageEvent with "0".
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.StringUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class ManualTwoActivity extends BaseMVPCompatActivity<AddPolicyTwoContract.IAddPolicyTwoPresenter, AddPolicyTwoContract.IAddPolicyTwoModel> implements AddPolicyTwoContract.IAddPolicyTwoView {


    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tx_two_bank_name)
    EditText txTwoBankName;
    @BindView(R.id.tx_two_bank_card)
    EditText txTwoBankCard;
    @BindView(R.id.tx_two_broker_name)
    EditText txTwoBrokerName;
    @BindView(R.id.tx_two_bank_mobile)
    EditText txTwoBankMobile;
    @BindView(R.id.btn_submit_data)
    Button btnSubmitData;
    @BindView(R.id.btn_submit_skip)
    Button btnSubmitSkip;
    /**
     * Static, so one TreeMap is shared by all instances and survives between submits; each submit
     * overwrites all seven keys it uses, and TreeMap keeps them in key order.
     */
    static Map<String, String> hashMap = new TreeMap<>();
    /**
     * Stays "" when the activity starts without extras; when extras exist but lack "id",
     * Bundle.getString returns null.
     */
    private String id = "";
    private String payment_name, payment_card, broker_name, broker_mobile;

    int FEEDBACK_MAX_NUM = 100;


    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("添加保单");
        rightTv.setVisibility(View.GONE);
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
                // Cutting the text inside afterTextChanged fires this watcher again; that inner
                // pass sees exactly 100 characters and only updates the counter. Pasting 105
                // characters deletes indexes 100 to 104, so the counter shows 0 left.
                if (s.length() > FEEDBACK_MAX_NUM) {
                    s.delete(FEEDBACK_MAX_NUM, s.length());
                }
                int num = s.length();
                // Remaining count is the limit minus the current length, for example 100 - 37 =
                // 63.
                tvNum.setText("您还可以输入" + String.valueOf(FEEDBACK_MAX_NUM - num) + "字");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_two;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }


    @Override
    protected void initData() {
        super.initData();
        // getExtras returns null when the intent carries no extras, so the null check keeps id at
        // its default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");

        }

    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return AddPolicyTwoPresenter.newInstance();
    }

    @OnClick({R.id.leftLayout, R.id.btn_submit_data, R.id.btn_submit_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                // Writes Utils.mapToJson("38") to a file through FileUtils before leaving; the
                // submit branch writes "37" the same way.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("38"));
                back();
                break;
            case R.id.btn_submit_data:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("37"));
                String content = etContent.getText().toString();
                payment_name = txTwoBankName.getText().toString();
                payment_card = txTwoBankCard.getText().toString();
                broker_name = txTwoBrokerName.getText().toString();
                broker_mobile = txTwoBankMobile.getText().toString();
                // An empty mobile is accepted; only a non-empty value is checked, and a bad one
                // returns before the map is touched or a request is made.
                if (!"".equals(broker_mobile)) {
                    if (!StringUtils.isPhoneNumberValid(broker_mobile)) {

                        showToast("请填写正确的电话号");
                        return;
                    }
                }
                hashMap.put("content", content);
                hashMap.put("id", id);
                hashMap.put("payment_bank", payment_name);
                hashMap.put("payment_card", payment_card);
                hashMap.put("broker_name", broker_name);
                hashMap.put("broker_mobile", broker_mobile);
                // The token is read from SPUtils' default preferences on every submit rather than
                // being cached in this activity.
                hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                mPresenter.addPolicyTwo(hashMap);
                break;
            case R.id.btn_submit_skip:
                // finish() only marks the activity as finishing, so the toast, the finishActivity
                // calls and the two events below still run.
                finish();
                ToastUtils.showToast("保单信息已保存");
                // finishActivity closes open instances of each named class; the ManualTwoActivity
                // call also reaches this instance, which is already finishing.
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
    public void fail(String msg) {

    }

    /**
     * Runs after a successful addPolicyTwo; unlike skip it makes no finishActivity call for
     * ManualTwoActivity, and it shows its toast after posting the events.
     */
    @Override
    public void Success() {
        finish();
        ActivityUtils.finishActivity(MyFamilyActivity.class);
        ActivityUtils.finishActivity(ManualActivity.class);
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().post(new GoMHMessageEvent("0"));
        ToastUtils.showToast("保存成功");

    }
}
