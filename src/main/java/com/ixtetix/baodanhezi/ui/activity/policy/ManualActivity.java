/*
 * Lets the user enter an insurance policy by hand and sends it to the server through the
 * presenter. initData reads the family list saved as JSON in SPUtils and picks a default policy
 * owner. Picking a company or product asks the presenter for a list, and the success callbacks
 * open pickers that set company_id and product_id. A product can only be looked up after a company
 * is chosen, and choosing a new company clears the product. On submit, IsEMptyData checks the
 * fields in a fixed order, rebuilds the rider list from the visible rows, then addPolicyInput
 * sends all values as one parameter map.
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
import com.ixtetix.baodanhezi.presenter.AddPolicyPresenter;
import com.ixtetix.baodanhezi.ui.adapter.ManualAddAdapter;
import com.ixtetix.baodanhezi.utils.MyWatcher;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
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

/**
 * Acts as the view side of AddPolicyContract. Its fields are filled step by step by click
 * handlers, pickers and presenter callbacks, and are read together only when the form is
 * submitted.
 */
public class ManualActivity extends BaseMVPCompatActivity<AddPolicyContract.IAddPolicyPresenter, AddPolicyContract.IAddPolicyModel>
        implements AddPolicyContract.IAddPolicyView {


    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;

    @BindView(R.id.txt_add_fuXian)
    TextView txtAddFuXian;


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


    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.bottom_switchview)
    SwitchButton switchView;

    @BindView(R.id.switch_txt)
    TextView switchTxt;
    @BindView(R.id.ll_switchButtom)
    LinearLayout llSwitchBottom;

    @BindView(R.id.baodan_guishu)
    TextView baoDanGuiShu;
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
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ed_policy_number)
    EditText edPolicyNumber;

    @BindView(R.id.ed_porduct_name)
    TextView edPorductName;
    @BindView(R.id.ed_porate_name)
    TextView edPorateName;
    @BindView(R.id.my_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_add_baodan)
    LinearLayout llSelect;
    @BindView(R.id.ll_add_Item_fu)
    LinearLayout llAddItemFu;


    private int year;
    private int month;
    private int day;
    /**
     * Family entries parsed from the FAMILY_LIST preference. The owner picker skips index 0, so
     * position n in the picker maps to entry n + 1.
     */
    private List<DropBean> options1Items = new ArrayList<>();
    private String usernumber;
    private String username;
    private int duration = 2;
    private StringBuffer date;
    private StringBuffer endDate;
    private String start_time = "";
    private String end_time = "";
    private String policy_holder;


    private String insured;
    private String year_premium;
    private String total_payment_period = "";
    private String payment_time;
    private String total_coverage;
    /**
     * 1 when the paid switch is closed and 2 when it is open. addPolicyInput sets it again from
     * the switch, so the value from the click handlers is not what gets sent.
     */
    private int is_pay = 2;
    /**
     * One of "0", "1", "5", "10", "20" or "999", set by the term buttons. The default "10" matches
     * btn3, which initSelectManager preselects.
     */
    private String protect_time = "10";
    private String policy_number;

    Gson gson = new Gson();

    List<CompanyBean> companyBeanList;
    private String broker_mobile;//用户手机
    private String broker_name;//姓名
    /**
     * Id of the chosen owner as a string. It comes from the intent or the saved selection in
     * initData, or from the owner picker, and is sent as family_id.
     */
    private String family_id;//家人Id
    private String family_name;//家人Name
    private String product_id;
    /**
     * Set only by the company picker. The product click handler parses it with Integer.parseInt,
     * so it must hold digits by then.
     */
    private String company_id;
    List<CompanyBean>     productBeanList;
    /**
     * Keeps exactly one of the six term buttons selected and restyles buttons as the selection
     * changes.
     */
    private final SelectManager<Button> mSelectManager = new FSelectManager<>();

    private int btnIDIndex = 0;
    private ManualAddAdapter adapter;
    private String payment_period;

    /**
     * Rider rows backing ManualAddAdapter. On submit it is cleared and filled again from the text
     * in the visible row views, then sent as JSON under add_policy.
     */
    private List<PolicyDetailBean.AddPolicyBean> listAddFu = new ArrayList();


    @Override
    public BasePresenter initPresenter() {
        return AddPolicyPresenter.newInstance();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual;
    }


    @Override
    protected int setStatusBarColor() {
        return 0;
    }


    @Override
    protected void initData() {
        // The title setup and the preselection of the term buttons run before the family list is
        // read.
        super.initData();

        centerTv.setText("添加保单");
        rightTv.setText("下一步");
        rightTv.setVisibility(View.GONE);

        initSelectManager();

        // The saved family list must be present and non-empty, because the branches below index
        // into it directly.
        options1Items = gson.fromJson(SPUtils.getInstance().getString(BaseContent.FAMILY_LIST), new TypeToken<List<DropBean>>() {
        }.getType());


        date = new StringBuffer();
        endDate = new StringBuffer();


        // Owner default: when the intent has extras, the last family entry is used. When the saved
        // selection is "all", entry 1 is used. Otherwise the stored id and name are used. For
        // example, with three entries and an extras bundle, entry 2 is chosen.
        if (getIntent().getExtras() != null) {
            family_id = options1Items.get(options1Items.size() - 1).getId() + "";
            family_name = options1Items.get(options1Items.size() - 1).getName();
        } else {
            if ("all".equals(SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_ID))) {
                family_id = options1Items.get(1).getId() + "";
                family_name = options1Items.get(1).getName();
            } else {
                family_id = SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_ID);
                family_name = SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_NAME);
            }
        }
        baoDanGuiShu.setText(family_name);


    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Each amount field gets its own MyWatcher, with a different argument pair for total
        // coverage and yearly premium.
        edAllQuota.addTextChangedListener(new MyWatcher(9, 6));
        edYearCost.addTextChangedListener(new MyWatcher(8, 2));
        initRecycle();


    }

    private void initRecycle() {
        // The rider section is hidden while the list is empty. Since the list starts empty here,
        // it stays hidden until the add-rider link shows it.
        if (listAddFu.size() == 0) {
            llAddItemFu.setVisibility(View.GONE);
        } else
            llAddItemFu.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is given the same listAddFu instance, and the add-rider handler inserts
        // through adapter.addData at index listAddFu.size().
        adapter = new ManualAddAdapter(this, listAddFu);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    protected ArrayList<String> initAddData() {

        // Returns a list holding a single empty string, because the loop runs once.
        ArrayList<String> data = new ArrayList<String>();

        for (int i = 0; i < 1; i++) {
            data.add("");
        }

        return data;
    }


    private void initSelectManager() {
        // In single-must-one mode, clicking the selected button again does not leave the group
        // with no selection.
        mSelectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
        // The callback is registered before the items are set and btn3 is selected, so it is
        // already in place for that first selection.
        mSelectManager.addCallback(new SelectManager.Callback<Button>() {
            @Override
            public void onSelectedChanged(boolean isSelected, Button item) {
                if (isSelected) {
                    item.setBackgroundResource(R.color.me_txt_sine);
                    item.setTextColor(Color.WHITE);
                } else {
                    item.setTextColor(getResources().getColor(R.color.me_txt_hin));
                    item.setBackgroundResource(R.color.color_f6f6f6);
                }
                // Runs after each selection change, once the button colours are updated.
                updateSelectedInfo();
            }
        });
        mSelectManager.setItems(btn0, btn1, btn2, btn3, btn4, btn5);
        mSelectManager.setSelected(btn3, true);
    }

    private void updateSelectedInfo() {
        String info;
        // In single mode this takes the text of the one selected button, or "" if none is
        // selected. In other modes it joins the text of all selected buttons.
        if (mSelectManager.getMode().isSingleType()) {
            Button item = mSelectManager.getSelectedItem();
            info = (item != null) ? item.getText().toString() : "";
        } else {
            info = "";
            for (Button integer : mSelectManager.getSelectedItems()) {
                info += integer.getText().toString();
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
     * Saves today's date as separate year, month and day fields.
     */
    private void initDateTime() {
        //获取现在时间
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;//月份是从0开始的
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @OnClick({R.id.leftLayout, R.id.rightTv, R.id.ll_add_baodan, R.id.ll_choose_time, R.id.ll_switchButtom,
            R.id.baodan_guishu, R.id.btn_submit, R.id.ed_time_cost, R.id.ed_time_end, R.id.ed_limit_cost,
            R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.txt_add_fuXian, R.id.bottom_switchview,
            R.id.ed_porate_name, R.id.ed_porduct_name, R.id.ed_holder_name, R.id.ed_insurant_name, R.id.ed_all_quota, R.id.ed_policy_number
    })
    public void onViewClicked(View view) {
        // One handler serves every bound view, and the view id decides the action.
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.ed_porate_name:
                // The wait dialog is hidden by getCompanyNameSuccess or showNetworkError when the
                // presenter answers.
                hiddenKeyboard();
                showWaitDialog("加载中");
                getCompanyName();
                break;
            case R.id.ed_porduct_name:
                hiddenKeyboard();
                showWaitDialog("加载中");
                // The check reads the company text rather than company_id. Both are set together
                // in the company picker, so a non-empty name means company_id can be parsed.
                if ("".equals(edPorateName.getText().toString())) {
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险公司");
                } else
                    getProductName(Integer.parseInt(company_id));
                break;
            case R.id.ed_holder_name:
                break;
            case R.id.ed_insurant_name:
                break;
            case R.id.ed_all_quota:
                break;

            case R.id.ed_limit_cost:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("20"));
                break;
            case R.id.btn_submit:
            case R.id.rightTv:
                //下一步
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("13"));
                IsEMptyData();

                break;
            case R.id.btn_0:
                //终身
                mSelectManager.performClick(btn0);
                llChooseTime.setVisibility(View.GONE);
                protect_time = "0";
                break;
            case R.id.btn_1:
                // 1年
                mSelectManager.performClick(btn1);
                llChooseTime.setVisibility(View.GONE);
                protect_time = "1";
                // The one-year term also fills the payment-period field with "1".
                edLimitCost.setText("1");
                break;
            case R.id.btn_2:
                //5年
                mSelectManager.performClick(btn2);
                llChooseTime.setVisibility(View.GONE);
                protect_time = "5";
                break;
            case R.id.btn_3:
                //10年
                mSelectManager.performClick(btn3);
                llChooseTime.setVisibility(View.GONE);
                protect_time = "10";
                break;
            case R.id.btn_4:
                //20年
                mSelectManager.performClick(btn4);
                llChooseTime.setVisibility(View.GONE);
                protect_time = "20";
                break;
            case R.id.btn_5:
                //其他
                mSelectManager.performClick(btn5);
                llChooseTime.setVisibility(View.VISIBLE);
                protect_time = "999";
                break;
            case R.id.bottom_switchview:
                // The switch and its row act the same way. An open switch closes and marks the
                // policy paid (1), and a closed switch opens and marks it unpaid (2).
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
            case R.id.ll_switchButtom:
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
            case R.id.baodan_guishu:
                //获取保单归属人
                setBaoDanGuiShuRen();
                break;
            case R.id.ll_choose_time:
                hiddenKeyboard();
                // The date row opens the same end-date picker as ed_time_end.
                setTime(1);
                break;
            case R.id.ed_time_cost:
                hiddenKeyboard();
                setTime(0);
                //保险开始时间
                break;
            case R.id.ed_time_end:
                hiddenKeyboard();
                setTime(1);
                //保险结束时间
                break;
            case R.id.txt_add_fuXian:
                // The rider section is made visible before the limit check, so it also shows when
                // the limit is hit.
                llAddItemFu.setVisibility(View.VISIBLE);

                // Counts listAddFu entries against the 50-row limit.
                if (listAddFu.size() >= 50) {
                    ToastUtils.showToast("最多添加50份附加险");
                    return;
                }
                // A new rider starts with an empty name and empty coverage, and is appended at the
                // end of the list.
                PolicyDetailBean.AddPolicyBean bean = new PolicyDetailBean.AddPolicyBean();
                bean.setName("");
                bean.setTotal_coverage("");
                adapter.addData(listAddFu.size(), bean);
                break;

        }
    }

    /**
     * 保险时间选择  年月日
     *
     * @param timeType
     */

    private void setTime(int timeType) {


        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // The timeType captured from setTime decides the target field. A value of 1 fills the
            // end date, and any other value fills the start date.
            @Override
            public void onTimeSelect(java.util.Date date, View v) {
                String time = getTime(date);
                if (timeType == 1) {
                    edTimeEnd.setText(time);

                } else {
                    edTimeCost.setText(time);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示 default true
                .isCyclic(true)//是否循环滚动 default true
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label
                .build();
        // The picker always opens at today's date, not at a date already entered.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * Formats the date as year-month-day with four-digit year and zero-padded month and day, using
     * the default locale.
     */
    @Override
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void IsEMptyData() {
        // Every field is read into its member before any check. payment_time and start_time both
        // come from the start-date field.
        start_time = edTimeCost.getText().toString();
        end_time = edTimeEnd.getText().toString();
        policy_holder = edHolderName.getText().toString();
        insured = edInsurantName.getText().toString();
        year_premium = edYearCost.getText().toString();
        payment_time = edTimeCost.getText().toString();
        total_payment_period = edLimitCost.getText().toString();
        total_coverage = edAllQuota.getText().toString();
        policy_number = edPolicyNumber.getText().toString();

        // The checks run in a fixed order. The first one that fails shows its message and returns,
        // so no request is sent.
        if (Utils.isEmpty(family_id)) {
            showToast("请先选择家人");
            return;
        } else if (Utils.isEmpty(company_id)) {
            showToast("请选择保险公司");
            return;
        } else if (Utils.isEmpty(product_id) || product_id.equals("")) {
            showToast("请选择保险产品");
            return;
        } else if (Utils.isEmpty(policy_holder)) {
            showToast("请填写投保人");
            return;
        } else if (Utils.isEmpty(insured)) {
            showToast("请填写被投保人");
            return;
        } else if (Utils.isEmpty(year_premium) || year_premium.equals("0")) {
            showToast("请填写年保费且不能为0");
            return;
        } else if (Utils.isEmpty(payment_time)) {
            showToast("请填写保险生效时间");
            return;
        } else if (Utils.isEmpty(total_payment_period) || total_payment_period.equals("0")) {
            showToast("请填写缴费总年限且不能为0年");
            return;
        } else if (Integer.parseInt(total_payment_period) > 60) {
            showToast("缴费总年限不能大于60年");
            return;
        } else if (Utils.isEmpty(total_coverage) || total_coverage.equals("0")) {
            showToast("请填写总保额且不能为0");
            return;
        } else {
            // Lifetime ("0") needs no dates, every other term needs a start date, and "999" also
            // needs an end date.
            if ("0".equals(protect_time)) {//终身保
            } else {
                if (Utils.isEmpty(start_time)) {
                    showToast("请选择保险开始时间");
                    return;
                } else if ("999".equals(protect_time)) {
                    if (Utils.isEmpty(end_time)) {
                        showToast("请选择保险结束时间");
                        return;
                    }
                }
            }


            // Riders are rebuilt from the attached row views of the RecyclerView. The text typed
            // into each row's two EditTexts becomes the name and total coverage of a new bean at
            // the same index.
            if (listAddFu.size() > 0) {
                listAddFu.clear();
                for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                    LinearLayout parent = (LinearLayout) mRecyclerView.getChildAt(i);
                    EditText ed1 = (EditText) parent.findViewById(R.id.ed_fu_name);
                    EditText ed2 = (EditText) parent.findViewById(R.id.ed_fu_er);

                    PolicyDetailBean.AddPolicyBean addBean = new PolicyDetailBean.AddPolicyBean();
                    String s = ed1.getText().toString();
                    String s1 = ed2.getText().toString();
                    addBean.setName(ed1.getText().toString());
                    addBean.setTotal_coverage(ed2.getText().toString());
                    listAddFu.add(i, addBean);
                }
                LogUtils.d(listAddFu.size() + "++++++++++++++++++++++");
            }
        }
        // Reached only when every check above has passed, because each failing branch returns
        // first.
        addPolicyInput();
    }

    /**
     * 手动添加保单信息录入
     */
    private void addPolicyInput() {
        // A TreeMap keeps the parameter keys in sorted order.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("company_id", company_id + "");
        map.put("product_id", product_id + "");
        map.put("policy_holder", policy_holder);
        map.put("insured", insured);
        map.put("year_premium", year_premium);
        map.put("total_coverage", total_coverage);
        map.put("policy_number", policy_number);
        map.put("family_id", family_id);
        // is_pay is set again from the current switch state: open gives 2 and closed gives 1.
        if (switchView.isSwitchOpen()) {
            is_pay = 2;
        } else {
            is_pay = 1;
        }
        map.put("is_pay", is_pay + "");
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("protect_time", protect_time);
        map.put("total_payment_period", total_payment_period);

        LogUtils.e(GsonQuick.toJsonFromList(listAddFu));

        // Riders are sent as one JSON string built from listAddFu, which holds an empty array when
        // no rider was added.
        map.put("add_policy", GsonQuick.toJsonFromList(listAddFu));
        map.put("ver", "1");
        mPresenter.addPolicyInput(map);
        // The dialog is shown after the request is made, and is closed by addPolicyInputSuccess,
        // addPolicyInputFail or showNetworkError.
        showWaitDialog("添加中...");
    }

    /**
     * 获取保险公司
     */

    private void getCompanyName() {
        // Only the access token is sent, and the result arrives in getCompanyNameSuccess.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getCompany(map);

    }

    int position;

    /**
     * 获取保险产品
     */
    private void getProductName(int id) {
        // The result arrives in getProductNameSuccess, which opens the product picker.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("company_id", id + "");
        mPresenter.getProduct(map);

    }

    /**
     * 获取保单归属人
     */
    private void setBaoDanGuiShuRen() {
        List<String> options1ItemsName = new ArrayList<>();
        // Starts at 1, so entry 0 of the family list never appears in the picker.
        for (int i = 1; i < options1Items.size(); i++) {
            options1ItemsName.add(options1Items.get(i).getName());
        }

        /*通过OptionsPickerBuilder初始化并设置滚轮的监听事件*/
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(ManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                baoDanGuiShu.setText(options1Items.get(options1 + 1).getName());
                family_id = options1Items.get(options1 + 1).getId() + "";


            }
        })
                .setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)         //设置选中项文字颜色
                .build();
        pvOptions.setPicker(options1ItemsName);
        pvOptions.show();
    }

    private void getMobileData() {
        // If the contacts permission is not granted yet, it is requested with request code 1 and
        // no picker opens on this call. Otherwise the contact picker starts with request code 0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        } else {

            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 0);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result with RESULT_OK is handled, whatever the request code. The display name is
        // read from the first row of the returned contact into username.
        if (resultCode == RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();

            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

        }
    }


    @Override
    public void addPolicyInputSuccess() {
        hideWaitDialog();
        back();
    }

    @Override
    public void back() {
        super.back();
    }

    @Override
    public void addPolicyInputFail(String errorMsg) {
        hideWaitDialog();
    }

    @Override
    public void updateContentList(List<HomeBean> datas) {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment activity, int requestCode) {

    }

    @Override
    public void getCompanyNameSuccess(List<CompanyBean> companyBeanList) {
        hideWaitDialog();
        this.companyBeanList = companyBeanList;
        List<String> options1Draft = new ArrayList<>();
        for (int i = 0; i < companyBeanList.size(); i++) {
            options1Draft.add(companyBeanList.get(i).getName());
        }


        /*通过OptionsPickerBuilder初始化并设置滚轮的监听事件*/
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(ManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                edPorateName.setText(companyBeanList.get(options1).getName());
                company_id = String.valueOf(companyBeanList.get(options1).getId());
                // Changing company clears product_id and the product text, so a product from the
                // previous company cannot be submitted.
                product_id = "";
                edPorductName.setText("");
            }
        })
                .setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)         //设置选中项文字颜色
                .build();
        pvOptions.setPicker(options1Draft);
        pvOptions.show();
    }

    @Override
    public void getProductNameSuccess(List<CompanyBean> productBeanList) {
        hideWaitDialog();
        this.productBeanList = productBeanList;

        // An empty product list shows a message and clears product_id without opening a picker, so
        // the product check in IsEMptyData will fail.
        if (productBeanList.size() == 0) {
            ToastUtils.showToast("该公司没有保险产品");
            product_id = "";
        } else {
            List<String> options1Draft = new ArrayList<>();
            for (int i = 0; i < productBeanList.size(); i++) {
                options1Draft.add(productBeanList.get(i).getName());
            }


            //通过OptionsPickerBuilder初始化并设置滚轮的监听事件
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(ManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    edPorductName.setText(productBeanList.get(options1).getName());
                    // Picker position n maps to productBeanList entry n, and its id becomes
                    // product_id as a string.
                    product_id = String.valueOf(productBeanList.get(options1).getId());
                }
            })
                    .setSubCalSize(20)
                    .setSubmitColor(Color.BLUE)
                    .setCancelColor(Color.BLUE)
                    .setTextColorCenter(Color.BLACK)         //设置选中项文字颜色
                    .build();
            pvOptions.setPicker(options1Draft);
            pvOptions.show();
        }

    }

    @Override
    public boolean isVisiable() {
        return false;
    }


    @Override
    public void popToFragment(Class<?> fragment, boolean includeSelf) {

    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle bundle) {

    }

    @Override
    public Activity getBindActivity() {
        return null;
    }


    @Override
    public void startNewFragment(SupportFragment activity) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment activity) {

    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void delPolicySuccess() {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void getHistoryNameSuccess(HistoryNameBean hisToryName) {

    }
}
