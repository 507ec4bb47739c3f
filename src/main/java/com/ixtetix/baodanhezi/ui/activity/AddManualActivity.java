/*
 * Form screen where the user types in an insurance policy by hand and sends it to the server
 * through the presenter. Setup reads the saved family list and chosen family, asks the presenter
 * for past names, and builds the protection-period chips plus one insured row and one beneficiary
 * row. Insured, beneficiary, main-cover and rider rows are inflated on demand, and each row's
 * EditTexts are kept in a map inside a list, so their text is read only when Submit is tapped.
 * Submit runs IsEMptyData, which copies the fixed fields and checks them in order, then
 * addPolicyInput turns the row lists into JSON strings, puts every value into one sorted string
 * map and calls the presenter. Company and product choices are made in CompanyActivity and applied
 * when an EventBean arrives on the main thread, while the presenter's callbacks close the wait
 * dialog and update the form.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.AddPolicyContract;
import com.ixtetix.baodanhezi.model.bean.AddInsuredBean;
import com.ixtetix.baodanhezi.model.bean.AddPolicyBean;
import com.ixtetix.baodanhezi.model.bean.AddProtectTimeBean;
import com.ixtetix.baodanhezi.model.bean.BeneFiciaryBean;
import com.ixtetix.baodanhezi.model.bean.City;
import com.ixtetix.baodanhezi.model.bean.CompanyBean;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.bean.MainPolicyBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToPolicyListEvent;
import com.ixtetix.baodanhezi.presenter.AddPolicyPresenter;
import com.ixtetix.baodanhezi.ui.adapter.AddBaoZhangAdapter;
import com.ixtetix.baodanhezi.ui.adapter.ManualAddAdapter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputFilter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputTwoFilter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.DateUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手动添加保单
 */

public class AddManualActivity extends BaseMVPCompatActivity<AddPolicyContract.IAddPolicyPresenter, AddPolicyContract.IAddPolicyModel> implements AddPolicyContract.IAddPolicyView {

    /**
     * Gives the MVP base class a new AddPolicyPresenter; the history, company, product and submit
     * requests made through mPresenter here are answered through the callbacks further down.
     */
    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return AddPolicyPresenter.newInstance();
    }

    /**
     * Sets the title bar, starts the history-name request, loads the family list and decides which
     * family the new policy belongs to. The family comes from the launching Intent's extras when
     * present, otherwise from the family saved in SPUtils; in both paths the value "all" is
     * replaced by the entry at index 1, so the list must hold at least two entries or get(1)
     * throws.
     */
    @Override
    protected void initData() {
        super.initData();
        centerTv.setText("添加保单");
        rightTv.setText("下一步");
        // Shows a wait dialog that stays up until getHistoryNameSuccess hides it.
        getHistoryData();
        rightTv.setVisibility(View.GONE);
        // The family list is stored as a JSON string; the anonymous TypeToken subclass keeps the
        // generic element type that erasure would drop, so Gson builds HomeBean.FamilyBean objects
        // rather than plain maps.
        options1Items = gson.fromJson(SPUtils.getInstance().getString(BaseContent.FAMILY_LIST), new TypeToken<List<HomeBean.FamilyBean>>() {
        }.getType());
        date = new StringBuffer();
        endDate = new StringBuffer();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            family_id = bundle.getString("family_id");
            // Index 0 of the family list is never offered as an owner (the picker in
            // setBaoDanGuiShuRen also starts at 1), so "all" falls back to the entry at index 1.
            if ("all".equals(family_id)) {
                family_id = options1Items.get(1).getId();
                family_name = options1Items.get(1).getName();
            } else {
                family_name = bundle.getString("family_name");
            }
        } else {
            // Without extras the selection saved in SPUtils is used, with the same "all" rule as
            // above.
            if ("all".equals(SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_ID))) {
                family_id = options1Items.get(1).getId();
                family_name = options1Items.get(1).getName();
            } else {
                family_id = SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_ID);
                family_name = SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_NAME);
            }
        }
        baoDanGuiShu.setText(family_name);

    }

    /**
     * Request parameters go in a TreeMap, so keys are kept in sorted order; only the access token
     * is sent, and the names arrive in getHistoryNameSuccess.
     */
    private void getHistoryData() {
        showWaitDialog("加载中...");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getHistoryName(map);
    }

    private void initDateTime() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the usual 1 to 12; e.g. a January
        // calendar gives 0 and stores 1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    //  保单信息
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.baodan_guishu)     //保单归属
            TextView baoDanGuiShu;
    @BindView(R.id.ed_porate_name)    //保险公司
            TextView edPorateName;
    @BindView(R.id.ed_porduct_name)   // 险种名称
            TextView edPorductName;
    @BindView(R.id.ed_time_cost)
    TextView edTimeCost;    //开始时间选择  输入框及对话框跳转
    @BindView(R.id.ll_time_cost)
    LinearLayout llTimeCost;
    @BindView(R.id.bottom_switchview)
    SwitchButton switchView; // 自动续保  切换按钮
    @BindView(R.id.ll_switchButtom)
    LinearLayout llSwitchButtom;
    @BindView(R.id.ed_time_end)
    TextView edTimeEnd; //结束时间选择  输入框及对话框跳转
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.ed_year_cost)
    EditText edYearCost;    //  年保费
    @BindView(R.id.ll_year_cost)
    LinearLayout llYearCost;
    @BindView(R.id.ed_limit_cost)
    EditText edLimitCost;  //缴费总年限
    @BindView(R.id.ll_limit_cost)
    LinearLayout llLimitCost;
    @BindView(R.id.ed_all_quota)
    EditText edAllQuota;// 总保额
    @BindView(R.id.ll_all_quota)
    LinearLayout llAllQuota;
    @BindView(R.id.ed_policy_number)
    EditText edPolicyNumber; // 保单号
    @BindView(R.id.ed_holder_name)
    EditText edHolderName; // 投保人姓名
    @BindView(R.id.txt_his_holder)
    TextView txtHisHolder; // 投保人 历史记录
    //  被保人信息
    @BindView(R.id.ll_add_baoXianRen)
    LinearLayout llAddBaoXianRen;
    @BindView(R.id.txt_add_baoXianRen)
    TextView txtAddBaoXianRen; // 被保人 添加
    //  受益人信息
    @BindView(R.id.ll_add_sHouYiRen)
    LinearLayout llAddSHouYiRen;
    @BindView(R.id.txt_add_sHouYiRen)
    TextView txtAddSHouYiRen; //添加受益人
    //    主保障
    @BindView(R.id.ll_add_baozhang)
    LinearLayout llAddBaozhang;
    @BindView(R.id.txt_add_baozhang)
    TextView txtAddBaozhang; // 主保障 添加
    //    附加险
    @BindView(R.id.ll_add_fuXian)
    LinearLayout llAddFuXian;
    @BindView(R.id.txt_add_fuXian)
    TextView txtAddFuXian; //添加 附加险
    //    交费信息
    @BindView(R.id.ll_add_policy_payment_name)
    LinearLayout llAddPolicyPaymentName;   // 交费账号信息
    @BindView(R.id.ll_add_policy_payment_card)
    LinearLayout llAddPolicyPaymentCard; // 交费卡号信息
    @BindView(R.id.tx_two_bank_name)
    EditText txTwoBankName; // 交费银行信息 名称
    @BindView(R.id.tx_two_bank_card)
    EditText txTwoBankCard; // 交费卡号信息
    //  经纪人信息
    @BindView(R.id.ll_add_policy_broker_name)
    LinearLayout llAddPolicyBrokerName;   // 经纪人姓名
    @BindView(R.id.ll_add_policy_broker_mobile)
    LinearLayout llAddPolicyBrokerMobile; // 经纪人电话
    @BindView(R.id.tx_two_broker_name)
    EditText txTwoBrokerName; // 经纪人姓名
    @BindView(R.id.tx_two_bank_mobile)
    EditText txTwoBankMobile; // 经纪人电话
    @BindView(R.id.et_content)
    EditText etContent; // 其他
    //   添加  提交
    @BindView(R.id.add_policy_addImg)
    LinearLayout addPolicyAddImg;
    @BindView(R.id.me_main_layout_my_share)
    LinearLayout meMainLayoutMyShare;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    /**
     * Family entries parsed in initData; index 0 is skipped wherever an owner is chosen, so picker
     * position p maps to entry p + 1.
     */
    private List<HomeBean.FamilyBean> options1Items = new ArrayList<>();

    // 保障期间
    @BindView(R.id.rv_mau_add_time)
    RecyclerView rvMauAddTime;
    private ManualAddAdapter adapter;
    /**
     * Adapter for the horizontal protection-period chips; it is told the selected position on each
     * tap.
     */
    AddBaoZhangAdapter addBaoZhangAdapter;
    private List<AddProtectTimeBean> listAddProtectTime; //保障期间列表
    int position;

    //被保人 列表
    private List<Map<String, Object>> listInsured = new ArrayList<>();
    /**
     * listInsured above holds one map per insured row, with the row's name EditText under "name"
     * and an empty "id"; rows and maps are added and removed together, so that list mirrors the
     * rows on screen. This list holds the beans rebuilt from it on every submit and sent as the
     * "insured" JSON.
     */
    private List<AddInsuredBean> listInsuredSubmit = new ArrayList<>();

    //受益人
    private List<Map<String, Object>> listBeneficiary = new ArrayList<>();
    /**
     * listBeneficiary above holds one map per beneficiary row with its "name" and "proportion"
     * EditTexts; this list holds the beans built from it at submit.
     */
    private List<BeneFiciaryBean> listBenFicSubmit = new ArrayList<>();

    // 主保障 内容
    private List<Map<String, Object>> listBaoZhangItem = new ArrayList<>();
    /**
     * listBaoZhangItem above holds one map per main-cover row with "name", "insured", "premium"
     * and "coverage" EditTexts; the rider lists below use the same keys.
     */
    private List<MainPolicyBean> listBaoZhangItemSubmit = new ArrayList<>();
    //  附加险  内容
    private List<Map<String, Object>> listAddFu = new ArrayList<>();
    private List<AddPolicyBean> listAddFuSubmit = new ArrayList<>();

    private StringBuffer date;
    private StringBuffer endDate;
    /**
     * Names from the history request; stays empty until getHistoryNameSuccess replaces it, so a
     * history picker opened earlier only shows the no-history toast.
     */
    List<String> listHistoryName = new ArrayList<>(); //历史记录 列表

    private int year;
    private int month;
    private int day;

    /**
     * Sent as family_id; set in initData and by the owner picker, and submission stops while it is
     * empty.
     */
    private String family_id; //保单归属 选择
    private String family_name; //保单归属 选择

    /**
     * Both ids are set only by the pickers or the EventBean handler; each new company choice
     * resets product_id to "" so a product from a different company is not sent with it.
     */
    private String company_id;
    private String product_id;
    /**
     * Id of the chosen protection-period chip; the default "0" matches the first chip.
     */
    private String protect_time = "0";
    private String start_time = "";
    private String end_time = "";
    private String policy_holder;
    private String total_payment_period = "";
    private int is_pay = 2; //1：自动续保   2：非自动续保
    /**
     * These request values are copied from their EditTexts in IsEMptyData each time Submit is
     * tapped.
     */
    private String year_premium;
    private String policy_number;
    private String total_coverage;   //总保额
    private String insured;
    private String payment_time; //交费开始时间
    private String payment_period;
    private String payment_name; // 交费银行账号名称
    private String payment_card; // 交费银行账号卡号
    private String broker_name; // 经纪人姓名
    private String broker_mobile; // 经纪人 电话
    private String usernumber;
    private String username;
    private String content = ""; //其他
    List<CompanyBean> companyBeanList; //保险公司 名称集合
    List<CompanyBean> productBeanList; //险种名称 集合

    private int duration = 2;
    Gson gson = new Gson();
    private final SelectManager<Button> mSelectManager = new FSelectManager<>();
    private int btnIDIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_manual;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    /**
     * Registers for events, clears the company and product, fits the input filters and the
     * payment-years watcher, then builds the period chips and the first insured and beneficiary
     * rows.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        // The isRegistered check avoids a second register call, which EventBus rejects with an
        // exception for a subscriber already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs after registration: if EventBus holds a sticky EventBean, register delivers it
        // straight away on the main thread, and these lines wipe what it set, so each new form
        // starts with no company or product.
        edPorateName.setText("");
        company_id = "";
        edPorductName.setText("");
        product_id = "";

        // The total-coverage field gets EditInputFilter and the yearly-premium field gets
        // EditInputTwoFilter; each added row's coverage and premium fields get the same pairing.
        InputFilter[] filters = {new EditInputFilter()};
        InputFilter[] filters1 = {new EditInputTwoFilter()};
        edAllQuota.setFilters(filters);
        edYearCost.setFilters(filters1);
        edLimitCost.addTextChangedListener(new TextWatcher() {
            int l = 0;
            int location = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                l = s.length();
                location = edLimitCost.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 只允许 0 到 100 的整数
                Pattern p = Pattern.compile("^(100|[1-9]\\d|\\d)$");
                // The pattern accepts 100, 10 to 99, or a single digit, so 0 to 100 in all. Typing
                // a third digit into "15" gives "150", which fails; the field is reset to "100",
                // that text passes on the nested call, and the reset stops there. Leading zeros
                // such as "05" also fail and become "100".
                Matcher m = p.matcher(s.toString());
                // Empty text is allowed so the field can be cleared; the submit checks refuse
                // empty and "0" later.
                if (m.find() || "".equals(s.toString())) {
                    System.out.print("OK!");
                } else {
                    System.out.print("False!");
                    showToast("请输入1到100的整数");
                    edLimitCost.setText("100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Rows built here get pos 0, the index at which the insured row hides its delete icon and
        // the beneficiary row is prefilled.
        initHorRecView(); //保障期限RecyclerView
        setBaoZhan(llAddBaoXianRen, listInsured.size()); //被保人信息
        setShouYi(llAddSHouYiRen, listBeneficiary.size()); // 受益人信息
    }

//  被保人 布局信息
    private void setBaoZhan(final LinearLayout linearLayout, final int pos) {
        // Inflates one insured row and inserts it at pos, which callers pass as
        // listInsured.size(), so the row goes last. Its map keeps the EditText itself rather than
        // its text, so submit reads whatever was typed last. With pos 0 the delete icon is hidden,
        // so the first insured row cannot be removed and at least one name is checked at submit.
        final LinearLayout baoXianRenview = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item1, null);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final Map<String, Object> map = new HashMap<>();

        final ImageView ivBapXianDel = (ImageView) baoXianRenview.findViewById(R.id.del_baoXianRen);
        final EditText edInsName = (EditText) baoXianRenview.findViewById(R.id.ed_ins_name);
        TextView txtHisIns = (TextView) baoXianRenview.findViewById(R.id.txt_his_insurant);
        map.put("name", edInsName);
        map.put("id", "");
        //被保人历史
        txtHisIns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first so it does not cover the picker; the picked history
                // name replaces this row's name text.
                hiddenKeyboard();
                setHistoryName(listHistoryName, edInsName);
            }
        });
        if (pos == 0) {
            ivBapXianDel.setVisibility(View.GONE);
        } else {
            ivBapXianDel.setVisibility(View.VISIBLE);
        }

        ivBapXianDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guards only skip removal when nothing is left; the view and its map are
                // removed together so listInsured keeps mirroring the rows.
                if (linearLayout.getChildCount() > 0) {
                    if (listInsured.size() > 0) {
                        linearLayout.removeView(baoXianRenview);
                        /**重绘*/
                        linearLayout.requestLayout();
                        linearLayout.invalidate();
                        listInsured.remove(map);
                    }
                }
            }
        });
        linearLayout.addView(baoXianRenview, pos);
        listInsured.add(map);
    }

    //    受益人 布局信息
    private void setShouYi(final LinearLayout linearLayout, final int pos) {
        // Builds one beneficiary row the same way; its map holds the name and proportion
        // EditTexts. A row inserted at pos 0, such as the one made in initView, is prefilled with
        // the statutory beneficiary and 100.
        final LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item2, null);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final Map<String, Object> map = new HashMap<>();

        final ImageView ivDel = (ImageView) view.findViewById(R.id.del_baoXianRen);
        final EditText edShouYiName = (EditText) view.findViewById(R.id.ed_shouYiRen_name);
        final EditText edShouYiPer = (EditText) view.findViewById(R.id.ed_shouYiRen_per);
        TextView txtShouYiHis = (TextView) view.findViewById(R.id.his_shouYiRen);
        if (pos == 0) {
            edShouYiName.setText("法定受益人");
            edShouYiPer.setText("100");
        }
        map.put("name", edShouYiName);
        // The proportion text is parsed in addPolicyInput, where a value above 100 stops
        // submission.
        map.put("proportion", edShouYiPer);
        txtShouYiHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenKeyboard();
                setHistoryName(listHistoryName, edShouYiName);
            }
        });
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayout.getChildCount() > 0) {
                    if (listBeneficiary.size() > 0) {
                        linearLayout.removeView(view);
                        /**重绘*/
                        linearLayout.requestLayout();
                        linearLayout.invalidate();
                        listBeneficiary.remove(map);
                    }
                }
            }
        });
        linearLayout.addView(view, pos);
        listBeneficiary.add(map);
    }

    //  主保障信息
    private void setBaoZhangItem(final LinearLayout linearLayout, final int pos) {
        // Builds one main-cover row with name, insured person, premium and coverage fields,
        // appended at the end of llAddBaozhang and tracked in listBaoZhangItem. No such row is
        // made at start-up, so this list may be empty at submit.
        final LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item3, null);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final Map<String, Object> map = new HashMap<>();

        final ImageView ivDel = (ImageView) view.findViewById(R.id.del_add_baozhang_baozhang);
        final EditText name = (EditText) view.findViewById(R.id.ed_add_baozhang_name);
        final EditText renName = (EditText) view.findViewById(R.id.ed_add_baozhang_ren_name);
        final EditText cost = (EditText) view.findViewById(R.id.ed_add_baozhang_cost);
        final EditText limt = (EditText) view.findViewById(R.id.ed_add_baozhang_limt);

        InputFilter[] filters = {new EditInputFilter()};
        InputFilter[] filters1 = {new EditInputTwoFilter()};

        limt.setFilters(filters);
        cost.setFilters(filters1);

        map.put("name", name);
        map.put("insured", renName);
        map.put("premium", cost);
        map.put("coverage", limt);
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayout.getChildCount() > 0) {
                    if (listBaoZhangItem.size() > 0) {
                        linearLayout.removeView(view);
                        /**重绘*/
                        linearLayout.requestLayout();
                        linearLayout.invalidate();
                        listBaoZhangItem.remove(map);
                    }
                }
            }
        });
        linearLayout.addView(view, pos);
        listBaoZhangItem.add(map);
    }

    //  附加险信息 list
    private void setAddFuXian(final LinearLayout linearLayout, final int pos) {
        // Same logic as setBaoZhangItem for rider rows, kept in the separate listAddFu so riders
        // are sent under add_policy rather than main_policy.
        final LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item4, null);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final Map<String, Object> map = new HashMap<>();
        final ImageView ivDel = (ImageView) view.findViewById(R.id.del_add_fuXian);
        final EditText name = (EditText) view.findViewById(R.id.ed_add_fuXian_name);
        final EditText renName = (EditText) view.findViewById(R.id.ed_add_fuXian_ren_name);
        final EditText cost = (EditText) view.findViewById(R.id.ed_add_fuXian_cost);
        final EditText limt = (EditText) view.findViewById(R.id.ed_add_fuXian_limt);

        InputFilter[] filters = {new EditInputFilter()};
        InputFilter[] filters1 = {new EditInputTwoFilter()};

        limt.setFilters(filters);
        cost.setFilters(filters1);

        map.put("name", name);
        map.put("insured", renName);
        map.put("premium", cost);
        map.put("coverage", limt);
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayout.getChildCount() > 0) {
                    if (listAddFu.size() > 0) {
                        linearLayout.removeView(view);
                        /**重绘*/
                        linearLayout.requestLayout();
                        linearLayout.invalidate();
                        listAddFu.remove(map);
                    }
                }
            }
        });
        linearLayout.addView(view, pos);
        listAddFu.add(map);
    }

    //  保障期限 list
    private void initHorRecView() {
        // Builds the seven protection-period chips. Each chip's id is the value later sent as
        // protect_time: "0" for the first chip, the year count for the numbered ones, and "999"
        // for the last, which asks for an end date.
        listAddProtectTime = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            AddProtectTimeBean addProtectTimeBean = new AddProtectTimeBean();
            if (i == 0) {
                addProtectTimeBean.setId("" + i);
                addProtectTimeBean.setName("终身");
            } else if (i == 1) {
                addProtectTimeBean.setId("1");
                addProtectTimeBean.setName("1年");
            } else if (i == 2) {
                addProtectTimeBean.setId("5");
                addProtectTimeBean.setName("5年");
            } else if (i == 3) {
                addProtectTimeBean.setId("10");
                addProtectTimeBean.setName("10年");
            } else if (i == 4) {
                addProtectTimeBean.setId("20");
                addProtectTimeBean.setName("20年");
            } else if (i == 5) {
                addProtectTimeBean.setId("30");
                addProtectTimeBean.setName("30年");
            } else if (i == 6) {
                addProtectTimeBean.setId("999");
                addProtectTimeBean.setName("其他");
            }

            listAddProtectTime.add(addProtectTimeBean);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMauAddTime.setLayoutManager(manager);
        rvMauAddTime.setItemAnimator(new DefaultItemAnimator());
        addBaoZhangAdapter = new AddBaoZhangAdapter(listAddProtectTime);
        rvMauAddTime.setAdapter(addBaoZhangAdapter);

        addBaoZhangAdapter.setOnItemClickListener(new AddBaoZhangAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String name) {
                // The tapped chip's id becomes protect_time, then the payment-years field and the
                // end-date row are set to match.
                protect_time = listAddProtectTime.get(position).getId();
                // Position 1 is the one-year chip: its id "1" is also written as the payment
                // years, which passes the watcher, and the end-date row is hidden and cleared.
                if (position == 1) {
                    edLimitCost.setText(protect_time);
                    llChooseTime.setVisibility(View.GONE);
                    edTimeEnd.setText("");
                } else if (protect_time.equals("999")) {
                    edLimitCost.setText("");
                    llChooseTime.setVisibility(View.VISIBLE);
                } else {
                    // Any other chip clears the end date as well, because IsEMptyData reads
                    // end_time from that field even while its row is hidden and would otherwise
                    // compare a stale date with the start.
                    edTimeEnd.setText("");
                    edLimitCost.setText("");
                    llChooseTime.setVisibility(View.GONE);
                }
                // setPosition records the selection in the adapter, and notifyDataSetChanged
                // redraws every chip so both the old and new selection update.
                addBaoZhangAdapter.setPosition(position);
                addBaoZhangAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single click handler for the form's fixed views; paired ids, such as a field and its
     * enclosing row, run the same branch.
     */
    @OnClick({R.id.baodan_guishu, R.id.ed_porate_name, R.id.ed_porduct_name, R.id.ll_time_cost
            , R.id.ll_choose_time, R.id.txt_add_baoXianRen, R.id.txt_add_sHouYiRen, R.id.txt_add_baozhang
            , R.id.txt_add_fuXian, R.id.btn_submit, R.id.leftLayout, R.id.txt_his_holder, R.id.ll_porate_name
            , R.id.ed_time_cost, R.id.ed_time_end, R.id.ll_switchButtom, R.id.bottom_switchview, R.id.ll_product_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.baodan_guishu: // 保单归属 选择
                setBaoDanGuiShuRen();
                break;
            case R.id.ed_porate_name:  //保险公司跳转对话框
            case R.id.ll_porate_name:  //保险公司跳转输入框
                hiddenKeyboard();
                // Opens CompanyActivity in company mode with no id; the choice is applied later in
                // Event, not by a result callback here.
                Bundle bundle = new Bundle();
                bundle.putSerializable("city", "company");
                bundle.putSerializable("id", "");
                startNewActivity(CompanyActivity.class, bundle);
                break;
            case R.id.ed_porduct_name: //保险名称对话框  选择
            case R.id.ll_product_name: //保险名称对话框  选择
                hiddenKeyboard();
                //首先选择保险公司，再选择险种名称
                if ("".equals(edPorateName.getText().toString())) {
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险公司");
                } else {
                    // The product list is opened only after the company field has text, and is
                    // scoped by the chosen company_id.
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("city", "product");
                    bundle1.putSerializable("id", company_id);
                    startNewActivity(CompanyActivity.class, bundle1);
                }
                break;
            case R.id.ed_time_cost: //开始时间  跳转对话框
                hiddenKeyboard();
                setTime(0);
                break;
            case R.id.ed_time_end: //结束时间  跳转对话框
                hiddenKeyboard();
                setTime(1);
                break;
            //是否自动续保  按钮
            case R.id.ll_switchButtom:
                // The row and the switch both flip the switch and set is_pay, but addPolicyInput
                // recomputes is_pay from the switch state (open gives 1, closed 2), so only the
                // switch's final state reaches the request.
                if (switchView.isSwitchOpen()) {  //打开时
                    switchView.closeSwitch();
                    is_pay = 1;
                } else {
                    switchView.openSwitch();
                    is_pay = 2;
                }
                break;
            case R.id.bottom_switchview:
                if (switchView.isSwitchOpen()) {  //打开时
                    switchView.closeSwitch();
                    is_pay = 1;
                } else {
                    switchView.openSwitch();
                    is_pay = 2;
                }
                break;
            //开始 选择时间
            case R.id.ll_time_cost:
                hiddenKeyboard();
                setTime(0);
                break;
            //其他 选择时间
            case R.id.ll_choose_time:
                hiddenKeyboard();
                setTime(1);
                break;
            //添加被保人 list
            case R.id.txt_add_baoXianRen:
                // Up to 6 insured rows; the new row's index is the current count, placing it last.
                if (listInsured.size() < 6) {
                    setBaoZhan(llAddBaoXianRen, listInsured.size());
                } else {
                    ToastUtils.showToast("最多添加6个被保人");
                }
                break;
            // 添加受益人 list
            case R.id.txt_add_sHouYiRen:
                // Beneficiary rows share the limit of 6.
                if (listBeneficiary.size() < 6) {
                    setShouYi(llAddSHouYiRen, listBeneficiary.size());
                } else {
                    ToastUtils.showToast("受益人最多添加6个");
                }
                break;
             // 添加保障项 list
            case R.id.txt_add_baozhang:
                // Main-cover and rider rows are each limited to 50.
                if (listBaoZhangItem.size() < 50) {
                    setBaoZhangItem(llAddBaozhang, listBaoZhangItem.size());
                } else {
                    ToastUtils.showToast("最多添加50个内容");
                }
                break;
            // 添加附加险 list
            case R.id.txt_add_fuXian:
                if (listAddFu.size() < 50) {
                    setAddFuXian(llAddFuXian, listAddFu.size());
                } else {
                    ToastUtils.showToast("最多添加50个内容");
                }
                break;
            //点击完成提交表单
            case R.id.btn_submit:
                // A record is written through FileUtils on every tap, before validation and
                // whatever its outcome.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("13"));
                IsEMptyData();
                break;
                //历史投保人员
            case R.id.txt_his_holder:
                hiddenKeyboard();
                setHistoryName(listHistoryName, edHolderName);
                break;
        }
    }

    //     表单信息 是否为空
    private void IsEMptyData() {
        // Copies every fixed field into its request variable, then checks them in a fixed order;
        // the first failing check shows one toast and ends the call, so only one problem is
        // reported per tap. The start date is stored as both start_time and payment_time.
        start_time = edTimeCost.getText().toString();
        end_time = edTimeEnd.getText().toString();
        policy_holder = edHolderName.getText().toString();
        year_premium = edYearCost.getText().toString();
        payment_time  = edTimeCost.getText().toString();
        total_payment_period = edLimitCost.getText().toString();
        total_coverage = edAllQuota.getText().toString();
        policy_number = edPolicyNumber.getText().toString();
        payment_name = txTwoBankName.getText().toString();
        payment_card = txTwoBankCard.getText().toString();
        broker_name = txTwoBrokerName.getText().toString();
        broker_mobile= txTwoBankMobile.getText().toString();
        content = etContent.getText().toString();
        if (Utils.isEmpty(family_id)) {
            showToast("请先选择家人");
        } else if (Utils.isEmpty(company_id)) {
            showToast("请选择保险公司");
        } else if (Utils.isEmpty(product_id)|| product_id.equals("")) {
            showToast("请选择保险产品");
        } else if (Utils.isEmpty(policy_holder)) {
            showToast("请填写投保人");
        } else if (Utils.isEmpty(payment_time)) {
            showToast("请填写保险开始时间");
        } else if (("999").equals(protect_time)&&Utils.isEmpty(end_time)) {
            showToast("请选择保险结束时间");
        } else if (!Utils.isEmpty(end_time)&&DateUtils.compareDate(payment_time,end_time)) {
            showToast("保险结束时间不能大于开始时间");
        } else if (Utils.isEmpty(year_premium) || year_premium.equals("0")) {
            showToast("请填写年保费且不能为0");
        } else if (Utils.isEmpty(total_payment_period) || total_payment_period.equals("0")) {
            showToast("请填写缴费总年限且不能为0年");
        } else if (Integer.parseInt(total_payment_period)> 100) {
            showToast("缴费总年限不能大于100年");
        } else if (Utils.isEmpty(total_coverage) || total_coverage.equals("0")) {
            showToast("请填写总保额且不能为0");
        } else if (!Utils.isEmpty(broker_mobile) &&!RegexUtils.isMobileExact(broker_mobile)) {
            showToast("请填写正确的手机号");
        } else {
            // 被保人 列表信息
            if(listInsured.size()==1){
                // Both branches rebuild listInsuredSubmit from the insured rows in screen order;
                // an empty name stops submission with a toast, and the partly filled list is
                // cleared on the next attempt.
                LogUtils.e("提交时listInsured"+listInsured.size());
                listInsuredSubmit.clear();
                for (int i = 0; i < listInsured.size(); i++) {
                    AddInsuredBean addInsuredBean = new AddInsuredBean();
                    String name = ((EditText) listInsured.get(i).get("name")).getText().toString();
                    if(Utils.isEmpty(name)){
                        showToast("请填写被保人姓名");
                        return;
                    }
                    // The id is the empty string stored in setBaoZhan.
                    String id = (listInsured.get(i).get("id")).toString();
                    addInsuredBean.setName(name);
                    addInsuredBean.setId(id);
                    listInsuredSubmit.add(addInsuredBean);
                }
                LogUtils.e("提交时listInsuredSubmit.size"+listInsuredSubmit.size());

            }else {
                LogUtils.e("提交时listInsured"+listInsured.size());
                listInsuredSubmit.clear();
                for (int i = 0; i < listInsured.size(); i++) {
                    AddInsuredBean addInsuredBean = new AddInsuredBean();
                    String name = ((EditText) listInsured.get(i).get("name")).getText().toString();
                    if(Utils.isEmpty(name)){
                        showToast("请填写被保人姓名");
                        return;
                    }
                    String id = (listInsured.get(i).get("id")).toString();
                    addInsuredBean.setName(name);
                    addInsuredBean.setId(id);
                    listInsuredSubmit.add(addInsuredBean);
                }
                LogUtils.e("提交时listInsuredSubmit.size"+listInsuredSubmit.size());
            }

            // Reached only once every check and every insured name has passed.
            addPolicyInput(); //添加保单信息
        }
    }

    //受益人 附加险 主保障  信息 提交
    private void addPolicyInput() {
        // Clears the submit lists first so beans left by an earlier, interrupted attempt are not
        // sent again.
        listBaoZhangItemSubmit.clear();
        listBenFicSubmit.clear();
        listAddFuSubmit.clear();
        // Beneficiary names are not required and an empty proportion is allowed, while a non-empty
        // one above 100 stops submission; e.g. "120" shows the limit toast. Each row is checked on
        // its own.
        if (listBeneficiary.size() > 0) {
            for (int i = 0; i < listBeneficiary.size(); i++) {
                BeneFiciaryBean beneFiciaryBean = new BeneFiciaryBean();
                String name = ((EditText) listBeneficiary.get(i).get("name")).getText().toString();
                String proportion = ((EditText) listBeneficiary.get(i).get("proportion")).getText().toString();
                if(!("").equals(proportion)&&Integer.parseInt(proportion)>100){
                    ToastUtils.showToast("受益人百分比不能大于100");
                    return;
                }
                beneFiciaryBean.setName(name);
                beneFiciaryBean.setProportion(proportion);
                listBenFicSubmit.add(beneFiciaryBean);

            }
            LogUtils.e("listBenFicSubmit.size" + listBenFicSubmit.size());
        }
        // Main-cover and rider rows are copied as typed with no further checks, so empty fields go
        // out as empty strings.
        if (listBaoZhangItem.size() > 0) {
            for (int i = 0; i < listBaoZhangItem.size(); i++) {
                MainPolicyBean mainPolicyBean = new MainPolicyBean();
                String name = ((EditText) listBaoZhangItem.get(i).get("name")).getText().toString();
                String coverage = ((EditText) listBaoZhangItem.get(i).get("coverage")).getText().toString();
                String insured = ((EditText) listBaoZhangItem.get(i).get("insured")).getText().toString();
                String premium = ((EditText) listBaoZhangItem.get(i).get("premium")).getText().toString();
                mainPolicyBean.setName(name);
                mainPolicyBean.setCoverage(coverage);
                mainPolicyBean.setInsured(insured);
                mainPolicyBean.setPremium(premium);
                listBaoZhangItemSubmit.add(mainPolicyBean);
            }
            LogUtils.e("listBaoZhangItemSubmit.size" + listBaoZhangItemSubmit.size());

        }
        if (listAddFu.size() > 0) {
            for (int i = 0; i < listAddFu.size(); i++) {
                AddPolicyBean addPolicyBean = new AddPolicyBean();
                String name = ((EditText) listAddFu.get(i).get("name")).getText().toString();
                String coverage = ((EditText) listAddFu.get(i).get("coverage")).getText().toString();
                String insured = ((EditText) listAddFu.get(i).get("insured")).getText().toString();
                String premium = ((EditText) listAddFu.get(i).get("premium")).getText().toString();
                addPolicyBean.setName(name);
                addPolicyBean.setCoverage(coverage);
                addPolicyBean.setInsured(insured);
                addPolicyBean.setPremium(premium);
                listAddFuSubmit.add(addPolicyBean);
            }
            LogUtils.e("listAddFuSubmit.size" + listAddFuSubmit.size());
        }

        // The free-text note is limited to 100 characters and is checked only after the lists are
        // built; a return here leaves them filled until the next call clears them.
        if(!Utils.isEmpty(content)){
            if(content.length()>100){
                ToastUtils.showToast("内容 不能大于 100 个字符。");
                return;
            }
        }
        // All parameters are strings in a TreeMap, so they are held in key order; the four row
        // lists are sent as JSON strings produced by GsonQuick.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("family_id", family_id);
        map.put("policy_number", policy_number);
        map.put("company_id", "" + company_id);
        map.put("product_id", "" + product_id);
        map.put("policy_holder", policy_holder);
        LogUtils.e(GsonQuick.toJsonFromList(listInsuredSubmit));
        map.put("insured", GsonQuick.toJsonFromList(listInsuredSubmit));

        map.put("protect_time", protect_time);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("total_payment_period", total_payment_period);
        // is_pay is taken from the switch at send time: open gives 1, closed gives 2.
        if (switchView.isSwitchOpen()) {  //打开时
            is_pay = 1;
        } else {
            is_pay = 2;
        }
        map.put("is_pay", "" + is_pay);
        map.put("total_coverage", total_coverage);
        map.put("year_premium", year_premium);
        // The bank name field is sent under the key payment_bank.
        map.put("payment_bank", payment_name);
        map.put("payment_card", payment_card);
        map.put("broker_name", broker_name);
        map.put("broker_mobile", broker_mobile);
        map.put("content", content);
        map.put("add_policy", GsonQuick.toJsonFromList(listAddFuSubmit));
        map.put("beneficiary", GsonQuick.toJsonFromList(listBenFicSubmit));
        map.put("main_policy", GsonQuick.toJsonFromList(listBaoZhangItemSubmit));
        // The presenter answers through addPolicyInputSuccess or addPolicyInputFail.
        mPresenter.addPolicyInput(map);

        // The lists can be cleared right after the call because their JSON was already put into
        // the map as strings.
        listInsuredSubmit.clear();
        listBenFicSubmit.clear();
        listAddFuSubmit.clear();
        listBaoZhangItemSubmit.clear();
        // The dialog is closed by whichever of the two callbacks runs.
        showWaitDialog("添加中...");
    }

    //保险公司信息    选择
    private void getCompanyName() {
        // Asks the presenter for the company list with only the access token; the list is shown by
        // getCompanyNameSuccess.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getCompany(map);
    }

    //险种名称 选择
    private void getProductName(int companyid) {
        // Same request for products, with the numeric company id turned into a string by
        // concatenation; results go to getProductNameSuccess.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("company_id", "" + companyid);
        mPresenter.getProduct(map);
    }

    private void setBaoDanGuiShuRen() {
        // Lists family names from index 1 on, so picker position options1 refers to
        // options1Items.get(options1 + 1); e.g. picking the first name reads entry 1. The pick
        // updates the label and family_id, which is what submit sends.
        List<String> familyName = new ArrayList<>();
        for (int i = 1; i < options1Items.size(); i++) {
            familyName.add(options1Items.get(i).getName());
        }
        OptionsPickerView options = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                baoDanGuiShu.setText(options1Items.get(options1+1).getName());
                family_id = options1Items.get(options1+1).getId();

            }
        }).setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .build();
        options.setPicker(familyName);
        options.show();
    }

    /**
     * Hides the dialog, posts three events for other screens, then closes. The EventBean tagged
     * "policy_tab" also reaches this screen's own Event method while it is still registered, which
     * returns at once for that tag.
     */
    @Override
    public void addPolicyInputSuccess() {
        hideWaitDialog();
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().post(new GoToPolicyListEvent("0"));
        EventBus.getDefault().post(new EventBean("policy_tab"));

        back();
    }

    @Override
    public void back() {
        super.back();
    }

    /**
     * Only the dialog is closed; the form keeps its input so the user can submit again.
     */
    @Override
    public void addPolicyInputFail(String msg) {
        hideWaitDialog();
    }

    @Override
    public void getCompanyNameSuccess(List<CompanyBean> list) {
        // The list is kept in companyBeanList so the picker index maps back to a bean. Choosing a
        // company also clears the product name and id, as the EventBean path does.
        hideWaitDialog();
        companyBeanList = list;
        List<String> name = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            name.add(list.get(i).getName());
        }
        OptionsPickerView options = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                edPorateName.setText(companyBeanList.get(options1).getName());
                company_id = String.valueOf(companyBeanList.get(options1).getId());
                product_id = "";
                edPorductName.setText("");
            }
        }).setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .build();
        options.setPicker(name);
        options.show();
    }

    @Override
    public void getProductNameSuccess(List<CompanyBean> list) {
        hideWaitDialog();
        productBeanList = list;
        // An empty product list shows a toast and clears product_id instead of opening an empty
        // picker.
        if (list.size() == 0) {
            ToastUtils.showToast("该公司没有保险产品");
            product_id = "";
        } else {
            List<String> name = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                name.add(list.get(i).getName());
            }
            OptionsPickerView options = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    edPorductName.setText(productBeanList.get(options1).getName());
                    product_id = String.valueOf(productBeanList.get(options1).getId());
                }
            }).setSubCalSize(20)
                    .setSubmitColor(Color.BLUE)
                    .setCancelColor(Color.BLUE)
                    .setTextColorCenter(Color.BLACK)
                    .build();
            options.setPicker(name);
            options.show();
        }
    }

    @Override
    public void getHistoryNameSuccess(HistoryNameBean bean) {
        hideWaitDialog();
        // Replaces the list reference; the history click handlers read the field when clicked, so
        // they see the new names.
        listHistoryName = bean.getHistory_name();
    }

    /**
     * The view-interface methods from here to showNoMoreData do nothing or return fixed values;
     * this screen moves on with startNewActivity and back instead.
     */
    @Override
    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {

    }

    @Override
    public void startNewFragment(@NonNull SupportFragment toFragment) {

    }

    @Override
    public void startNewFragmentWithPop(@NonNull SupportFragment toFragment) {

    }

    @Override
    public void startNewFragmentForResult(@NonNull SupportFragment toFragment, int requestCode) {

    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle bundle) {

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
    public void updateContentList(List<HomeBean> list) {

    }

    @Override
    public void itemNotifyChanged(int positon) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    // type 0：开始日期  1：结束日期
    private void setTime(final int type) {
        // Opens a year-month-day picker; type 1 writes the chosen date to the end field and any
        // other value to the start field, formatted by getTime.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String stime = getTime(date);
                if (type == 1) {
                    edTimeEnd.setText(stime);
                } else {
                    edTimeCost.setText(stime);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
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
        // Each picker opens at the current date, not at a date chosen earlier.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    public String getTime(Date date) {
        // Formats as a four-digit year, two-digit month and two-digit day joined by hyphens, the
        // text IsEMptyData later passes to DateUtils.compareDate and sends.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //历史记录 选择
    private void setHistoryName(final List<String> historyNames, final EditText editText) {
        // An empty history list only shows a toast; otherwise the picked name replaces the text of
        // the EditText passed in, which may be the holder field or a row's name field.
        if (historyNames.size() == 0) {
            ToastUtils.showToast("暂无历史记录");
        } else {
            OptionsPickerView options = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    editText.setText(historyNames.get(options1));
                }
            }).setSubCalSize(20)
                    .setSubmitColor(Color.BLUE)
                    .setCancelColor(Color.BLUE)
                    .setTextColorCenter(Color.BLACK)
                    .build();
            options.setPicker(historyNames);
            options.show();
        }
    }

    //    接收eventBus 回传参数  保险公司 险种名称信息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBean messageEvent) {
        // Sticky, main-thread subscriber. The "policy_tab" tag, which addPolicyInputSuccess also
        // posts, returns before any cast.
        if ("policy_tab".equals(messageEvent.getTag())) {
            return;
        }
        // Every other EventBean is expected to carry a City as its object; its name fills the
        // field and its id becomes the request id.
        City city = (City) messageEvent.getObject();
        // "company" sets the company and clears the product; any other tag except "policy_tab" is
        // taken as a product pick.
        if (messageEvent.getTag().equals("company")) {
            edPorateName.setText(city.getName());
            company_id = String.valueOf(city.getId());
            edPorductName.setText("");
            product_id = "";
        } else {
            edPorductName.setText(city.getName());
            product_id = String.valueOf(city.getId());

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering lets EventBus drop its reference to the finished screen and stops further
        // deliveries.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
