/*
 * Second step of a manual add-policy form. initData reads the first step's answers from SPUtils
 * preferences and builds the unit and payment-mode lists. The user then fills in dates, coverage
 * period, premium and payment period, and saveNetData validates them and sends a TreeMap of
 * request fields to the presenter's addPolicyNewTwo. One BottomSheetDialog with one shared adapter
 * serves four option lists: baType records which list is showing, so the single item-click
 * listener writes the choice to the matching code and unit label. Choosing the "other" payment
 * mode opens a two-column picker that sets payment_type and payment_type_time itself. On success a
 * GoMainMessageEvent is posted and AddPolicySuccessActivity opens with the returned id.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.AddPolicyNewContract;
import com.ixtetix.baodanhezi.model.bean.AddPolicyBean;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.bean.MainPolicyBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.presenter.AddPolicyNewPresenter;
import com.ixtetix.baodanhezi.ui.adapter.BottomDialogAdapter;
import com.ixtetix.baodanhezi.ui.widgets.RegionNumberEditText;
import com.ixtetix.baodanhezi.utils.EditTextJudgeNumberWatcher;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.DateUtils;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.PolicyUpdateDialog;
import com.ixtetix.sdk.widgets.SelectManager.FSelectManager;
import com.ixtetix.sdk.widgets.SelectManager.SelectManager;
import com.ixtetix.sdk.widgets.shadowlayoutlib.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 手动添保单 02
 */
public class AddPolicyTwoActivity extends BaseMVPCompatActivity<AddPolicyNewContract.IAddPolicyNewPresenter, AddPolicyNewContract.IAddPolicyNewModel> implements
        AddPolicyNewContract.IAddPolicyNewView, PolicyUpdateDialog.OnDialogButtonClickListener {

    @BindView(R.id.add_top_two_img)
    ImageView addPolicyImgOne;

    @BindView(R.id.add_top_three_img)
    ImageView addPolicyImgTwo;

    @BindView(R.id.add_top_two_txt)
    TextView addPolicyTxtTwo;

    @BindView(R.id.ll_add_top)
    LinearLayout llAddTop;

    @BindView(R.id.add_top_cen)
    ImageView addTopCen;

    @BindView(R.id.ll_time_cost)
    LinearLayout llTimeCost;

    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;

    @BindView(R.id.ll_year_cost)
    LinearLayout llYearCost;

    @BindView(R.id.ll_limit_cost)
    LinearLayout llLimitCost;

    //增加被保人出生时间栏
    @BindView(R.id.ll_birth_time)
    LinearLayout llBirthTime;

    @BindView(R.id.time_baozhang_unit)
    TextView txtTimeBaoZhangUnit;

    @BindView(R.id.ed_time_cost)
    TextView edTimeCost;

    @BindView(R.id.ed_time_end)
    TextView edTimeEnd;

    @BindView(R.id.ed_birth_time)
    TextView txtBirthTime;

    @BindView(R.id.ed_year_cost)
    EditText edYearCost;

    @BindView(R.id.year_cost_unit)
    TextView yearCostUnit;

    @BindView(R.id.ed_limit_cost)
    RegionNumberEditText edLimitCost;

    @BindView(R.id.limit_cost_unit)
    TextView limitCostUnit;

    @BindView(R.id.ed_time_baozhang)
    EditText edBaoZhangTime;

    @BindView(R.id.mode_baozhang_unit)
    EditText edBaoZhangMode;

    @BindView(R.id.mode_baozhang_title_user)
    TextView txtOmdeBaoZhangUnit;

    @BindView(R.id.ll_data)
    LinearLayout llData;

    @BindView(R.id.ll_payment_interval)
    LinearLayout llPaymentInterval;

    /**
     * 标题 部分
     */
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.rightRed)
    TextView rightRed;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.leftTv)
    TextView leftTv;
    @BindView(R.id.leftImg)
    ImageView leftImg;
    protected String policy_number;
    protected String company_id;
    protected String product_id;
    protected String product_type;
    protected String policy_holder;
    protected String total_coverage;
    protected String total_payment_period;
    protected String year_premium;
    protected String family_id = "";
    private String insured_birthday = "";

    /**
     * Default "3" is the 1-based position of "年" in protectTimeTypeList, so an untouched unit
     * label and this code agree on years.
     */
    private String protect_time_type = "3";
    /**
     * Payment interval count sent as payment_type_time; set to "1" by the fixed payment modes, to
     * the picker count by the "other" picker, and overwritten by edBaoZhangMode text at submit
     * when that field is not empty.
     */
    private String payment_type_time = "";
    protected String start_time = "";
    protected String end_time = "";
    /**
     * "0" is what gets sent for lifelong coverage; saveNetData restores it whenever the duration
     * field holds the lifelong marker text.
     */
    protected String protect_time = "0";
    /**
     * Each of these type codes is the 1-based index of the chosen entry in its option list; "1"
     * matches the first entry ("每年交一次", "元", "年").
     */
    protected String payment_type = "1";
    protected String year_premium_type = "1";
    protected String total_payment_period_type = "1";
    protected String total_coverage_type = "1";

    private final SelectManager<Button> mSelectManager = new FSelectManager<>();
    /**
     * Selects which list the shared bottom sheet is showing: 0 premium currency, 1 payment-period
     * unit, 3 protection-time unit, 4 payment mode. onViewClicked sets it just before bsd2.show()
     * so the item-click listener routes the choice correctly.
     */
    int baType = 0;
    /**
     * The order of entries in these lists defines the numeric codes sent to the server, so
     * reordering or inserting entries changes the request values.
     */
    protected List<String> totalPaymentPeriodTypeList = new ArrayList<>();
    protected List<String> totalPremiumTypeList = new ArrayList<>();
    protected List<String> protectTimeTypeList = new ArrayList<>();
    protected List<String> paymentTypeList = new ArrayList<>();
    protected BottomDialogAdapter bottomDialogAdapter;
    /**
     * Serialized to JSON as the add_policy and main_policy request fields in addPolicyInput.
     */
    protected List<AddPolicyBean> listAddFuSubmit = new ArrayList<>();
    protected List<MainPolicyBean> listBaoZhangItemSubmit = new ArrayList<>();
    protected BottomSheetDialog bsd2;
    protected PolicyDetailNewBean policyDetailNewBean;
    /**
     * True only while the protection unit is "至**岁"; then saveNetData, in its branch for ordinary
     * durations, refuses to submit without a birth date.
     */
    private boolean IsBirth;
    /**
     * Decides whether the birth-date row stays visible after picking "其他" or a plain
     * day/month/year unit, and whether a birth date is required for types 5 and 6 at submit.
     */
    private boolean IsBirthOne;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_policy_two;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initData() {
        super.initData();
        // Values stored under BaseContent keys by the previous step; they are sent unchanged in
        // addPolicyInput.
        policy_number = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_POLICY_NUMBER);
        company_id = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_COMPANY_ID);
        product_id = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_PRODUCT_ID);
        product_type = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_PRODUCT_TYPE);
        policy_holder = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_POLICY_HOLDER);
        total_coverage = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_AUT);
        // Replaces the field's "1" default with the unit stored by the previous step.
        total_coverage_type = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_AUT_TYPE);
        LogUtils.e(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_BENEFICIARY));
        LogUtils.e(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_INSURED));
        LogUtils.e(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_AUT_TYPE));
        LogUtils.e(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_AUT));
        // First picker column for the "other" payment mode: counts "1" through "30", paired with
        // the units 年/月/日 in the second column.
        for (int i = 1; i <= 30; i++) {
            options1Items.add(i + "");
        }
        options1ItemsString.add("年");
        options1ItemsString.add("月");
        options1ItemsString.add("日");
        totalPaymentPeriodTypeList.add("年");
        totalPaymentPeriodTypeList.add("月");
        totalPaymentPeriodTypeList.add("天");
        totalPaymentPeriodTypeList.add("至**岁");
        totalPremiumTypeList.add("元");
        totalPremiumTypeList.add("美元");
        protectTimeTypeList.add("天");
        protectTimeTypeList.add("月");
        protectTimeTypeList.add("年");
        protectTimeTypeList.add("至**岁");
        protectTimeTypeList.add("终身");
        protectTimeTypeList.add("其他");
        paymentTypeList.add("每年交一次");
        paymentTypeList.add("每月交一次");
        paymentTypeList.add("趸交（一次交清）");
        paymentTypeList.add("其他");
        // 底部弹框
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.item_recycler, null);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; each onViewClicked case calls setData with the right list before
        // showing the sheet.
        bottomDialogAdapter = new BottomDialogAdapter(this, null);
        recyclerView.setAdapter(bottomDialogAdapter);
        bottomDialogAdapter.setOnItemClickListener(new BottomDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String str) {
                // Positions are 0-based, codes 1-based: tapping "月" (index 1) in
                // protectTimeTypeList gives pos 2, so protect_time_type becomes "2".
                int pos = position + 1;
                if (baType == 0) {
                    year_premium_type = String.valueOf(pos);
                    yearCostUnit.setText(str);
                } else if (baType == 1) {
                    total_payment_period_type = String.valueOf(pos);
                    limitCostUnit.setText(str);
                } else if (baType == 3) {
                    protect_time_type = String.valueOf(pos);
                    // "其他" has no numeric duration: the duration text is cleared and the end-date
                    // row is shown, because saveNetData demands an end date for type 6.
                    if (pos == 6) {//其他
                        edBaoZhangTime.setText("");
                        llChooseTime.setVisibility(View.VISIBLE);
                        IsBirth = false;
                        if (IsBirthOne) {
                            llBirthTime.setVisibility(View.VISIBLE);
                        } else {
                            llBirthTime.setVisibility(View.GONE);
                            txtBirthTime.setText("");
                        }
                    } else if (pos == 4) {//至**岁
                        edBaoZhangTime.setText("");
                        llBirthTime.setVisibility(View.VISIBLE);
                        IsBirth = true;
                        llChooseTime.setVisibility(View.GONE);
                        edTimeEnd.setText("");
                    } else if (pos == 5) {//保障至终身
                        protect_time = "0";
                        edBaoZhangTime.setText("保障至终身");
                        txtBirthTime.setText("");
                        llBirthTime.setVisibility(View.GONE);
                        llChooseTime.setVisibility(View.GONE);
                        edTimeEnd.setText("");
                    } else {
                        edBaoZhangTime.setText("");
                        IsBirth = false;
                        llChooseTime.setVisibility(View.GONE);
                        edTimeEnd.setText("");
                        if (IsBirthOne) {
                            llBirthTime.setVisibility(View.VISIBLE);
                        } else {
                            txtBirthTime.setText("");
                            llBirthTime.setVisibility(View.GONE);
                        }
                    }

                    txtTimeBaoZhangUnit.setText(str);
                } else if (baType == 4) {
                    // payment_type is set to the tapped position first, so if the "other" picker
                    // below is cancelled it stays "4".
                    payment_type = String.valueOf(pos);
                    // Single payment (趸交) has no payment period, so that row is hidden and the
                    // premium hint drops the per-year or per-month wording.
                    if (pos == 3) {
                        payment_type_time = "1";
                        edYearCost.setHint("交费金额");
                        llLimitCost.setVisibility(View.GONE);
                        llData.setVisibility(View.GONE);
                    } else if (pos == 1) {
                        payment_type = "1";
                        payment_type_time = "1";
                        edYearCost.setHint("每年交费金额");
                        llLimitCost.setVisibility(View.VISIBLE);
                        llData.setVisibility(View.GONE);
                    } else if (pos == 2) {
                        payment_type = "2";
                        payment_type_time = "1";
                        edYearCost.setHint("每月交费金额");
                        llLimitCost.setVisibility(View.VISIBLE);
                        llData.setVisibility(View.GONE);
                    } else if (pos == 4) {
                        llLimitCost.setVisibility(View.VISIBLE);
                        llData.setVisibility(View.GONE);
                        edYearCost.setHint("每次交费金额");
                        bsd2.dismiss();
                        setPaymentType(txtOmdeBaoZhangUnit);
                        return;
                    }
                    llLimitCost.requestFocus();

                    txtOmdeBaoZhangUnit.setText(str);
                }
                // Closes the sheet for every other choice, including the currency and
                // payment-period unit lists.
                bsd2.dismiss();
            }
        });
        bsd2 = new BottomSheetDialog(this);
        bsd2.setContentView(recyclerView);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("手动添加保单");
        // Gives the top step bar a white rounded background with a soft shadow.
        ShadowDrawable.setShadowDrawable(llAddTop, Color.parseColor("#FFFFFF"),
                3, Color.parseColor("#12000000"), 25, 0, 10);
        // Updates the step indicator images and text colour for this second page.
        addPolicyTxtTwo.setTextColor(getResources().getColor(R.color.dark_grey));
        Glide.with(this).load(R.mipmap.add_policy_two_n).into(addPolicyImgTwo);
        Glide.with(this).load(R.mipmap.add_policy_center_blue).into(addTopCen);
        // Premium accepts decimals; EditTextJudgeNumberWatcher is attached to the same field to
        // watch what is typed.
        edYearCost.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        edYearCost.addTextChangedListener(new EditTextJudgeNumberWatcher(edYearCost));
        // The payment-period field uses RegionNumberEditText's region setting and its own watcher
        // rather than a plain EditText input type.
        edLimitCost.setRegion(100, 0);
        edLimitCost.setTextWatcher();
        llLimitCost.setVisibility(View.VISIBLE);
        // These focus listeners ignore hasFocus, so each analytics event fires both when a field
        // gains focus and when it loses it.
        edBaoZhangTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_2_03);
            }
        });
        edBaoZhangMode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_2_05);
            }
        });
        edYearCost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_2_07);

            }
        });
        edLimitCost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_2_09);
            }
        });
    }


    @Override
    public BasePresenter initPresenter() {
        return AddPolicyNewPresenter.newInstance();
    }

    /**
     * The remaining view-interface callbacks do nothing here; isVisiable reports false and
     * getBindActivity returns null to any caller.
     */
    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void itemNotifyChanged(int pos) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void updateContentList(List<HomeBean> objects) {

    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle bundle) {

    }

    @Override
    public void startNewFragment(SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment supportFragment, int requestCode) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment supportFragment) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public void popToFragment(Class<?> name, boolean includeSelf) {

    }

    @Override
    public void onDialogButtonClick(int which, boolean isPositive) {

    }


    /**
     * Date fields open setTime on the matching TextView. Unit and mode fields load their list into
     * the shared adapter and set baType before showing the sheet, and that order is what the
     * sheet's click listener depends on. Each case also logs its own TDStats event.
     */
    @OnClick({R.id.leftLayout, R.id.ll_time_cost, R.id.ed_time_cost, R.id.ll_choose_time, R.id.ed_time_end, R.id.ll_birth_time,
            R.id.ed_birth_time,
            R.id.add_policy_submit_two, R.id.ed_year_cost, R.id.year_cost_unit, R.id.ed_limit_cost, R.id.limit_cost_unit, R.id
                    .time_baozhang_unit, R.id.mode_baozhang_unit, R.id.mode_baozhang_title_unit, R.id.ed_time_baozhang, R.id
                    .mode_baozhang_title_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_policy_submit_two:
                saveNetData();
                TDStats.onEvent(mContext, BaseContent.TJBD_2_13);
                break;
            case R.id.ed_birth_time:
            case R.id.ll_birth_time:
                hideKeybord();
                setTime(txtBirthTime);
                TDStats.onEvent(mContext, BaseContent.TJBD_2_15);
                break;
            case R.id.ll_time_cost:
            case R.id.ed_time_cost:
                hideKeybord();
                setTime(edTimeCost);
                TDStats.onEvent(mContext, BaseContent.TJBD_2_02);
                break;
            case R.id.ll_choose_time:
            case R.id.ed_time_end:
                hideKeybord();
                setTime(edTimeEnd);
                TDStats.onEvent(mContext, BaseContent.TJBD_2_14);
                break;
            case R.id.limit_cost_unit:
                hideKeybord();
                TDStats.onEvent(mContext, BaseContent.TJBD_2_10);
                bottomDialogAdapter.setData(totalPaymentPeriodTypeList);
                baType = 1;
                bsd2.show();
                break;
            case R.id.mode_baozhang_unit:
                hideKeybord();
                bottomDialogAdapter.setData(paymentTypeList);
                baType = 4;
                bsd2.show();
                TDStats.onEvent(mContext, BaseContent.TJBD_2_05);
                break;
            case R.id.time_baozhang_unit:
                hideKeybord();
                bottomDialogAdapter.setData(protectTimeTypeList);
                baType = 3;
                bsd2.show();
                TDStats.onEvent(mContext, BaseContent.TJBD_2_04);
                break;
            case R.id.year_cost_unit:
                hideKeybord();
                bottomDialogAdapter.setData(totalPremiumTypeList);
                baType = 0;
                bsd2.show();
                TDStats.onEvent(mContext, BaseContent.TJBD_2_06);
                break;
            case R.id.leftLayout:
                TDStats.onEvent(mContext, BaseContent.TJBD_2_01);
                back();
                break;
        }
    }

    /**
     * Copies the form into fields, then checks in order and stops at the first failure with a
     * toast; only a fully valid form reaches addPolicyInput.
     */
    private void saveNetData() {
        start_time = edTimeCost.getText().toString();
        end_time = edTimeEnd.getText().toString();
        year_premium = edYearCost.getText().toString();
        total_payment_period = edLimitCost.getText().toString();

        // Turns the lifelong marker text back into "0"; any other text, including an empty field,
        // is taken as the typed duration.
        if (!"保障至终身".equals(edBaoZhangTime.getText().toString())) {
            protect_time = edBaoZhangTime.getText().toString();
        } else {
            protect_time = "0";
        }
        // When filled, the payment-mode field's text replaces whatever payment_type_time the
        // dialog or picker set before submit.
        if (!Utils.isEmpty(edBaoZhangMode.getText().toString())) {
            payment_type_time = edBaoZhangMode.getText().toString();
        }
        insured_birthday = txtBirthTime.getText().toString();
        // A start date is required whatever the protection type.
        if (Utils.isEmpty(start_time)) {
            showToast("请填写保险开始时间");
            return;
        }
        // Types 6 ("其他") and 5 (lifelong) carry no numeric duration, so protect_time is not
        // required here; type 6 instead needs an end date.
        if ("6".equals(protect_time_type) || "5".equals(protect_time_type)) {
            if ("6".equals(protect_time_type) && Utils.isEmpty(end_time)) {
                showToast("请选择保险结束时间");
                return;
            }
            // An end date, when present, is checked against the start date; the form is rejected
            // when DateUtils.compareDate(start_time, end_time) returns true.
            if (!Utils.isEmpty(end_time) && DateUtils.compareDate(start_time, end_time)) {
                showToast("保险结束时间不能大于开始时间");
                return;
            }
            if (IsBirthOne && (insured_birthday.isEmpty())) {
                showToast("请选择被保人出生日期");
                return;
            }
        } else {
            // Ordinary units (day, month, year, "至**岁") require a typed duration.
            if (Utils.isEmpty(protect_time)) {
                showToast("请填写保障时间");
                return;
            }
            if ("6".equals(protect_time_type) && Utils.isEmpty(end_time)) {
                showToast("请选择保险结束时间");
                return;
            }
            if (!Utils.isEmpty(end_time) && DateUtils.compareDate(start_time, end_time)) {
                showToast("保险结束时间不能大于开始时间");
                return;
            }
            // For "至**岁" the birth date is mandatory, since IsBirth is set only for that choice.
            if (IsBirth && (insured_birthday.isEmpty())) {
                showToast("请选择被保人出生日期");
                return;
            }
        }
        addPolicyInput();
    }

    /**
     * Assembles the request in a TreeMap, so entries iterate in key order; values are passed
     * through unchanged, so an empty optional field is sent as an empty string.
     */
    private void addPolicyInput() {
        //保存单位
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_UNIT_NAME, yearCostUnit.getText().toString());
        Map<String, String> map = new TreeMap<>();
        // The access token comes straight from preferences under the "access_token" key.
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("policy_number", policy_number);
        map.put("company_id", "" + company_id);
        map.put("product_id", "" + product_id);
        map.put("product_type", product_type);
        map.put("policy_holder", policy_holder);
        // The insured person is read from preferences at submit time rather than being cached in
        // initData.
        map.put("insured", SPUtils.getInstance().getString(BaseContent.ADD_POLICY_INSURED));
        map.put("protect_time", protect_time);
        map.put("protect_time_type", protect_time_type);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("total_coverage", total_coverage);
        map.put("total_coverage_type", total_coverage_type);
        map.put("total_payment_period", total_payment_period);
        map.put("total_payment_period_type", total_payment_period_type);
        map.put("year_premium", year_premium);
        map.put("year_premium_type", year_premium_type);
        map.put("insured_birthday", insured_birthday);
        map.put("payment_type", payment_type);
        map.put("payment_type_time", payment_type_time);
        // Both lists are serialized with GsonQuick, so an empty list still produces a JSON value
        // for these keys.
        map.put("add_policy", GsonQuick.toJsonFromList(listAddFuSubmit));
        map.put("main_policy", GsonQuick.toJsonFromList(listBaoZhangItemSubmit));
        // The outcome comes back through addPolicyInputSuccess or addPolicyInputFail.
        mPresenter.addPolicyNewTwo(map);
    }

    /**
     * Posts GoMainMessageEvent("0") for subscribers, then opens the success screen, passing the
     * returned id and add_type "add_policy" in the bundle.
     */
    @Override
    public void addPolicyInputSuccess(String str, int i) {
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        Bundle bundle = new Bundle();
        bundle.putString("add_type", "add_policy");
        bundle.putString("id", str);
        startNewActivity(AddPolicySuccessActivity.class, bundle);
    }

    /**
     * Failure is not handled in this class: no message is shown and the form stays as it is.
     */
    @Override
    public void addPolicyInputFail(String str) {

    }

    @Override
    public void getHistoryNameSuccess(HistoryNameBean historyNameBean) {

    }

    @Override
    public void myPolicyDetailSuccess(PolicyDetailNewBean policyDetailNewBean) {

    }

    @SuppressWarnings("all")
    List<String> options1Items = new ArrayList<>();
    List<String> options1ItemsString = new ArrayList<>();

    //其他按钮
    protected void setPaymentType(final TextView textView) {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                payment_type_time = options1Items.get(options1);
                // Unit positions map to 1 年, 2 月 and 5 日, since 3 is the one-time payment.
                payment_type = String.valueOf(option2 == 2 ? 5 : option2 + 1);
                // Example: options1 2 and option2 1 give payment_type "2", payment_type_time "3"
                // and the label "其他（每3月交一次)".
                String str2 = options1ItemsString.get(option2);

                String tx = "其他（每" + payment_type_time + str2 + "交一次)";
                textView.setText(tx);
            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setDividerColor(getResources().getColor(R.color.me_txt_hin))
                .setTitleText("每多久交一次")
                .setTitleColor(Color.parseColor("#000000"))
                .setTitleSize(18)
                .setCancelColor(Color.parseColor("#999999"))
                .setContentTextSize(16)
                .setSubmitColor(Color.parseColor("#5783F4"))
                .setSubCalSize(16)
                .setOutSideCancelable(false)
                .build();

        // Non-linked: each column scrolls independently, and the null third list leaves only two
        // columns.
        pvNoLinkOptions.setNPicker(options1Items, options1ItemsString, null);
        pvNoLinkOptions.show();
    }
}
