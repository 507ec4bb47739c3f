/*
 * Edits an existing insurance policy. initData reads a PolicyDetailBean from the "bean" extra of
 * the launching intent and a cached family list, then setViewData copies the bean into the bound
 * views and fields and builds the rider list. Taps go through onViewClicked to pickers for family,
 * company, product and dates, to the coverage-term buttons held by mSelectManager, and to rider
 * addition. On "完成", IsEMptyData reads the views back into string fields, checks them in a fixed
 * order, copies rider rows into listAddFu, and addPolicyInput sends everything through the
 * presenter. Presenter results return through the IAddPolicyView callbacks, which show pickers or
 * post EventBus events.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.AddPolicyContract;
import com.ixtetix.baodanhezi.model.bean.CompanyBean;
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

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class EditManualActivity extends BaseMVPCompatActivity<AddPolicyContract.IAddPolicyPresenter, AddPolicyContract.IAddPolicyModel> implements AddPolicyContract.IAddPolicyView {


    /**
     * Supplies the presenter that this activity later calls through mPresenter for
     * editPolicyInput, getCompany and getProduct; a new instance is created on each call.
     */
    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return AddPolicyPresenter.newInstance();
    }


    /**
     * Family members parsed from JSON cached in SPUtils under BaseContent.FAMILY_LIST. The family
     * picker indexes into this list by the chosen row, so its order must match the picker's order.
     */
    private List<HomeBean.FamilyBean> options1Items = new ArrayList<>();
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.rv_mau_add)
    RecyclerView mRecyclerView;
    private ManualAddAdapter adapter;
    private int year;
    private int month;
    private int day;
    private int duration = 2;//保险期限
    private String start_time = "";
    private String end_time = "";
    /**
     * Payment state sent as is_pay: 1 means paid ("已缴") with the switch closed, and 2 means unpaid
     * ("未缴") with the switch open. setViewData and the switch handler both keep this mapping.
     */
    private int is_pay = 1;
    private String broker_name = "";
    private String broker_mobile = "";
    private String payment_name = "";
    private String payment_card = "";
    /**
     * The selected ids are kept as strings and sent unchanged. company_id is also passed to
     * Integer.parseInt before products are loaded, so it must hold a number at that point.
     */
    private String family_id;
    private String company_id;
    private String product_id;
    private String policy_holder;
    private String insured;
    private String year_premium;
    private String total_coverage;
    private String policy_number;
    private String payment_time;
    private String total_payment_period;
    /**
     * Character cap for the remark box etContent. The watcher in initData enforces it and tvNum
     * shows how many characters remain.
     */
    int FEEDBACK_MAX_NUM = 100;
    Gson gson = new Gson();


    @Override
    protected void initData() {
        super.initData();
        centerTv.setText("编辑保单");
        rightTv.setText("完成");
        // Limits the remark to FEEDBACK_MAX_NUM characters and updates the remaining-count label
        // after each edit.
        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting the extra text changes the Editable, so this method runs once more. On
                // that second pass the length equals the cap and nothing is deleted. For example,
                // pasting 120 characters into an empty box leaves 100, and the label reads 0.
                if (s.length() > FEEDBACK_MAX_NUM) {
                    s.delete(FEEDBACK_MAX_NUM, s.length());
                }
                int num = s.length();
                tvNum.setText("您还可以输入" + String.valueOf(FEEDBACK_MAX_NUM - num) + "字");
            }
        });

        // setViewData reads policyDetailBean without a null check, so this screen expects the
        // caller to put the policy under the "bean" key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            policyDetailBean = (PolicyDetailBean) bundle.getSerializable("bean");
        }
        // The family list is parsed once here and then reused each time setBaoDanGuiShuRen opens
        // the family picker.
        options1Items = gson.fromJson(SPUtils.getInstance().getString(BaseContent.FAMILY_LIST), new TypeToken<List<HomeBean.FamilyBean>>() {
        }.getType());
        // These buffers are created here and are not read anywhere else in this class.
        date = new StringBuffer();
        endDate = new StringBuffer();
        // Runs after the bean and the family list are loaded, because it reads policyDetailBean.
        setViewData();
    }

    /**
     * Converts a stored term code into a selected button: "0"→btn0, "1"→btn1, "5"→btn2, "10"→btn3,
     * "20"→btn4. Any other value, such as "999", selects btn5 and shows the custom end-date row.
     */
    private void initSelectManager(String protectTime) {
        mSelectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
        // Restyles a button whenever its selection changes. A selected button gets the me_txt_sine
        // background and white text; a deselected one goes back to the f6f6f6 background and
        // me_txt_hin text.
        mSelectManager.addCallback(new SelectManager.Callback<Button>() {
            @Override
            public void onSelectedChanged(boolean selected, Button item) {
                if (selected) {
                    item.setBackgroundResource(R.color.me_txt_sine);
                    item.setTextColor(Color.WHITE);
                } else {
                    item.setTextColor(getResources().getColor(R.color.me_txt_hin));
                    item.setBackgroundResource(R.color.color_f6f6f6);
                }
            }
        });
        // The buttons are registered before setSelected is called below, because setSelected
        // refers to them.
        mSelectManager.setItems(btn0, btn1, btn2, btn3, btn4, btn5);
        if ("0".equals(protectTime)) {
            mSelectManager.setSelected(btn0, true);
        } else if ("1".equals(protectTime)) {
            mSelectManager.setSelected(btn1, true);

        } else if ("5".equals(protectTime)) {
            mSelectManager.setSelected(btn2, true);

        } else if ("10".equals(protectTime)) {
            mSelectManager.setSelected(btn3, true);

        } else if ("20".equals(protectTime)) {
            mSelectManager.setSelected(btn4, true);

        } else {
            mSelectManager.setSelected(btn5, true);
            llChooseTime.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds info from the selected button text. In single mode it is the one selected button;
     * otherwise it is all selected buttons' texts joined together. It then compares info against
     * the six term labels.
     */
    private void updateSelectedInfo() {
        // 可以使用getSelectedItem方法获取被选择的项(该方法只在单选模式可用)
        String info = "";
        if (mSelectManager.getMode().isSingleType()) {
            Button button = mSelectManager.getSelectedItem();
            if (button != null) {
                info = button.getText().toString();
            }
        } else {
            // 使用getSelectedItems方法获取多个被选择的项
            List<Button> buttons = mSelectManager.getSelectedItems();
            for (Button item : buttons) {
                info = info + item.getText().toString();
            }
        }
        if (info.equals("终身")) {

        } else if (info.equals("1年")) {

        } else if (info.equals("5年")) {

        } else if (info.equals("10年")) {

        } else if (info.equals("20年")) {

        } else if (info.equals("其他")) {

        }
    }

    /**
     * Copies the bean into the fields and views. The numeric ids become strings through
     * String.valueOf, so later checks and the request map use text.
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
        // protect_time is set before initSelectManager, so both the highlighted button and the
        // value sent at submit match the stored term.
        protect_time = String.valueOf(policyDetailBean.getProtect_time());
        initSelectManager(protect_time);

        // edTimeCost shows the start date. IsEMptyData reads it back as both start_time and
        // payment_time.
        edTimeEnd.setText(policyDetailBean.getEnd_time());
        edYearCost.setText(policyDetailBean.getYear_premium());
        edTimeCost.setText(policyDetailBean.getStart_time());
        edLimitCost.setText(policyDetailBean.getTotal_payment_period());
        is_pay = policyDetailBean.getIs_pay();
        // An is_pay of 2 opens the switch and shows "未缴"; any other value closes it and shows
        // "已缴". This matches the toggle in onViewClicked.
        if (policyDetailBean.getIs_pay() == 2) {
            switchView.openSwitch();
            switchTxt.setText("未缴");
        } else {
            switchView.closeSwitch();
            switchTxt.setText("已缴");
        }
        edAllQuota.setText(policyDetailBean.getTotal_coverage());
        edPolicyNumber.setText(policyDetailBean.getPolicy_number());
        // Called after listAddFu is replaced by the bean's riders, because initRecycle reads that
        // list's size and hands it to the adapter.
        initRecycle();
        txTwoBrokerName.setText(policyDetailBean.getBroker_name());
        txTwoBrokerMobile.setText(policyDetailBean.getBroker_mobile());
        txTwoBankName.setText(policyDetailBean.getPayment_bank());
        txTwoBankCard.setText(policyDetailBean.getPayment_card());
        etContent.setText(policyDetailBean.getContent());
        // Sets the remaining-count label from the bean's remark. For a 30-character remark it
        // reads 70. The watcher also runs because etContent.setText above changes the text.
        tvNum.setText("您还可以输入" + String.valueOf(FEEDBACK_MAX_NUM - policyDetailBean.getContent().length()) + "字");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        edAllQuota.addTextChangedListener(new MyWatcher(9, 6));
        edYearCost.addTextChangedListener(new MyWatcher(8, 2));
    }


    private String username;
    private String usernumber;

    //获取联系人姓名
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)//此处使用-1亦可
        {
            getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

        }
    }

    /**
     * One selection manager is shared by initSelectManager, the term-button cases in onViewClicked
     * and updateSelectedInfo.
     */
    private final SelectManager<Button> mSelectManager = new FSelectManager<>();
    /**
     * Term code sent as protect_time: "0", "1", "5", "10", "20", or "999" for a custom end date.
     * IsEMptyData checks "0" and "999" to decide which dates are required.
     */
    private String protect_time = "10";

    @Override
    protected int getLayoutId() {
        // The layout must contain every view id bound with @BindView below.
        return R.layout.activity_manual_edit;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.switch_txt)
    TextView switchTxt;
    @BindView(R.id.bottom_switchview)
    SwitchButton switchView;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.baodan_guishu)
    TextView baoDanGuiShu;
    @BindView(R.id.ed_porate_name)
    TextView edPorateName;
    @BindView(R.id.ed_porduct_name)
    TextView edPorductName;
    @BindView(R.id.ed_holder_name)
    EditText edHolderName;
    @BindView(R.id.ed_insurant_name)
    EditText edInsurantName;
    @BindView(R.id.ed_time_cost)
    TextView edTimeCost;
    @BindView(R.id.ed_time_end)
    TextView edTimeEnd;
    @BindView(R.id.ed_year_cost)
    EditText edYearCost;
    @BindView(R.id.ed_limit_cost)
    EditText edLimitCost;
    @BindView(R.id.ed_all_quota)
    EditText edAllQuota;
    @BindView(R.id.ed_policy_number)
    EditText edPolicyNumber;
    @BindView(R.id.tx_two_broker_name)
    EditText txTwoBrokerName;
    @BindView(R.id.tx_two_bank_mobile)
    EditText txTwoBrokerMobile;
    @BindView(R.id.tx_two_bank_name)
    EditText txTwoBankName;
    @BindView(R.id.tx_two_bank_card)
    EditText txTwoBankCard;
    @BindView(R.id.ll_switchButtom)
    LinearLayout llSwitchButtom;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.txt_add_fuXian)
    TextView txtAddFuXian;
    @BindView(R.id.ll_add_item_fu)
    LinearLayout llAddItemFu;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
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
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_content)
    EditText etContent;


    protected ArrayList<PolicyDetailBean.AddPolicyBean> initAddData() {
        ArrayList<PolicyDetailBean.AddPolicyBean> mDatas = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            list.add("" + i);
        }
        return mDatas;
    }

    /**
     * Hides the rider container when the policy has no riders, then attaches a vertical
     * LinearLayoutManager and a ManualAddAdapter built over listAddFu.
     */
    private void initRecycle() {
        if (listAddFu.size() == 0) {
            llAddItemFu.setVisibility(View.GONE);
        } else {
            llAddItemFu.setVisibility(View.VISIBLE);
            initAddData();
        }
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new ManualAddAdapter(this, listAddFu);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Riders of the policy. At submit, row text is copied into these beans, and they are
     * serialized with GsonQuick as the add_policy parameter.
     */
    private List<PolicyDetailBean.AddPolicyBean> listAddFu = new ArrayList<>();
    private List<String> list = new ArrayList<>();


    /**
     * Butter Knife binds this handler to the listed ids, and the switch below dispatches by view
     * id. A new clickable view needs both an entry in the annotation and a case below.
     */
    @OnClick({2131231093, 2131231260, 2131230923, 2131230924, 2131230918, 2131230920, 2131231126, 2131230930,
            2131230929, 2131231152, 2131230810, 2131230811, 2131230812, 2131230813, 2131230814, 2131230815, 2131231443,
            2131230928, 2131230921, 2131230803, 2131230915, 2131230922, 2131230784})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.rightTv:
                IsEMptyData();
                break;
            case R.id.baodan_guishu:

                setBaoDanGuiShuRen();
                break;
            // The row and the switch toggle the same state: each tap flips the switch, is_pay and
            // the label together.
            case R.id.ll_switchButtom:
            case R.id.bottom_switchview:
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
            // The custom end-date row opens the same end-date picker as tapping the end-date
            // field.
            case R.id.ll_choose_time:
                hiddenKeyboard();
                setTime(1);
                break;

            //保险生效日期
            case R.id.ed_time_cost:
                hiddenKeyboard();
                setTime(0);
                break;
            //保险结束日期
            case R.id.ed_time_end:
                hiddenKeyboard();
                setTime(1);
                break;

            // Lifetime term "0" hides the end-date row and clears the end date, so an end date
            // picked earlier is not sent. IsEMptyData also skips the start-date check for this
            // code.
            case R.id.btn_0:
                mSelectManager.performClick(btn0);
                llChooseTime.setVisibility(View.GONE);
                edTimeEnd.setText("");
                protect_time = "0";
                break;
            // The one-year term also fills in a payment period of "1".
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
            // Custom term "999" shows the end-date row and keeps any end date already entered.
            // IsEMptyData will then require one.
            case R.id.btn_5:
                mSelectManager.performClick(btn5);
                llChooseTime.setVisibility(View.VISIBLE);
                protect_time = "999";
                break;
            // Shows the rider container before checking the cap, then appends a rider with an
            // empty name and coverage at the end of the list.
            case R.id.txt_add_fuXian:
                llAddItemFu.setVisibility(View.VISIBLE);
                // The cap of 50 riders is counted from the rider list.
                if (listAddFu.size() >= 50) {
                    ToastUtils.showToast("最多添加50份附加险");
                    return;
                }
                PolicyDetailBean.AddPolicyBean addPolicyBean = new PolicyDetailBean.AddPolicyBean();
                addPolicyBean.setName("");
                addPolicyBean.setTotal_coverage("");
                adapter.addData(listAddFu.size(), addPolicyBean);
                break;
            // The wait dialog shown here is hidden in getCompanyNameSuccess or in
            // showNetworkError.
            case R.id.ed_porate_name:
                hiddenKeyboard();
                showWaitDialog("加载中");
                getCompanyName();
                break;
            // The check uses the company name text rather than company_id. With no company, the
            // dialog is hidden at once and a prompt is shown; otherwise products for company_id
            // are requested.
            case R.id.ed_porduct_name:
                hiddenKeyboard();
                showWaitDialog("加载中");
                if ("".equals(edPorateName.getText().toString())) {
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险公司");
                } else {
                    getProductName(Integer.parseInt(company_id));
                    break;
                }

        }
    }

    /**
     * Calendar.MONTH counts from zero, so 1 is added to store the calendar month number.
     */
    private void initDateTime() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * type 1 writes the chosen date into the end-date field; any other type writes the start-date
     * field. The picker always opens on today's date, whatever the field already holds.
     */
    private void setTime(final int type) {

        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                if (type == 1) {
                    edTimeEnd.setText(time);
                } else {
                    edTimeCost.setText(time);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)//只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的文字颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();

        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }


    /**
     * Formats the date as a four-digit year, a two-digit month and a two-digit day, joined by
     * hyphens, using the default locale.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Reads every input into fields first, then runs the checks in order. The first check that
     * fails shows its prompt and stops. Only when all pass are the rider rows collected and
     * addPolicyInput called.
     */
    private void IsEMptyData() {

        payment_time = edTimeCost.getText().toString();//保险生效时间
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
        if (Utils.isEmpty(family_id)) {
            showToast("请先选择家人");
        } else if (Utils.isEmpty(company_id)) {
            showToast("请选择保险公司");
        } else if (Utils.isEmpty(product_id)) {
            showToast("请选择保险产品");
        } else if (Utils.isEmpty(policy_holder)) {
            showToast("请填写投保人");
        } else if (Utils.isEmpty(insured)) {
            showToast("请填写被投保人");
        } else if (Utils.isEmpty(year_premium)) {
            showToast("请填写年保费且不能为0");
        } else if (Utils.isEmpty(payment_time)) {
            showToast("请填写保险生效时间");
        } else if (Utils.isEmpty(total_payment_period)) {
            showToast("请填写缴费总年限且不能为0年");
        } else if (Integer.parseInt(total_payment_period) > 60) {
            showToast("缴费总年限不能大于60年");
        } else if (Utils.isEmpty(total_coverage)) {
            showToast("请填写总保额且不能为0");
        } else if (!"".equals(broker_mobile) && !StringUtils.isPhoneNumberValid(broker_mobile)) {
            showToast("请填写正确的电话号");
        } else if (!"0".equals(protect_time) && Utils.isEmpty(start_time)) {
            showToast("请选择保险开始时间");
        } else if ("999".equals(protect_time) && Utils.isEmpty(end_time)) {
            showToast("请选择保险结束时间");
        } else {
            if (listAddFu.size() > 0) {
                // 从列表中各附加险条目重新收集名称和保额
                for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                    // The cast expects each rider row's root view to be a LinearLayout containing
                    // ed_fu_name and ed_fu_er.
                    LinearLayout view = (LinearLayout) mRecyclerView.getChildAt(i);
                    int pos = mRecyclerView.getChildAdapterPosition(view);
                    // NO_POSITION covers a view with no adapter position, and the size check keeps
                    // get within listAddFu.
                    if (pos == RecyclerView.NO_POSITION || pos >= listAddFu.size()) {
                        continue;
                    }
                    EditText ed_fu_name = (EditText) view.findViewById(R.id.ed_fu_name);
                    EditText ed_fu_er = (EditText) view.findViewById(R.id.ed_fu_er);
                    PolicyDetailBean.AddPolicyBean addPolicyBean = listAddFu.get(pos);
                    addPolicyBean.setName(ed_fu_name.getText().toString());
                    addPolicyBean.setTotal_coverage(ed_fu_er.getText().toString());
                }
                LogUtils.d(listAddFu.size() + "++++++++++++++++++++++");
            }
            addPolicyInput();
        }
    }

    private String content;

    /**
     * 提交编辑后的保单
     */

    private void addPolicyInput() {
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        params.put("company_id", "" + company_id);
        params.put("product_id", "" + product_id);
        params.put("policy_holder", policy_holder);
        params.put("insured", insured);
        params.put("year_premium", year_premium);
        params.put("total_coverage", total_coverage);
        params.put("policy_number", policy_number);
        params.put("family_id", family_id);
        params.put("is_pay", "" + is_pay);
        params.put("broker_name", broker_name);
        params.put("broker_mobile", broker_mobile);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("total_payment_period", total_payment_period);
        params.put("protect_time", protect_time);
        params.put("content", content);
        params.put("payment_bank", payment_name);
        params.put("payment_card", payment_card);
        params.put("add_policy", GsonQuick.toJsonFromList(listAddFu));
        params.put("id", "" + id);
        params.put("ver", "1");
        mPresenter.editPolicyInput(params);
        // The dialog is hidden in addPolicyInputSuccess or in showNetworkError.
        showWaitDialog("添加中...");
    }

    int position;
    private int id;
    PolicyDetailBean policyDetailBean;

    /**
     * Sends only the access token; the result arrives in getCompanyNameSuccess.
     */
    private void getCompanyName() {
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getCompany(params);
    }

    /**
     * The company list for the picker arrives in getProductNameSuccess.
     */
    private void getProductName(int companyId) {
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        params.put("company_id", "" + companyId);
        mPresenter.getProduct(params);
    }

    List<CompanyBean> companyBeanList;

    /**
     * Builds the names in the same order as options1Items, so the picked row index selects both
     * the shown name and the family_id to send.
     */
    private void setBaoDanGuiShuRen() {

        List<String> list = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {
            list.add(options1Items.get(i).getName());
        }

        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(EditManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                baoDanGuiShu.setText(options1Items.get(options1).getName());
                family_id = options1Items.get(options1).getId();
            }
        })

                .setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .build();
        pvNoLinkOptions.setPicker(list);
        pvNoLinkOptions.show();

    }

    List<CompanyBean> productBeanList;
    private StringBuffer date;
    private StringBuffer endDate;


    /**
     * The fragment-navigation callbacks of the view contract have empty bodies in this activity.
     */
    @Override
    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {

    }

    @Override
    public void startNewFragment(@NonNull SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentWithPop(@NonNull SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentForResult(@NonNull SupportFragment supportFragment, int requestCode) {

    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle bundle) {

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
    public void updateContentList(List<HomeBean> dataList) {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    /**
     * Hides the wait dialog opened by a company, product or submit request.
     */
    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    /**
     * Without READ_CONTACTS permission, this requests it with request code 1 and returns without
     * opening the picker. With permission, it opens the contact picker with request code 0; that
     * result is handled in onActivityResult.
     */
    private void getMobileData() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI), 0);
        }
    }


    /**
     * After a successful submit, hides the dialog and posts GoMainMessageEvent and
     * GoToPolicyDetailtEvent, each carrying "0", for subscribers elsewhere to react.
     */
    @Override
    public void addPolicyInputSuccess() {
        ToastUtils.showToast("提交成功");
        hideWaitDialog();
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().post(new GoToPolicyDetailtEvent("0"));
    }

    @Override
    public void addPolicyInputFail(String errorMessage) {

    }

    /**
     * Keeps the list so that a picked row index can be mapped back to a company. Picking a company
     * clears product_id and the product name, so validation requires a product from the new
     * company.
     */
    @Override
    public void getCompanyNameSuccess(List<CompanyBean> data) {
        hideWaitDialog();
        companyBeanList = data;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getName());
        }
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(EditManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                edPorateName.setText(companyBeanList.get(options1).getName());
                company_id = String.valueOf(companyBeanList.get(options1).getId());
                product_id = "";
                edPorductName.setText("");
            }
        })

                .setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .build();
        pvNoLinkOptions.setPicker(list);
        pvNoLinkOptions.show();
    }

    /**
     * An empty list shows a prompt and no picker. Otherwise the picked row sets the product name
     * and product_id from productBeanList.
     */
    @Override
    public void getProductNameSuccess(List<CompanyBean> data) {
        hideWaitDialog();
        productBeanList = data;
        List<String> list = new ArrayList<>();
        if (data.size() == 0) {
            ToastUtils.showToast("该公司没有保险产品");
        } else {
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getName());
            }
            OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(EditManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    edPorductName.setText(productBeanList.get(options1).getName());
                    product_id = String.valueOf(productBeanList.get(options1).getId());
                }
            })

                    .setSubCalSize(20)
                    .setSubmitColor(Color.BLUE)
                    .setCancelColor(Color.BLUE)
                    .setTextColorCenter(Color.BLACK)
                    .build();
            pvNoLinkOptions.setPicker(list);
            pvNoLinkOptions.show();
        }
    }

    @Override
    public void getHistoryNameSuccess(HistoryNameBean historyNameBean) {

    }
}
