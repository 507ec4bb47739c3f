/*
 * Final step of the manual add-policy flow: it collects optional payment bank, card number, broker
 * name, broker mobile and free-text content for the policy whose id is kept in SPUtils under
 * BaseContent.ADD_POLICY_ID. initView marks the step header as done, pre-fills the inputs when the
 * inherited policyDetailNewBean is present, and logs an analytics event on every focus change of
 * an input. Clicks arrive through onViewClicked, which the companion binding class wires up.
 * Submit validates the input and hands a sorted parameter map to the presenter. Skip closes the
 * earlier step screens and opens the success screen without sending this page's data.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.AddPolicyNewContract;
import com.ixtetix.baodanhezi.presenter.AddPolicyNewPresenter;
import com.ixtetix.baodanhezi.ui.activity.BaseAddPolicyNewActivity;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.PolicyUpdateDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;
import java.util.TreeMap;

public class NewAddPolicyFiveActivity extends BaseAddPolicyNewActivity {
    /**
     * Every view field is assigned by NewAddPolicyFiveActivity_ViewBinding and set back to null by
     * its unbind, so the fields can only be used between those two points.
     */
    ImageView leftImg;
    TextView leftTv;
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    CircleImageView addPolicyFamilyHead;
    TextView addPolicyFamilyName;
    ImageView addPolicyImgOne;
    View addPolicyViewOne;
    ImageView addPolicyImgTwo;
    TextView addPolicyTxtTwo;
    View addPolicyViewTwo;
    ImageView addPolicyImgThree;
    TextView addPolicyTxtThree;
    View addPolicyViewThree;
    ImageView addPolicyImgFive;
    TextView addPolicyTxtFive;
    EditText txTwoBankName;
    LinearLayout llAddPolicyPaymentName;
    EditText txTwoBankCard;
    LinearLayout llAddPolicyPaymentCard;
    EditText txTwoBrokerName;
    LinearLayout llAddPolicyBrokerName;
    EditText txTwoBankMobile;
    LinearLayout llAddPolicyBrokerMobile;
    EditText etContent;
    LinearLayout llAddImg;
    LinearLayout addPolicyAddImg;
    Button btnSubmitSkip;
    Button btnSubmit;
    TextView tvNum;

    /**
     * Only content gets an initial value; the other four stay null until saveNetData copies the
     * inputs into them.
     */
    private String payment_name, payment_card, broker_name, broker_mobile, content = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_policy_five;
    }


    @Override
    public BasePresenter initPresenter() {
        // saveNetData casts mPresenter to AddPolicyNewContract.IAddPolicyNewPresenter, so whatever
        // is returned here must implement that interface.
        return AddPolicyNewPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("手动添加保单");
        leftTv.setText("上一步");
        // The dialog is only shown from the leftLayout click, so going back always passes through
        // this warning first.
        alertDialog = new PolicyUpdateDialog(this, "此页内容返回后不会保存！", "", "", 1, this);
        rightTv.setVisibility(View.GONE);
        Glide.with(mContext).load(family_image).asBitmap().into(addPolicyFamilyHead);

        addPolicyFamilyName.setText(family_name);
        addPolicyTxtThree.setText("保障内容\n（选填）");
        addPolicyTxtFive.setText("附加信息\n（选填）");
        // Greys the earlier step labels, paints the connectors blue and swaps step icons two,
        // three and five to the completed image.
        addPolicyTxtTwo.setTextColor(getResources().getColor(R.color.dark_grey));
        addPolicyViewOne.setBackgroundResource(R.color.blue_global);
        addPolicyImgTwo.setImageResource(R.mipmap.addpolicy_complete);
        addPolicyTxtThree.setTextColor(getResources().getColor(R.color.dark_grey));
        addPolicyViewTwo.setBackgroundResource(R.color.blue_global);
        addPolicyImgThree.setImageResource(R.mipmap.addpolicy_complete);
        addPolicyTxtFive.setTextColor(getResources().getColor(R.color.dark_grey));
        addPolicyViewThree.setBackgroundResource(R.color.blue_global);
        addPolicyImgFive.setImageResource(R.mipmap.addpolicy_complete);

        // When a detail bean exists, its broker, payment and content values pre-fill the inputs;
        // with no bean every input starts blank.
        if (policyDetailNewBean != null) {
            txTwoBrokerName.setText(policyDetailNewBean.getBroker_name());
            txTwoBankMobile.setText(policyDetailNewBean.getBroker_mobile());
            txTwoBankName.setText(policyDetailNewBean.getPayment_bank());
            txTwoBankCard.setText(policyDetailNewBean.getPayment_card());
            etContent.setText(policyDetailNewBean.getContent());
        }

        // hasFocus is not checked, so an event is logged on both gaining and losing focus; tapping
        // bank name and then card logs TJBD_4_02 twice and TJBD_4_03 once.
        txTwoBankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_4_02);
            }
        });
        txTwoBankCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_4_03);
            }
        });
        txTwoBrokerName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_4_04);
            }
        });
        txTwoBankMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_4_05);
            }
        });
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_4_06);
            }
        });
    }


    /**
     * Handles all fifteen views the binding class wires up, but only the back row, the
     * payment-name row, skip and submit have an action; every other id falls through an empty
     * case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                TDStats.onEvent(mContext, BaseContent.TJBD_4_01);
                alertDialog.show();
                break;
            case R.id.ll_add_policy_payment_name:
                TDStats.onEvent(mContext, BaseContent.TJBD_4_02);
                break;
            case R.id.btn_submit_skip:
                TDStats.onEvent(mContext, BaseContent.TJBD_4_07);
                // Steps three, two and one are finished before the success screen starts, so none
                // of them remain behind it.
                ActivityUtils.finishActivity(NewAddPolicyThreeActivity.class);
                ActivityUtils.finishActivity(NewAddPolicyTwoActivity.class);
                ActivityUtils.finishActivity(NewAddPolicyOneActivity.class);

                // On this path nothing typed on this page is sent; only add_type and the stored
                // policy id go to the success screen.
                Bundle bundleThree = new Bundle();
                bundleThree.putString("add_type", "add_policy");
                // The success screen reads the new policy's id under "id", as a String.
                bundleThree.putString("id", SPUtils.getInstance().getString(BaseContent.ADD_POLICY_ID));
                startNewActivity(AddPolicySuccessActivity.class, bundleThree);
                SPUtils.getInstance().put(BaseContent.ADDINS_LIST, "");
                back();
                break;
            // The event is logged before validation, so a rejected mobile number still counts as a
            // submit click.
            case R.id.btn_submit:
                TDStats.onEvent(mContext, BaseContent.TJBD_4_08);
                saveNetData();
                break;
            case R.id.tx_two_bank_name:
                break;
            case R.id.ll_add_policy_payment_card:
                break;
            case R.id.tx_two_bank_card:
                break;
            case R.id.tx_two_broker_name:
                break;
            case R.id.ll_add_policy_broker_name:
                break;
            case R.id.tx_two_bank_mobile:
                break;
            case R.id.ll_add_policy_broker_mobile:
                break;
            case R.id.et_content:
                break;
            case R.id.add_policy_addImg:
                break;
            case R.id.ll_add_img:
                break;
            case R.id.tv_num:
                break;
        }
    }

    private void saveNetData() {
        payment_name = txTwoBankName.getText().toString();
        payment_card = txTwoBankCard.getText().toString();
        broker_name = txTwoBrokerName.getText().toString();
        broker_mobile = txTwoBankMobile.getText().toString();

        // The broker mobile is optional, but must be valid when filled in
        if (!Utils.isEmpty(broker_mobile)) {
            // A non-empty number that fails Utils.isNumberMob shows the toast and returns before
            // any request is built; an empty number skips the check and is sent as an empty
            // string.
            if (!Utils.isNumberMob(broker_mobile)) {
                ToastUtils.showToast("手机号只能是包含空格和_的20位数字");
                return;
            }
        }
        // content is read only after validation passes, so after a rejected mobile it keeps the
        // value from the previous attempt.
        content = etContent.getText().toString();



        // TreeMap orders keys alphabetically, so they iterate as access_token, broker_mobile,
        // broker_name, content, id, payment_bank, payment_card whatever the insertion order; the
        // map then goes to addPolicyNewFour through the cast presenter.
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        // This is the same ADD_POLICY_ID value the skip path passes on, so both paths refer to one
        // stored policy id.
        params.put("id", SPUtils.getInstance().getString(BaseContent.ADD_POLICY_ID));
        params.put("payment_bank", payment_name);
        params.put("payment_card", payment_card);
        params.put("broker_name", broker_name);
        params.put("broker_mobile", broker_mobile);
        params.put("content", content);

        ((AddPolicyNewContract.IAddPolicyNewPresenter) mPresenter).addPolicyNewFour(params);
    }


    @Override
    protected int setStatusBarColor() {
        return 0;
    }
}
