/*
 * Loads one saved insurance policy into an editable form, lets the user change it, then validates
 * the form and sends an edit request through the presenter. initData reads the policy from the
 * "bean" intent extra and the family options from JSON cached in SPUtils, then setViewData copies
 * every saved value into the views and into the id and state fields. Pickers, term buttons, the
 * paid switch and the rider list change those same fields as the user works. Tapping the right
 * title action runs IsEMptyData, which reads all inputs, stops at the first failed check, rebuilds
 * the riders from the on-screen rows and passes a sorted parameter map to the presenter. Company
 * and product lists are requested on demand and come back through the view callbacks, which open
 * option pickers.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.AddPolicyContract;
import com.ixtetix.baodanhezi.model.bean.CompanyBean;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToPolicyDetailtEvent;
import com.ixtetix.baodanhezi.presenter.AddPolicyPresenter;
import com.ixtetix.baodanhezi.ui.adapter.ManualAddAdapter;
import com.ixtetix.baodanhezi.utils.MyWatcher;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.StringUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.SelectManager.FSelectManager;
import com.ixtetix.sdk.widgets.SelectManager.SelectManager;
import com.ixtetix.sdk.widgets.SwitchButton.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the add-policy contract's view, so the presenter reports to it through that contract's
 * callbacks; the callbacks this screen has no use for are left with empty bodies.
 */
public class EditManualActivity extends BaseMVPCompatActivity<AddPolicyContract.IAddPolicyPresenter, AddPolicyContract.IAddPolicyModel> implements AddPolicyContract.IAddPolicyView {

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ed_insurant_name)
    EditText edInsurantName;
    @BindView(R.id.btn_0)
    Button btn0;
    @BindView(R.id.btn_1)
    Button btn1;
    @BindView(R.id.btn_2)
    Button btn2;
    @BindView(R.id.btn_3)
    Button btn3;
    @BindView(R.id.btn_4)
    Button btn4;
    @BindView(R.id.btn_5)
    Button btn5;
    /**
     * The policy being edited, taken from the "bean" extra; setViewData reads it without a null
     * check, so the screen depends on that extra being present.
     */
    PolicyDetailBean policyDetailBean;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ed_time_cost)
    TextView edTimeCost;
    @BindView(R.id.ed_time_end)
    TextView edTimeEnd;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.ed_year_cost)
    EditText edYearCost;
    @BindView(R.id.tx_two_broker_name)
    EditText txTwoBrokerName;
    @BindView(R.id.tx_two_broker_mobile)
    EditText txTwoBrokerMobile;
    @BindView(R.id.txt_add_fuXian)
    TextView txtAddFuXian;
    @BindView(R.id.ed_porate_name)
    TextView edPorateName;
    /**
     * Products from the last getProductNameSuccess; the product picker's chosen index is looked up
     * in this list.
     */
    List<CompanyBean> productBeanList;
    @BindView(R.id.ed_limit_cost)
    EditText edLimitCost;
    @BindView(R.id.ll_add_item_fu)
    LinearLayout llAddItemFu;
    /**
     * Companies from the last getCompanyNameSuccess; the company picker's chosen index is looked
     * up in this list.
     */
    List<CompanyBean> companyBeanList;
    @BindView(R.id.baodan_guishu)
    TextView baoDanGuiShu;
    @BindView(R.id.ll_switchButtom)
    LinearLayout llSwitchButtom;
    @BindView(R.id.ed_porduct_name)
    TextView edPorductName;
    @BindView(R.id.bottom_switchview)
    SwitchButton switchView;
    @BindView(R.id.switch_txt)
    TextView switchTxt;
    @BindView(R.id.ed_holder_name)
    EditText edHolderName;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ed_all_quota)
    EditText edAllQuota;
    @BindView(R.id.ed_policy_number)
    EditText edPolicyNumber;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tx_two_bank_name)
    EditText txTwoBankName;
    @BindView(R.id.tx_two_bank_card)
    EditText txTwoBankCard;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    /**
     * Built in initRecycle over listAddFu; the add-rider tap inserts through it at position
     * listAddFu.size().
     */
    private ManualAddAdapter adapter;
    private String usernumber;
    /**
     * Set by onActivityResult to the display name of the contact that was picked.
     */
    private String username;
    int position;

    private int year;
    private int month;
    private int day;
    private StringBuffer date;
    private StringBuffer endDate;
    /**
     * Owner options parsed from the JSON string stored under BaseContent.FAMILY_LIST; they feed
     * the owner picker in setBaoDanGuiShuRen.
     */
    private List<DropBean> options1Items = new ArrayList<>();
    /**
     * The ids are kept as strings because they go straight into the request map; setViewData fills
     * them through String.valueOf.
     */
    private String family_id;
    /**
     * Replaced by the company picker, which also clears product_id at the same moment.
     */
    private String company_id;
    private String product_id;
    private int duration = 2;
    private String start_time = "";
    private String end_time = "";
    /**
     * 2 goes with the switch open and the unpaid label, 1 with the switch closed; the value is
     * sent as is_pay.
     */
    private int is_pay = 1;
    /**
     * These text fields start empty and hold the form's values only after IsEMptyData has read
     * them.
     */
    private String broker_name = "";
    private String broker_mobile = "";
    private String payment_name = "";
    private String payment_card = "";
    /**
     * Character limit for the remark box; the watcher trims any longer text to this length and the
     * counter shows how many characters remain.
     */
    int FEEDBACK_MAX_NUM = 100;
    Gson gson = new Gson();
    /**
     * A single-choice group over the six term buttons, set up in initSelectManager and moved by
     * the term cases in onViewClicked.
     */
    private final SelectManager<Button> mSelectManager = new FSelectManager<>();
    /**
     * Term code sent as protect_time: "0", "1", "5", "10" and "20" for the fixed buttons, and
     * "999" after btn5 is tapped. The default "10" is replaced by the saved value in setViewData.
     */
    private String protect_time = "10";
    /**
     * These fields are filled from the inputs at submit time in IsEMptyData and then read by
     * addPolicyInput.
     */
    private String policy_holder;
    private String insured;
    private String year_premium;
    private String total_payment_period;
    private String total_coverage;
    private String policy_number;
    private String payment_time;
    /**
     * Id of the saved policy, sent back as the id parameter of the edit request.
     */
    private int id;
    /**
     * Rider list: setViewData replaces it with the policy's own list, and IsEMptyData rebuilds it
     * from the on-screen rows before submitting.
     */
    private List<PolicyDetailBean.AddPolicyBean> listAddFu = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private String content;

    @Override
    public BasePresenter initPresenter() {
        // All of this screen's requests go through mPresenter: company list, product list and the
        // policy edit.
        return AddPolicyPresenter.newInstance();
    }

    @Override
    protected void initData() {
        super.initData();

        centerTv.setText("编辑保单");
        // The right title action is the submit trigger, handled as rightTv in onViewClicked.
        rightTv.setText("完成");

        // Caps the remark at FEEDBACK_MAX_NUM and keeps the remaining-count label in step. For
        // example, pasting 120 characters keeps the first 100 and shows 0 left.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > FEEDBACK_MAX_NUM) {
                    // The delete edits the text inside afterTextChanged, so the watcher runs once
                    // more; on that pass the length is exactly 100 and nothing more is deleted.
                    s.delete(FEEDBACK_MAX_NUM, s.length());
                }
                int contentLength = s.length();
                tvNum.setText("您还可以输入"
                        + String.valueOf(FEEDBACK_MAX_NUM - contentLength)+"字");
            }
        });

        // The policy must be read before setViewData; without the extra, policyDetailBean stays
        // null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            policyDetailBean = (PolicyDetailBean) bundle.getSerializable("bean");
        }
        // The owner choices come from this cached JSON and not from a request, so the owner picker
        // shows whatever was last stored under that key.
        options1Items = gson.fromJson(SPUtils.getInstance().getString(BaseContent.FAMILY_LIST), new TypeToken<List<DropBean>>() {
        }.getType());
        date = new StringBuffer();
        endDate = new StringBuffer();

        // Runs after the policy and the family options are loaded, because it dereferences
        // policyDetailBean and fills state that the pickers and submit read.
        setViewData();
    }

    /**
     * Makes the term buttons a single-select group that keeps one button chosen and restyles
     * buttons as the selection moves. It then preselects from the saved code: "0" picks btn0, "1"
     * btn1, "5" btn2, "10" btn3, "20" btn4, and any other value picks btn5 and shows the custom
     * end-date row. A saved 999 therefore lands on btn5.
     */
    private void initSelectManager(String protect_time) {
        mSelectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
        mSelectManager.addCallback(new SelectManager.Callback<Button>() {
            // The selected button gets the accent background with white text, and a deselected one
            // goes back to the grey background and hint text colour.
            @Override
            public void onSelectedChanged(boolean selected, Button data) {
                if (selected) {
                    data.setBackgroundResource(R.color.me_txt_sine);
                    data.setTextColor(Color.WHITE);
                } else {
                    data.setTextColor(getResources().getColor(R.color.me_txt_hin));
                    data.setBackgroundResource(R.color.color_f6f6f6);
                }
            }
        });
        // Registers the buttons in the order btn0 to btn5; the preselection below refers to these
        // same buttons.
        mSelectManager.setItems(btn0, btn1, btn2, btn3, btn4, btn5);

        if ("0".equals(protect_time)) {
            mSelectManager.setSelected(btn0, true);
        } else if ("1".equals(protect_time)) {
            mSelectManager.setSelected(btn1, true);
        } else if ("5".equals(protect_time)) {
            mSelectManager.setSelected(btn2, true);
        } else if ("10".equals(protect_time)) {
            mSelectManager.setSelected(btn3, true);
        } else if ("20".equals(protect_time)) {
            mSelectManager.setSelected(btn4, true);
        } else {
            // Any code not matched above, including "999", ends up here and also reveals the row
            // for picking an end date.
            mSelectManager.setSelected(btn5, true);
            llChooseTime.setVisibility(View.VISIBLE);
        }
    }

    private void updateSelectedInfo() {
        // Takes the selected label: the single selected button's text in single modes, or all
        // selected labels joined together in other modes.
        String result = "";

        if (mSelectManager.getMode().isSingleType()) {
            Button selectedItem = mSelectManager.getSelectedItem();
            if (selectedItem != null) {
                result = selectedItem.getText().toString();
            }
        } else {
            List<Button> selectedItems = mSelectManager.getSelectedItems();
            for (Button item : selectedItems) {
                result = result + item.getText().toString();
            }
        }

        if (result.equals("终身")) {
        } else if (result.equals("1年")) {
        } else if (result.equals("5年")) {
        } else if (result.equals("10年")) {
        } else if (result.equals("20年")) {
        } else if (result.equals("其他")) {
        }
    }

    /**
     * Copies each saved field into its view and into the state fields that submit reads. The order
     * matters: protect_time is set before initSelectManager uses it, and listAddFu before
     * initRecycle hands it to the adapter. Setting the remark text also fires the remark watcher
     * registered earlier in initData.
     */
    private void setViewData() {

        id = policyDetailBean.getId();
        listAddFu = policyDetailBean.getAdd_policy();
        baoDanGuiShu.setText(policyDetailBean.getFamily_name());
        family_id = String.valueOf(policyDetailBean.getFamily_id());
        edPorateName.setText(policyDetailBean.getCompany_name());
        company_id = String.valueOf(policyDetailBean.getCompany_id());
        product_id = String.valueOf(policyDetailBean.getProduct_id());
        edPorductName.setText(policyDetailBean.getProduct_name());
        edHolderName.setText(policyDetailBean.getPolicy_holder());
        edInsurantName.setText(policyDetailBean.getInsured());
        protect_time = String.valueOf(policyDetailBean.getProtect_time());
        initSelectManager(protect_time);
        edTimeEnd.setText(policyDetailBean.getEnd_time());
        edYearCost.setText(policyDetailBean.getYear_premium());
        edTimeCost.setText(policyDetailBean.getStart_time());
        edLimitCost.setText(policyDetailBean.getTotal_payment_period());
        is_pay = policyDetailBean.getIs_pay();
        // Only the value 2 opens the switch; 1 and any other value leave it closed with the paid
        // label.
        if (policyDetailBean.getIs_pay() == 2) {
            switchView.openSwitch();
            switchTxt.setText("未缴");
        } else {
            switchView.closeSwitch();
            switchTxt.setText("已缴");
        }
        edAllQuota.setText(policyDetailBean.getTotal_coverage());
        edPolicyNumber.setText(policyDetailBean.getPolicy_number());
        initRecycle();

        txTwoBrokerName.setText(policyDetailBean.getBroker_name());
        txTwoBrokerMobile.setText(policyDetailBean.getBroker_mobile());
        txTwoBankName.setText(policyDetailBean.getPayment_bank());
        txTwoBankCard.setText(policyDetailBean.getPayment_card());
        etContent.setText(policyDetailBean.getContent());
        // Worked out from the saved remark's length, so getContent must not be null. For example,
        // a 30-character remark shows 70 left.
        tvNum.setText("您还可以输入" + String.valueOf(FEEDBACK_MAX_NUM - policyDetailBean.getContent().length()) +"字");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        edAllQuota.addTextChangedListener(new MyWatcher(9, 6));//总保额
        edYearCost.addTextChangedListener(new MyWatcher(8, 2));//年保费
    }

    /**
     * Shows the rider section only when the saved policy has riders, then binds a vertical list
     * over listAddFu. The adapter is built even when the list is empty, so the add-rider tap can
     * insert into it later.
     */
    private void initRecycle() {
        if (listAddFu.size() == 0) {
            llAddItemFu.setVisibility(View.GONE);
        } else {
            llAddItemFu.setVisibility(View.VISIBLE);
            initAddData();
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(EditManualActivity.this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new ManualAddAdapter(this, listAddFu);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_edit;
    }

    protected ArrayList<PolicyDetailBean.AddPolicyBean> initAddData() {
        ArrayList<PolicyDetailBean.AddPolicyBean> unReaderBeans = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            list.add("" + i);
        }
        return unReaderBeans;
    }

    private void initDateTime() {
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * One dispatcher for every tap on this screen. The term buttons move the selection and set
     * protect_time. The fixed terms hide the custom date row and clear the end date, while btn5
     * shows that row and sets "999". The 1-year button also fills the payment period with 1. The
     * switch row and the switch itself flip is_pay in the same way.
     */
    @OnClick({R.id.ed_insurant_name, R.id.ed_holder_name, R.id.txt_add_fuXian, R.id.ll_choose_time, R.id.btn_0, R.id.btn_2, R.id.btn_3, R.id.btnSubmit,
            R.id.btn_1, R.id.btn_4, R.id.btn_5, R.id.ed_limit_cost, R.id.ed_time_cost, R.id.ed_time_end, R.id.rightTv, R.id.leftLayout,
            R.id.ed_porate_name, R.id.ed_porduct_name, R.id.baodan_guishu, R.id.ll_switchButtom, R.id.ed_policy_number, R.id.ed_all_quota,
            R.id.bottom_switchview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_insurant_name:
            case R.id.ed_holder_name:
                break;
            case R.id.rightTv://对于提交事件
                // The submit runs only if every check inside IsEMptyData passes.
                IsEMptyData();
                break;
            case R.id.leftLayout:
                back();
                break;
            case R.id.txt_add_fuXian:
                // The section is shown before the 50 check, so it becomes visible even when the
                // add is refused.
                llAddItemFu.setVisibility(View.VISIBLE);
                // At most 50 riders, counted in the rider list.
                if (listAddFu.size() >= 50) {
                    ToastUtils.showToast("最多添加50份附加险");
                    return;
                }
                // A new rider starts with an empty name and empty coverage and is inserted at the
                // end, at the current list size.
                PolicyDetailBean.AddPolicyBean addPolicyBean = new PolicyDetailBean.AddPolicyBean();
                addPolicyBean.setName("");
                addPolicyBean.setTotal_coverage("");
                adapter.addData(listAddFu.size(), addPolicyBean);
                break;
            case R.id.ll_choose_time:
                // Both the custom-term row and the end-date field open the picker in end mode
                // (type 1); the start-date field uses type 0.
                hiddenKeyboard();
                setTime(1);
                break;
            case R.id.ed_time_cost:
                hiddenKeyboard();
                setTime(0);
                break;
            case R.id.ed_time_end:
                hiddenKeyboard();
                setTime(1);
                break;
            case R.id.btn_0:
                mSelectManager.performClick(btn0);
                llChooseTime.setVisibility(View.GONE);
                edTimeEnd.setText("");
                protect_time = "0";
                break;
            case R.id.btn_1:
                mSelectManager.performClick(btn1);
                llChooseTime.setVisibility(View.GONE);
                protect_time = "1";
                edLimitCost.setText("1");
                edTimeEnd.setText("");
                break;
            case R.id.btn_2:
                mSelectManager.performClick(btn2);
                llChooseTime.setVisibility(View.GONE);
                protect_time = "5";
                edTimeEnd.setText("");
                break;
            case R.id.btn_3:
                mSelectManager.performClick(btn3);
                llChooseTime.setVisibility(View.GONE);
                protect_time = "10";
                edTimeEnd.setText("");
                break;
            case R.id.btn_4:
                mSelectManager.performClick(btn4);
                llChooseTime.setVisibility(View.GONE);
                protect_time = "20";
                edTimeEnd.setText("");
                break;
            case R.id.btn_5:
                mSelectManager.performClick(btn5);
                llChooseTime.setVisibility(View.VISIBLE);
                // "999" marks a custom term; validation then also asks for an end date.
                protect_time = "999";
                break;
            case R.id.ed_porate_name://保险公司名
                hiddenKeyboard();
                // The wait dialog stays up until getCompanyNameSuccess or showNetworkError hides
                // it.
                showWaitDialog("加载中");
                getCompanyName();
                break;
            case R.id.ed_porduct_name://保险产品名
                hiddenKeyboard();
                showWaitDialog("加载中");
                // Products are fetched per company, so a company must be chosen first; the dialog
                // opened above is closed before the toast is shown.
                if ("".equals(edPorateName.getText().toString())) {
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险公司");
                    break;
                }
                // company_id comes from the saved policy or from the company picker, and parseInt
                // turns it back into the int the request builder takes.
                getProductName(Integer.parseInt(company_id));
                break;
            case R.id.baodan_guishu://保险归属人
                setBaoDanGuiShuRen();
                break;
            case R.id.ll_switchButtom:
                // Flips the paid state: an open switch closes and sets is_pay to 1, a closed one
                // opens and sets it to 2; the label follows.
                if (switchView.isSwitchOpen()) {
                    switchView.closeSwitch();
                    is_pay = 1;
                    switchTxt.setText("已缴");
                } else {
                    switchView.openSwitch();
                    is_pay = 2;
                    switchTxt.setText("未缴");
                }
                break;
            case R.id.ed_limit_cost:
                break;
            case R.id.ed_all_quota:
                break;
            case R.id.ed_policy_number://保单号
                break;
            case R.id.bottom_switchview:
                // Same toggle as the row above, for a tap that lands on the switch itself.
                if (switchView.isSwitchOpen()) {
                    switchView.closeSwitch();
                    is_pay = 1;
                    switchTxt.setText("已缴");
                } else {
                    switchView.openSwitch();
                    is_pay = 2;
                    switchTxt.setText("未缴");
                }
                break;
        }
    }

    /**
     * Opens a year-month-day picker with cyclic wheels. Type 1 writes the chosen date into the end
     * field and any other type into the start field, formatted by getTime.
     */
    private void setTime(final int type) {
        TimePickerView pvCustomLunar = new TimePickerView.Builder(EditManualActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                if (type == 1) {
                    edTimeEnd.setText(time);
                } else {
                    edTimeCost.setText(time);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .isCenterLabel(false)
                .build();
        // The picker always starts at the current date, not at the date already in the field.
        pvCustomLunar.setDate(Calendar.getInstance());
        pvCustomLunar.show();
    }

    /**
     * Formats the date as a four-digit year, then month and day with zero padding, joined by
     * hyphens. A new SimpleDateFormat is made on every call, using the default locale and time
     * zone.
     */
    @Override
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    /**
     * Snapshots every input into fields, then runs the checks in a fixed order, showing only the
     * first failure and returning. Only when all checks pass does it rebuild the riders, check the
     * phone and dates, and submit. payment_time and start_time both read the start-date view.
     */
    private void IsEMptyData() {

        payment_time = edTimeCost.getText().toString();
        policy_holder = edHolderName.getText().toString();
        insured = edInsurantName.getText().toString();
        start_time = edTimeCost.getText().toString();
        end_time = edTimeEnd.getText().toString();
        year_premium = edYearCost.getText().toString();
        total_payment_period = edLimitCost.getText().toString();
        total_coverage = edAllQuota.getText().toString();
        policy_number = edPolicyNumber.getText().toString();
        broker_name = txTwoBrokerName.getText().toString();
        broker_mobile = txTwoBrokerMobile.getText().toString();
        payment_name = txTwoBankName.getText().toString();
        payment_card = txTwoBankCard.getText().toString();
        content = etContent.getText().toString();

        // Checks run in this order: owner, company, product, holder, insured person, premium,
        // start date, payment period and coverage. Utils.isEmpty decides what counts as missing.
        if (Utils.isEmpty(family_id)) {
            showToast("请先选择家人");
            return;
        } else if (Utils.isEmpty(company_id)) {
            showToast("请选择保险公司");
            return;
        } else if (Utils.isEmpty(product_id)) {
            showToast("请选择保险产品");
            return;
        } else if (Utils.isEmpty(policy_holder)) {
            showToast("请填写投保人");
            return;
        } else if (Utils.isEmpty(insured)) {
            showToast("请填写被投保人");
            return;
        } else if (Utils.isEmpty(year_premium)) {
            showToast("请填写年保费且不能为0");
            return;
        } else if (Utils.isEmpty(payment_time)) {
            showToast("请填写保险生效时间");
            return;
        } else if (Utils.isEmpty(total_payment_period)) {
            showToast("请填写缴费总年限且不能为0年");
            return;
        } else if (Integer.parseInt(total_payment_period) > 60) {
            showToast("缴费总年限不能大于60年");
            return;
        } else if (Utils.isEmpty(total_coverage)) {
            showToast("请填写总保额且不能为0");
            return;
        }
        // Rebuilds the riders from the row views attached to the RecyclerView, in child order,
        // reading each row's name and coverage EditTexts. Each row root must be a LinearLayout
        // that holds ed_fu_name and ed_fu_er. Riders are rebuilt only when the list already had
        // entries.
        if (listAddFu.size() > 0) {
            listAddFu.clear();
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                LinearLayout linerLayout = (LinearLayout) mRecyclerView.getChildAt(i);
                EditText etName = (EditText) linerLayout.findViewById(R.id.ed_fu_name);//附加险名称
                EditText etEr = (EditText) linerLayout.findViewById(R.id.ed_fu_er);//保额
                PolicyDetailBean.AddPolicyBean addPolicyBean = new PolicyDetailBean.AddPolicyBean();

                etName.getText().toString();
                etEr.getText().toString();

                addPolicyBean.setName(etName.getText().toString());
                addPolicyBean.setTotal_coverage(etEr.getText().toString());
                listAddFu.add(i, addPolicyBean);
            }
            LogUtils.d(listAddFu.size() + "++++++++++++++++++++++");
        }
        // A broker phone is optional, but when one is given it must pass
        // StringUtils.isPhoneNumberValid.
        if (!"".equals(broker_mobile)) {
            if (!StringUtils.isPhoneNumberValid(broker_mobile)) {
                showToast("请填写正确的电话号");
                return;
            }
        }
        // Term "0" skips the date checks, every other term needs a start date, and "999" also
        // needs an end date. For example, "10" with a start date and no end date passes.
        if ("0".equals(protect_time)) {
        } else if (Utils.isEmpty(start_time)) {
            showToast("请选择保险开始时间");
            return;
        } else if ("999".equals(protect_time)) {
            if (Utils.isEmpty(end_time)) {
                showToast("请选择保险结束时间");
                return;
            }
        }
        addPolicyInput();
    }

    /**
     * 提交保单
     */
    private void addPolicyInput() {
        // A TreeMap sends the parameters sorted by key. Every value is a string: the ids and
        // is_pay get + "", and the riders are serialised to JSON by GsonQuick.
        Map<String, String> map = new TreeMap<>();
        // The access token is read from SPUtils on every request.
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("company_id", company_id + "");
        map.put("product_id", product_id + "");
        map.put("policy_holder", policy_holder);
        map.put("insured", insured);
        map.put("year_premium", year_premium);
        map.put("total_coverage", total_coverage);
        map.put("policy_number", policy_number);
        map.put("family_id", family_id);
        map.put("is_pay", is_pay + "");
        map.put("broker_name", broker_name);
        map.put("broker_mobile", broker_mobile);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("total_payment_period", total_payment_period);
        map.put("protect_time", protect_time);
        map.put("content", content);
        map.put("payment_bank", payment_name);
        map.put("payment_card", payment_card);
        map.put("add_policy", GsonQuick.toJsonFromList(listAddFu));
        map.put("id", id + "");
        map.put("ver", "1");
        mPresenter.editPolicyInput(map);
        // The wait dialog stays up until a result callback or showNetworkError hides it.
        showWaitDialog("添加中...");
    }

    /**
     * 获取保险公司名称
     */
    private void getCompanyName() {
        // Only the access token is sent; getCompanyNameSuccess is the view callback that builds
        // the company picker.
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getCompany(params);
    }


    /**
     * 获取保险产品名称
     */
    private void getProductName(int id) {
        // Adds company_id so that only that company's products are listed; getProductNameSuccess
        // builds the product picker.
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        params.put("company_id", id + "");
        mPresenter.getProduct(params);
    }

    /**
     * Shows the cached family names in a picker; choosing index n shows options1Items[n]'s name
     * and stores its id as family_id.
     */
    private void setBaoDanGuiShuRen() {
        //选项选择器
        ArrayList<String> companyList = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {//循环获取添加的数据
            companyList.add(options1Items.get(i).getName());
        }
        OptionsPickerView pickerView = new OptionsPickerView.Builder(EditManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                baoDanGuiShu.setText(options1Items.get(options1).getName());
                family_id = options1Items.get(options1).getId() + "";
            }
        }).setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .build();
        pickerView.setPicker(companyList);
        pickerView.show();
    }

    /**
     * 通讯录
     */
    private void getMobileData() {
        //启动系统的联系人列表
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS) != PackageManager.
                PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * For any request code with RESULT_OK, queries the returned contact URI and stores the first
     * row's display name in username.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            username = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
        }
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void updateContentList(List<HomeBean> mNewsList) {

    }

    /**
     * Only closes the wait dialog that the company, product or submit actions opened.
     */
    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void popToFragment(Class<?> backFragment, boolean includeBackFragment) {

    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    /**
     * Closes the wait dialog and posts a GoMainMessageEvent and a GoToPolicyDetailtEvent, each
     * carrying "0", on the default EventBus; the activity is not finished here.
     */
    @Override
    public void addPolicyInputSuccess() {
        ToastUtils.showToast("提交成功");
        hideWaitDialog();
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().post(new GoToPolicyDetailtEvent("0"));
    }

    @Override
    public void addPolicyInputFail(String msg) {

    }

    @Override
    public void delPolicySuccess() {

    }

    /**
     * Keeps the list so the picker callback can map the chosen index back to a CompanyBean.
     */
    @Override
    public void getCompanyNameSuccess(List<CompanyBean> list) {
        hideWaitDialog();
        companyBeanList = list;
        //选项选择器
        ArrayList<String> companyList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {//循环获取添加的数据
            companyList.add(list.get(i).getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(EditManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                edPorateName.setText(companyBeanList.get(options1).getName());
                company_id = String.valueOf(companyBeanList.get(options1).getId());

                // Picking a company clears product_id and the product label, so the
                // required-product check fails until a product of the new company is chosen.
                product_id = "";
                edPorductName.setText("");
            }
        }).setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .build();
        pvOptions.setPicker(companyList);
        pvOptions.show();
    }

    /**
     * An empty list shows a toast and returns before any picker is built; the wait dialog has
     * already been hidden.
     */
    @Override
    public void getProductNameSuccess(List<CompanyBean> list) {
        hideWaitDialog();
        productBeanList = list;
        //选项选择器
        ArrayList<String> companyList = new ArrayList<>();
        if (list.size() == 0) {
            ToastUtils.showToast("该公司没有保险产品");
            return;
        }
        for (int i = 0; i < list.size(); i++) {//循环获取添加的数据
            companyList.add(list.get(i).getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(EditManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                edPorductName.setText(productBeanList.get(options1).getName());
                // The product's id is stored as a string for the request map, just as setViewData
                // stores it.
                product_id = String.valueOf(productBeanList.get(options1).getId());
            }
        }).setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .build();
        pvOptions.setPicker(companyList);
        pvOptions.show();
    }

    @Override
    public void getHistoryNameSuccess(HistoryNameBean policyDict) {

    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle bundle) {

    }

    @Override
    public void startNewFragment(SupportFragment fragment) {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment fragment, int requestCode) {

    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public void startNewFragmentWithPop(SupportFragment fragment) {

    }
}
