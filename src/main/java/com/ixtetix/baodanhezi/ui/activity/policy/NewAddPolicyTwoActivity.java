/*
 * Drives the second screen of manually adding an insurance policy. It shows the family member's
 * avatar and name, collects dates, term, premium, payment period, coverage and payment mode, then
 * submits them. A single bottom-sheet list serves five unit pickers: onViewClicked loads the
 * option list and sets baType before showing it, and the item listener built in initData reads
 * baType to decide which type code and label to update. When an existing policy bean is present,
 * initView prefills the form from it; otherwise the identifiers come from SPUtils keys. Submitting
 * runs saveNetData, which validates the inputs and then calls addPolicyInput, which builds the
 * request map and hands it to the presenter.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.AddPolicyNewContract;
import com.ixtetix.baodanhezi.model.bean.AddProtectTimeBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.presenter.AddPolicyNewPresenter;
import com.ixtetix.baodanhezi.ui.activity.BaseAddPolicyNewActivity;
import com.ixtetix.baodanhezi.ui.adapter.AddBaoZhangAdapter;
import com.ixtetix.baodanhezi.ui.adapter.BottomDialogAdapter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputNoFilter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputTwoFilter;
import com.ixtetix.baodanhezi.ui.widgets.RegionNumberEditText;
import com.ixtetix.baodanhezi.utils.EditTextJudgeNumberWatcher;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.utils.DateUtils;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.SelectManager.FSelectManager;
import com.ixtetix.sdk.widgets.SelectManager.SelectManager;
import com.ixtetix.sdk.widgets.SwitchButton.SwitchButton;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * description：手动创建第二步
 */

public class NewAddPolicyTwoActivity extends BaseAddPolicyNewActivity {
    @BindView(R.id.tv_center)
    TextView centerTv;
    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.leftTv)
    TextView leftTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.addPolicyFamilyHead)
    CircleImageView addPolicyFamilyHead;
    @BindView(R.id.addPolicyFamilyName)
    TextView addPolicyFamilyName;
    @BindView(R.id.ll_add_policy_top)
    LinearLayout llAddPolicyTop;
    @BindView(R.id.add_policy_img_one)
    ImageView addPolicyImgOne;
    @BindView(R.id.add_policy_view_one)
    View addPolicyViewOne;
    @BindView(R.id.add_policy_txt_two)
    TextView addPolicyTxtTwo;
    @BindView(R.id.add_policy_img_two)
    ImageView addPolicyImgTwo;
    @BindView(R.id.add_policy_view_two)
    View addPolicyViewTwo;
    @BindView(R.id.add_policy_txt_two_stats)
    TextView addPolicyTwoStats;
    @BindView(R.id.add_policy_img_three)
    ImageView addPolicyImgThree;
    @BindView(R.id.add_policy_view_three)
    View addPolicyViewThree;
    @BindView(R.id.add_policy_txt_three)
    TextView addPolicyTxtThree;
    @BindView(R.id.add_policy_img_five)
    ImageView addPolicyImgFive;
    @BindView(R.id.add_policy_txt_five)
    TextView addPolicyTxtFive;
    @BindView(R.id.ll_time_cost)
    LinearLayout llTimeCost;
    /**
     * Start date display, filled by the date picker from setTime rather than typed.
     */
    @BindView(R.id.ed_time_cost)
    TextView edTimeCost;
    @BindView(R.id.ed_time_end)
    TextView edTimeEnd;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.ll_year_cost)
    LinearLayout llYearCost;
    @BindView(R.id.ed_year_cost)
    EditText edYearCost;
    @BindView(R.id.time_baozhang_unit)
    TextView txtTimeBaoZhangUnit;
    @BindView(R.id.ll_limit_cost)
    LinearLayout llLimitCost;
    /**
     * Holds the payment period; it uses RegionNumberEditText's own range setup and watcher instead
     * of the decimal watcher the premium and coverage fields get.
     */
    @BindView(R.id.ed_limit_cost)
    RegionNumberEditText edLimitCost;
    @BindView(R.id.mode_baozhang_unit)
    TextView txtOmdeBaoZhangUnit;
    @BindView(R.id.ll_all_quota)
    LinearLayout llAllQuota;
    @BindView(R.id.ed_all_quota)
    EditText edAllQuota;
    @BindView(R.id.add_policy_submit_one)
    Button addPolicySubmitOne;
    @BindView(R.id.ll_switch_buttom)
    LinearLayout llSwitchButtom;
    @BindView(R.id.bottom_switchview)
    SwitchButton switchView;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.ed_baozhang_time)
    EditText edBaoZhangTime;
    @BindView(R.id.ll_birth_time)
    LinearLayout llBirthTime;
    @BindView(R.id.remindHelp)
    View remindHelp;
    @BindView(R.id.year_cost_unit)
    TextView yearCostUnit;
    @BindView(R.id.limit_cost_unit)
    TextView limitCostUnit;
    @BindView(R.id.all_quota_unit)
    TextView allQuotaUnit;
    /**
     * Payment mode text, read into payment_type_time at submit.
     */
    @BindView(R.id.ed_payment_type)
    EditText edBaoZhangMode;
    @BindView(R.id.txt_birth_time)
    TextView txtBirthTime;
    @BindView(R.id.ll_payment_interval)
    LinearLayout llPaymentInterval;


    InputFilter[] filters = {new EditInputNoFilter()};
    InputFilter[] filters1 = {new EditInputTwoFilter()};
    /**
     * Seven protect-term options, built by initHorRecView.
     */
    private List<AddProtectTimeBean> listAddProtectTime;
    private String insured_birthday = "";//被保人出生日期
    /**
     * Type code of the protection term, set by picker 3 as list position plus one. It starts at
     * "3", so that code is sent when nothing is picked, and saveNetData treats "5" and "6"
     * specially.
     */
    private String protect_time_type = "3";//保障期限（年）
    /**
     * Read from edBaoZhangMode at submit; when editing, it is prefilled from the bean.
     */
    private String payment_type_time = "";//缴费时间间隔（次）
    private AddBaoZhangAdapter addBaoZhangAdapter;//保障期限适配器
    /**
     * Set when payment-period option 4 is chosen. Together with IsBirth it keeps the birthday row
     * visible while either picker still needs it, so changing one picker does not hide a row the
     * other one required.
     */
    private boolean IsBirthOne;//判断被保人出生日期在点击其他时是否消失
    /**
     * Set when protect-term option 4 is chosen. For term types other than 5 and 6, saveNetData
     * requires a birthday on this flag; for those two it checks IsBirthOne instead.
     */
    private boolean IsBirth;//判断被保人出生日期在点击其他时是否消失
    private final SelectManager<Button> mSelectManager = new FSelectManager<>();

    @Override
    public BasePresenter initPresenter() {
        // addPolicyInput later casts this presenter to
        // AddPolicyNewContract.IAddPolicyNewPresenter, so the returned object must implement that
        // interface.
        return AddPolicyNewPresenter.newInstance();
    }

    @Override
    protected void initData() {
        super.initData();
        Glide.with(mContext).load(family_image).asBitmap().into(addPolicyFamilyHead);
        addPolicyFamilyName.setText(family_name);

        // Builds one RecyclerView for the shared BottomSheetDialog. The adapter starts with no
        // data and gets its list in onViewClicked just before each show.
        RecyclerView rv = (RecyclerView) View.inflate(this, R.layout.item_recycler, null);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setLayoutManager(new LinearLayoutManager(this));
        bottomDialogAdapter = new BottomDialogAdapter(this, null);
        rv.setAdapter(bottomDialogAdapter);
        bottomDialogAdapter.setOnItemClickListener(new BottomDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String str) {
                // Adapter positions are zero-based while the type codes are one-based, so tapping
                // the first row yields id 1.
                int id = position + 1;
                if (baType == 0) {
                    // Premium unit: picking row 0 sets year_premium_type "1" and
                    // total_coverage_type "2". Both unit labels get the same text, so the premium
                    // and coverage units change together.
                    year_premium_type = String.valueOf(id);
                    total_coverage_type = String.valueOf(id + 1);
                    yearCostUnit.setText(str);
                    allQuotaUnit.setText(str);
                } else if (baType == 1) {
                    total_payment_period_type = String.valueOf(id);
                    limitCostUnit.setText(str);
                    // Option 4 needs the insured's birthday, so the birthday row opens and
                    // IsBirthOne records that this picker required it.
                    if (id == 4) {
                        llBirthTime.setVisibility(View.VISIBLE);
                        IsBirthOne = true;
                    } else {
                        IsBirthOne = false;
                        // Other options keep the row only if the protect-term picker still needs
                        // it. Otherwise the row hides and the old birthday text is cleared, so it
                        // is not submitted.
                        if (IsBirth) {
                            llBirthTime.setVisibility(View.VISIBLE);
                        } else {
                            llBirthTime.setVisibility(View.GONE);
                            txtBirthTime.setText("");
                        }
                    }
                } else if (baType == 2) {//总保障限额
                    total_coverage_type = String.valueOf(id);
                    // Position 3 is type code 4: the field switches to whole numbers with
                    // filtersAll. Any other unit allows decimals and gets a number watcher.
                    if (position == 3) {
                        edAllQuota.setFilters(filtersAll);
                        edAllQuota.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        edAllQuota.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        edAllQuota.addTextChangedListener(new EditTextJudgeNumberWatcher(edAllQuota));//设置字符
                    }
                    allQuotaUnit.setText(str);
                } else if (baType == 3) {//保障期限
                    protect_time_type = String.valueOf(id);
                    // Type 6 opens the end-date row for a custom term. The birthday row stays only
                    // if the payment-period picker set IsBirthOne.
                    if (id == 6) {
                        llChooseTime.setVisibility(View.VISIBLE);
                        IsBirth = false;
                        if (IsBirthOne) {
                            llBirthTime.setVisibility(View.VISIBLE);
                        } else {
                            llBirthTime.setVisibility(View.GONE);
                            txtBirthTime.setText("");
                        }
                    } else if (id == 4) {
                        llBirthTime.setVisibility(View.VISIBLE);
                        IsBirth = true;
                        llChooseTime.setVisibility(View.GONE);
                        edTimeEnd.setText("");
                    } else {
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
                } else if (baType == 4) {//缴费方式
                    payment_type = String.valueOf(id);
                    txtOmdeBaoZhangUnit.setText(str);
                }
                // Dismisses after every pick, including when baType matches none of the branches.
                bsd2.dismiss();
            }
        });
        // The listener only reads bsd2 when an item is clicked, and by then the dialog has been
        // created here.
        bsd2 = new BottomSheetDialog(this);
        bsd2.setContentView(rv);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the step bar: step one's connector turns blue and step two's icon shows the
        // complete image.
        centerTv.setText("手动添加保单");
        leftTv.setText("上一步");
        rightTv.setVisibility(View.GONE);
        addPolicyTxtThree.setText("保障内容\n（选填）");
        addPolicyTxtFive.setText("附加信息\n（选填）");
        addPolicyTxtTwo.setTextColor(getResources().getColor(R.color.dark_grey));
        addPolicyViewOne.setBackgroundResource(R.color.blue_global);
        addPolicyImgTwo.setImageResource(R.mipmap.addpolicy_complete);

        // Premium and coverage accept decimals, and EditTextJudgeNumberWatcher checks the text as
        // it is typed.
        edYearCost.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edAllQuota.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edAllQuota.addTextChangedListener(new EditTextJudgeNumberWatcher(edAllQuota));//设置字符
        edYearCost.addTextChangedListener(new EditTextJudgeNumberWatcher(edYearCost));//设置字符
        edLimitCost.setRegion(100, 0);
        edLimitCost.setTextWatcher();
        // A non-null bean means an existing policy is being edited; its values fill the fields and
        // the shared identifiers.
        if (policyDetailNewBean != null) {
            protect_time = policyDetailNewBean.getProtect_time();
            protect_time_type = String.valueOf(policyDetailNewBean.getProtect_time_type());
            payment_type_time = policyDetailNewBean.getPayment_type_time();
            // The bean's protect_time_type is one-based, so type 1 maps to list index 0. A type of
            // 0, or one above the list size, would throw IndexOutOfBoundsException.
            txtTimeBaoZhangUnit.setText(protectTimeTypeList.get(policyDetailNewBean.getProtect_time_type() - 1));
            // A payment type of 0 shows the first option and sets payment_type to "1" to match.
            // Any other value n shows index n minus one, and payment_type is not assigned here.
            if (policyDetailNewBean.getPayment_type() == 0) {
                txtOmdeBaoZhangUnit.setText(paymentTypeList.get(0));
                payment_type = "1";
            } else {
                txtOmdeBaoZhangUnit.setText(paymentTypeList.get(policyDetailNewBean.getPayment_type() - 1));
            }
            edBaoZhangTime.setText(protect_time);
            edBaoZhangMode.setText(payment_type_time);
            // Type 6 is the custom term, so its end-date row is shown with the stored end time.
            if (policyDetailNewBean.getProtect_time_type() == 6) {
                llChooseTime.setVisibility(View.VISIBLE);
                edTimeEnd.setText(policyDetailNewBean.getEnd_time());
            }
            txtBirthTime.setText(policyDetailNewBean.getInsured_birthday());
            policy_number = policyDetailNewBean.getPolicy_number();
            family_id = String.valueOf(policyDetailNewBean.getFamily_id());
            company_id = String.valueOf(policyDetailNewBean.getCompany_id());
            product_id = String.valueOf(policyDetailNewBean.getProduct_id());
            product_type = policyDetailNewBean.getProduct_type2();
            policy_holder = policyDetailNewBean.getPolicy_holder();

            edTimeCost.setText(policyDetailNewBean.getStart_time());
            edLimitCost.setText(policyDetailNewBean.getTotal_coverage());
            family_id = String.valueOf(policyDetailNewBean.getFamily_id());
            company_id = String.valueOf(policyDetailNewBean.getCompany_id());
            product_id = String.valueOf(policyDetailNewBean.getProduct_id());

            edYearCost.setText(policyDetailNewBean.getYear_premium());
            edLimitCost.setText(policyDetailNewBean.getTotal_payment_period());

            // is_pay 1 opens the switch on load; any other value closes it.
            is_pay = policyDetailNewBean.getIs_pay();
            //设置开关
            if (policyDetailNewBean.getIs_pay() == 1) {
                switchView.openSwitch();
            } else {
                switchView.closeSwitch();
            }
            // Fills the premium, coverage and period type codes and their labels. For coverage
            // type 4 this also changes edAllQuota's input type and adds a watcher before the
            // coverage text is set on the next line.
            setDataType(policyDetailNewBean);
            edAllQuota.setText(policyDetailNewBean.getTotal_coverage());
        } else {
            // New policy: the identifiers are read from SPUtils, so those keys must already hold
            // values for the submit to carry them.
            policy_number = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_POLICY_NUMBER);
            family_id = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_FAMILY_ID);
            company_id = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_COMPANY_ID);
            product_id = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_PRODUCT_ID);
            product_type = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_PRODUCT_TYPE);
            policy_holder = SPUtils.getInstance().getString(BaseContent.ADD_POLICY_POLICY_HOLDER);
            // Only logs the stored beneficiary and insured; addPolicyInput reads them again at
            // submit.
            LogUtils.e(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_BENEFICIARY));
            LogUtils.e(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_INSURED));
        }
        // Each focus listener records an analytics event on every focus change, both gaining and
        // losing focus, since hasFocus is not checked.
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
        edAllQuota.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_2_11);
            }
        });
    }

    @OnClick({R.id.leftImg, R.id.leftTv, R.id.leftLayout, R.id.all_quota_unit, R.id.year_cost_unit, R.id.limit_cost_unit,
            R.id.add_policy_submit_one, R.id.ll_time_cost, R.id.ed_time_cost, R.id.ll_choose_time, R.id.ed_time_end,
            R.id.time_baozhang_unit, R.id.mode_baozhang_unit, R.id.ll_birth_time, R.id.bottom_switchview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All three back controls log the same event and go back.
            case R.id.leftImg:
            case R.id.leftTv:
            case R.id.leftLayout:
                TDStats.onEvent(mContext, BaseContent.TJBD_2_01);
                back();
                break;
            // Date fields open the picker through setTime, which writes into the TextView passed
            // to it. The keyboard is hidden first so it does not cover the picker.
            case R.id.ll_time_cost://保险期间开始时间
            case R.id.ed_time_cost:
                hideKeybord();
                setTime(edTimeCost);
                TDStats.onEvent(mContext, BaseContent.TJBD_2_02);
                break;
            case R.id.ll_choose_time:
            case R.id.ed_time_end://保险期间结束时间
                hideKeybord();
                setTime(edTimeEnd);
                TDStats.onEvent(mContext, BaseContent.TJBD_2_14);
                break;

            // Each unit picker loads its list and sets baType before show(), because the item
            // listener reads baType only at click time. Reversing the order would send a pick to
            // the previously opened field.
            case R.id.year_cost_unit:
                hideKeybord();
                bottomDialogAdapter.setData(totalPremiumTypeList);
                baType = 0;
                bsd2.show();
                TDStats.onEvent(mContext, BaseContent.TJBD_2_06);
                break;

            case R.id.limit_cost_unit:
                hideKeybord();
                TDStats.onEvent(mContext, BaseContent.TJBD_2_10);
                bottomDialogAdapter.setData(totalPaymentPeriodTypeList);
                baType = 1;
                bsd2.show();
                break;

            case R.id.all_quota_unit:
                hideKeybord();
                bottomDialogAdapter.setData(totalCoverageTypeList);
                baType = 2;
                bsd2.show();
                TDStats.onEvent(mContext, BaseContent.TJBD_2_12);
                break;

            case R.id.time_baozhang_unit:
                hideKeybord();
                bottomDialogAdapter.setData(protectTimeTypeList);
                baType = 3;
                bsd2.show();
                TDStats.onEvent(mContext, BaseContent.TJBD_2_04);
                break;

            case R.id.mode_baozhang_unit://缴费方式
                hideKeybord();
                bottomDialogAdapter.setData(paymentTypeList);
                baType = 4;
                bsd2.show();
                TDStats.onEvent(mContext, BaseContent.TJBD_2_05);
                break;

            // The event is logged after saveNetData returns, so it is recorded even when
            // validation fails.
            case R.id.add_policy_submit_one://完成
                saveNetData();
                TDStats.onEvent(mContext, BaseContent.TJBD_2_13);
                break;
            case R.id.ll_birth_time://被保人出生日期
                hideKeybord();
                setTime(txtBirthTime);
                TDStats.onEvent(mContext, BaseContent.TJBD_2_15);
                break;
            // Toggling the switch: closing it stores is_pay 1 and opening it stores 2.
            case R.id.bottom_switchview:
                if (switchView.isSwitchOpen()) {
                    switchView.closeSwitch();
                    is_pay = 1;
                } else {
                    switchView.openSwitch();
                    is_pay = 2;
                }
                break;
        }
    }

    /**
     * Copies every field into the shared values, then checks them in order. The first failure
     * shows a toast and returns without sending.
     */
    private void saveNetData() {
        start_time = edTimeCost.getText().toString();
        end_time = edTimeEnd.getText().toString();
        year_premium = edYearCost.getText().toString();
        total_payment_period = edLimitCost.getText().toString();
        total_coverage = edAllQuota.getText().toString();
        protect_time = edBaoZhangTime.getText().toString();
        payment_type_time = edBaoZhangMode.getText().toString();
        insured_birthday = txtBirthTime.getText().toString();

        // A start time is always required, and it is checked first.
        if (Utils.isEmpty(start_time)) {
            showToast("请填写保险开始时间");
            return;
        }
        // Types 5 and 6 do not require the term length field; type 6 also requires an end date.
        if ("6".equals(protect_time_type) || "5".equals(protect_time_type)) {
            if ("6".equals(protect_time_type) && Utils.isEmpty(end_time)) {
                showToast("请选择保险结束时间");
                return;
            }
            // When an end date is present and DateUtils.compareDate(start_time, end_time) returns
            // true, the submit is refused.
            if (!Utils.isEmpty(end_time) && DateUtils.compareDate(start_time, end_time)) {
                showToast("保险结束时间不能大于开始时间");
                return;
            }
            // In this branch the birthday is required only when the payment-period picker set
            // IsBirthOne.
            if (IsBirthOne && insured_birthday.isEmpty()) {
                showToast("请选择被保人出生日期");
                return;
            }
        } else {
            // All other term types need the term length text.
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
            // Here the birthday is required only when the protect-term picker set IsBirth, as it
            // does for type 4.
            if (IsBirth && insured_birthday.isEmpty()) {
                showToast("请选择被保人出生日期");
                return;
            }
        }
        // Reached only when every check above has passed.
        addPolicyInput();
    }


    /**
     * 添加保单
     */
    private void addPolicyInput() {
        // Saves the premium and coverage unit labels shown on screen to SPUtils before sending.
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_UNIT_NAME, yearCostUnit.getText().toString());
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_ALL_UNIT_NAME, allQuotaUnit.getText().toString());
        // TreeMap keeps the parameters sorted by key, so they are iterated in alphabetical order,
        // for example access_token before beneficiary.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        // An id is added only when the stored policy id is non-empty; otherwise the request
        // carries no id key at all.
        if (!"".equals(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_ID))) {
            map.put("id", SPUtils.getInstance().getString(BaseContent.ADD_POLICY_ID));
        }
        map.put("family_id", family_id);
        map.put("policy_number", policy_number);
        // Concatenating with "" turns a null company_id or product_id into the text "null".
        map.put("company_id", company_id + "");
        map.put("product_id", product_id + "");
        map.put("product_type", product_type);
        map.put("policy_holder", policy_holder);
        // Insured and beneficiary are read from SPUtils at send time, not from fields on this
        // screen.
        map.put("insured", SPUtils.getInstance().getString(BaseContent.ADD_POLICY_INSURED));//被保人
        map.put("protect_time", protect_time);//保障期限
        map.put("protect_time_type", protect_time_type);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("total_coverage", total_coverage);
        map.put("total_coverage_type", total_coverage_type);
        map.put("total_payment_period", total_payment_period);
        map.put("total_payment_period_type", total_payment_period_type);//缴费期限
        map.put("year_premium", year_premium);
        map.put("year_premium_type", year_premium_type);
        map.put("insured_birthday", insured_birthday);
        map.put("payment_type", payment_type);
        map.put("payment_type_time", payment_type_time);
        map.put("beneficiary", SPUtils.getInstance().getString(BaseContent.ADD_POLICY_BENEFICIARY));
        ((AddPolicyNewContract.IAddPolicyNewPresenter) mPresenter).addPolicyNewTwo(map);
    }

    /**
     * 初始化保障期限选项
     */
    private void initHorRecView() {
        // Builds seven fixed options. The ids are term lengths: "0" for lifetime, then "1", "5",
        // "10", "20", "30", and "999" for other.
        listAddProtectTime = new ArrayList<>();
        AddProtectTimeBean item;
        for (int i = 0; i < 7; i++) {
            item = new AddProtectTimeBean();
            if (i == 0) {
                item.setId(i + "");
                item.setName("终身");
            } else if (i == 1) {
                item.setId("1");
                item.setName("1年");
            } else if (i == 2) {
                item.setId("5");
                item.setName("5年");
            } else if (i == 3) {
                item.setId("10");
                item.setName("10年");
            } else if (i == 4) {
                item.setId("20");
                item.setName("20年");
            } else if (i == 5) {
                item.setId("30");
                item.setName("30年");
            } else if (i == 6) {
                item.setId("999");
                item.setName("其他");
            }
            listAddProtectTime.add(item);
        }
        // protect_time must be non-null here. The "999" case also reads policyDetailNewBean, so it
        // needs a bean as well, and it shows the end-date row.
        if (protect_time.equals("999")) {
            llChooseTime.setVisibility(View.VISIBLE);
            edTimeEnd.setText(policyDetailNewBean.getEnd_time());
        } else {
            llChooseTime.setVisibility(View.GONE);
        }

    }


    /**
     * 设置缴费单位
     */
    private void setDataType(PolicyDetailNewBean data) {
        // Copies the three unit type codes from the bean, then refreshes the labels from them.
        total_payment_period_type = data.getTotal_payment_period_type();
        year_premium_type = data.getYear_premium_type();
        total_coverage_type = data.getTotal_coverage_type();
        setBeBfUnit();
    }

    /**
     * 设置保费、保额、缴费期限单位
     */
    private void setBeBfUnit() {
        // Premium type "1" maps to the first label; every other value, including null, maps to the
        // second.
        if ("1".equals(year_premium_type)) {
            yearCostUnit.setText(totalPremiumTypeList.get(0));
        } else {
            yearCostUnit.setText(totalPremiumTypeList.get(1));
        }
        // Coverage types "1" to "4" map to list indexes 0 to 3; any other value leaves the label
        // unchanged.
        if ("1".equals(total_coverage_type)) {
            allQuotaUnit.setText(totalCoverageTypeList.get(0));
        } else if ("2".equals(total_coverage_type)) {
            allQuotaUnit.setText(totalCoverageTypeList.get(1));
        } else if ("3".equals(total_coverage_type)) {
            allQuotaUnit.setText(totalCoverageTypeList.get(2));
        } else if ("4".equals(total_coverage_type)) {
            // Type 4 also gets decimal input and an added number watcher.
            allQuotaUnit.setText(totalCoverageTypeList.get(3));
            edAllQuota.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            edAllQuota.addTextChangedListener(new EditTextJudgeNumberWatcher(edAllQuota));//设置字符
        }
        // Period type "1" picks the first label; any other value, including null, picks the
        // second.
        if ("1".equals(total_payment_period_type)) {
            limitCostUnit.setText(totalPaymentPeriodTypeList.get(0));
        } else {
            limitCostUnit.setText(totalPaymentPeriodTypeList.get(1));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_policy_two;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    /**
     * Selects which picker the shared dialog serves: 0 premium unit, 1 payment period unit, 2
     * coverage unit, 3 protection term, 4 payment mode. It is set in onViewClicked and read by the
     * item listener.
     */
    int baType = 0;
}
