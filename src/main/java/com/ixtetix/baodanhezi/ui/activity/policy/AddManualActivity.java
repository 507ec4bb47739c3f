/*
 * Lets the user enter a whole insurance policy by hand and sends it to the server through the
 * presenter. Fixed fields are bound views. Insured people, beneficiaries, coverage items and
 * add-on riders are rows inflated on demand; each row is kept as a map of its EditText views in a
 * list, and those views are read only when Submit is pressed. Company and product come back from
 * CompanyActivity as sticky EventBus events, and the owning family member comes from a JSON list
 * stored in SPUtils. On Submit, IsEMptyData runs ordered checks that stop at the first failure,
 * then addPolicyInput builds the request; on success three events are posted and the screen
 * closes.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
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
import com.ixtetix.baodanhezi.model.bean.DropBean;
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
import java.util.regex.Pattern;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//手动添加保单页面
public class AddManualActivity extends BaseMVPCompatActivity<AddPolicyContract.IAddPolicyPresenter, AddPolicyContract.IAddPolicyModel> implements AddPolicyContract.IAddPolicyView {

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.ed_porate_name)
    TextView edPorateName;
    @BindView(R.id.baodan_guishu)
    TextView baoDanGuiShu;
    @BindView(R.id.ed_porduct_name)
    TextView edPorductName;
    @BindView(R.id.txt_his_holder)
    TextView txtHisHolder;
    @BindView(R.id.ed_holder_name)
    EditText edHolderName;
    @BindView(R.id.ed_time_cost)
    TextView edTimeCost;
    @BindView(R.id.ll_time_cost)
    LinearLayout llTimeCost;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Shown only while the "其他" protect-time option is selected, because only then is an end date
     * required.
     */
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.ed_time_end)
    TextView edTimeEnd;
    @BindView(R.id.ed_year_cost)
    EditText edYearCost;
    /**
     * Total payment period in years; the TextWatcher in initView keeps it empty or a whole number
     * from 0 to 100.
     */
    @BindView(R.id.ed_limit_cost)
    EditText edLimitCost;
    @BindView(R.id.ll_limit_cost)
    LinearLayout llLimitCost;
    @BindView(R.id.ed_all_quota)
    EditText edAllQuota;
    @BindView(R.id.ll_all_quota)
    LinearLayout llAllQuota;
    @BindView(R.id.ed_policy_number)
    EditText edPolicyNumber;
    @BindView(R.id.ll_yearcost)
    LinearLayout llYearCost;
    @BindView(R.id.tx_two_bank_name)
    EditText txTwoBankName;
    @BindView(R.id.ll_add_policy_paymentName)
    LinearLayout llAddPolicyPaymentName;
    @BindView(R.id.tx_two_bank_card)
    EditText txTwoBankCard;
    @BindView(R.id.ll_add_policy_paymentCard)
    LinearLayout llAddPolicyPaymentCard;
    @BindView(R.id.tx_two_broker_name)
    EditText txTwoBrokerName;
    @BindView(R.id.ll_add_policy_brokerName)
    LinearLayout llAddPolicyBrokerName;
    @BindView(R.id.tx_two_bank_mobile)
    EditText txTwoBankMobile;
    @BindView(R.id.ll_add_policy_brokerMobile)
    LinearLayout llAddPolicyBrokerMobile;
    @BindView(R.id.ll_add_baoXianRen)
    LinearLayout llAddBaoXianRen;
    @BindView(R.id.txt_add_baoXianRen)
    TextView txtAddBaoXianRen;
    @BindView(R.id.ll_add_sHouYiRen)
    LinearLayout llAddSHouYiRen;
    @BindView(R.id.txt_add_sHouYiRen)
    TextView txtAddSHouYiRen;
    @BindView(R.id.ll_add_baozhang)
    LinearLayout llAddBaozhang;
    @BindView(R.id.txt_add_baozhang)
    TextView txtAddBaozhang;
    @BindView(R.id.ll_add_fuXian)
    LinearLayout llAddFuXian;
    @BindView(R.id.txt_add_fuXian)
    TextView txtAddFuXian;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Its open or closed state is read again in addPolicyInput to decide the is_pay value that is
     * sent.
     */
    @BindView(R.id.bottom_switchview)
    SwitchButton switchView;
    @BindView(R.id.ll_switchButtom)
    LinearLayout llSwitchButtom;
    @BindView(R.id.add_policy_add_img)
    LinearLayout addPolicyAddImg;
    @BindView(R.id.rv_mau_add_time)
    RecyclerView rvMauAddTime;
    @BindView(R.id.me_main_layout_my_share)
    LinearLayout meMainLayoutMyShare;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Filled by initDateTime from the device clock; month is shifted to 1..12 because
     * Calendar.MONTH counts from 0.
     */
    private int year;
    private int month;
    private int day;
    private StringBuffer date;
    private StringBuffer endDate;
    private String payment_name;
    private String payment_card;
    private String broker_name;
    private String broker_mobile;
    private String insured;
    private String policy_holder;
    private String payment_period;
    /**
     * Defaults to "0", the id of the first option ("终身") built in initHorRecView, so a user who
     * never taps the protect-time list sends that choice.
     */
    private String protect_time = "0";
    /**
     * These three are copied from the date and period fields in IsEMptyData and sent as they are,
     * so an empty string means the field was left blank.
     */
    private String start_time = "";
    private String end_time = "";
    private String total_payment_period = "";
    private String total_coverage;
    private String payment_time;
    private String company_id;
    private String product_id;
    private String year_premium;
    private String policy_number;

    /**
     * Set in initData from the intent or SPUtils, and replaced when the user picks another family
     * member in setBaoDanGuiShuRen.
     */
    private String family_id;
    private String family_name;
    private String username;
    private String usernumber;

    /**
     * Each pair works the same way: the Map list holds one map per on-screen row, from a field key
     * to that row's EditText (or a plain id string). The Submit list holds beans built from those
     * views at submit time and is cleared after every request.
     */
    private List<Map<String, Object>> listInsured = new ArrayList<>();
    private List<AddInsuredBean> listInsuredSubmit = new ArrayList<>();
    private List<Map<String, Object>> listBeneficiary = new ArrayList<>();
    private List<BeneFiciaryBean> listBenFicSubmit = new ArrayList<>();
    private List<Map<String, Object>> listBaoZhangItem = new ArrayList<>();
    private List<MainPolicyBean> listBaoZhangItemSubmit = new ArrayList<>();
    private List<Map<String, Object>> listAddFu = new ArrayList<>();
    private List<AddPolicyBean> listAddFuSubmit = new ArrayList<>();

    /**
     * Source for every history-name picker; while it is empty, setHistoryName only shows a toast.
     */
    List<String> listHistoryName = new ArrayList<>();

    private ManualAddAdapter adapter;
    AddBaoZhangAdapter addBaoZhangAdapter;
    private List<AddProtectTimeBean> listAddProtectTime;
    List<CompanyBean> companyBeanList;
    List<CompanyBean> productBeanList;
    /**
     * Family members parsed from SPUtils JSON. Index 0 is never offered: initData falls back to
     * index 1, and the picker in setBaoDanGuiShuRen lists from index 1 on.
     */
    private List<DropBean> options1Items = new ArrayList<>();
    int position;

    private int duration = 2;
    /**
     * Sent as is_pay. addPolicyInput recomputes it from the switch just before sending (open gives
     * 1, closed gives 2), so the switch state at submit time decides the value.
     */
    private int is_pay = 2;
    private String content = "";

    Gson gson=new Gson();
    private final SelectManager<Button> mSelectManager = new FSelectManager<>();
    private int btnIDIndex = 0;


    @Override
    public BasePresenter initPresenter() {
        return AddPolicyPresenter.newInstance();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_manual;
    }

    @Override
    protected void initData() {
        // The history request is sent before the family list is parsed; its wait dialog stays up
        // until getHistoryNameSuccess hides it.
        super.initData();
        centerTv.setText("添加保单");
        rightTv.setText("下一步");
        getHistoryData();
        rightTv.setVisibility(View.GONE);

        // The family list must already be in SPUtils as a JSON array. Both "all" branches below
        // read index 1, so they need at least two entries.
        options1Items=gson.fromJson(
                SPUtils.getInstance().getString(BaseContent.FAMILY_LIST),new TypeToken<List<DropBean>>(){}.getType());

        date = new StringBuffer();
        endDate = new StringBuffer();
        // Intent extras take priority. Without extras, the family last selected and saved in
        // SPUtils is used instead.
        Bundle bundle = getIntent().getExtras();
        //获取选中家庭ID
        if (bundle != null) {
            family_id = bundle.getString("family_id");
            // "all" is not a real member id, so the entry at index 1 stands in for it. For
            // example, with a list of [all, Mom, Dad], Mom's id and name are used.
            if( "all".equals(family_id)){
                family_id = options1Items.get(1).getId() + "";
                family_name = options1Items.get(1).getName();
            }else{
                family_name = bundle.getString("family_name");
            }
        }else{
            //如果为“all” 使用第一个家人ID和家人姓名
            if("all".equals( SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_ID))){
                family_id = options1Items.get(1).getId() + "";
                family_name = options1Items.get(1).getName();
            }else{
                family_id = SPUtils.getInstance().getString( BaseContent.SELECT_FAMILY_ID );
                family_name = SPUtils.getInstance().getString( BaseContent.SELECT_FAMILY_NAME );
            }
        }

        baoDanGuiShu.setText(family_name);


    }
    /**
     * Only the access token is sent; the dialog opened here is closed in getHistoryNameSuccess.
     */
    private void getHistoryData() {
        showWaitDialog("加载中...");
        Map<String, String> param = new TreeMap<>();
        param.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getHistoryName(param);
    }

    private void initDateTime() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The guard stops a second registration if initView runs again, which EventBus would
        // reject. Registering here also delivers any sticky EventBean already posted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Company and product start empty. IsEMptyData and the product click both treat empty as
        // "not chosen yet".
        edPorateName.setText("");
        company_id = "";
        edPorductName.setText("");
        product_id = "";
        InputFilter[] filter = new InputFilter[1];
        filter[0] = new EditInputFilter();
        InputFilter[] filter2 = new InputFilter[1];
        filter2[0] = new EditInputTwoFilter();

        // Total coverage and yearly premium get different input filters; the same pairing is used
        // again on the coverage and rider rows.
        edAllQuota.setFilters(filter);
        edYearCost.setFilters(filter2);
        edLimitCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length and cursor position saved here are not read by onTextChanged.
                l = s.length();
                //获取光标初始位置
                location = edLimitCost.getSelectionStart();
            }

            int l = 0;
            int location = 0;

            //只可输入1-100的整数
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Accepts 100, two digits not starting with 0, or one digit. So "0" passes here
                // and is rejected later in IsEMptyData, while "101" or "05" fail and are replaced.
                String regEx = "^(100|[1-9]\\d|\\d)$";
                Pattern pat = Pattern.compile(regEx);
                if(pat.matcher(s.toString()).find() || "".equals(s.toString())){
                    System.out.print("OK!");
                }else{
                    System.out.print("False!");
                    showToast("请输入1到100的整数");
                    // This setText re-enters onTextChanged with "100", which matches the pattern,
                    // so the reset does not loop.
                    edLimitCost.setText("100");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        initHorRecView();
        // Each starts with one row at index 0. The insured row has no delete icon, and the
        // beneficiary row is prefilled as the statutory beneficiary at 100.
        setBaoZhan(llAddBaoXianRen, listInsured.size());
        setShouYi(llAddSHouYiRen, listBeneficiary.size());
    }

    //添加动态布局 被保人
    private void setBaoZhan(final LinearLayout llAddBaoXianxRen, int size) {
        // Inflates one insured-person row and records its name field in a map under "name", with
        // an empty "id".
        final LinearLayout likeView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item1, null);
        LayoutInflater.from(this);
        Map<String, Object> map = new HashMap<>();

        ImageView ivDelBaoXianRen = (ImageView) likeView.findViewById(R.id.del_baoXianRen);
        final EditText edBaoXianRen = (EditText) likeView.findViewById(R.id.ed_ins_name);
        TextView tvHis = (TextView) likeView.findViewById(R.id.txt_his_insurant);

        // The EditText itself is stored, not its text, so whatever the user types later is what
        // IsEMptyData reads.
        map.put("name", edBaoXianRen);
        map.put("id", "");

        tvHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hiddenKeyboard();
                setHistoryName(listHistoryName, edBaoXianRen);
            }
        });

        // Size 0 means this is the first row, and that row gets no delete icon, so at least one
        // insured row stays on screen.
        if (size != 0) {
            ivDelBaoXianRen.setVisibility(View.VISIBLE);
        } else {
            ivDelBaoXianRen.setVisibility(View.GONE);
        }
        ivDelBaoXianRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting removes both the view and the map, so the container and listInsured
                // shrink together. remove(map) works by equality, and two rows' maps never match
                // because they hold different EditText objects.
                if (llAddBaoXianxRen.getChildCount() > 0 && listInsured.size() > 0) {
                    llAddBaoXianxRen.removeView(likeView);
                    llAddBaoXianxRen.requestLayout();
                    llAddBaoXianxRen.invalidate();
                    listInsured.remove(map);
                }
            }
        });
        // The child index equals the current list size, so the row goes after the rows already
        // added, as long as the container's children keep pace with the list.
        llAddBaoXianxRen.addView(likeView, size);
        listInsured.add(map);
    }

    //添加动态布局 受益人
    private void setShouYi(final LinearLayout llAddShouYi, int size) {
        // Builds one beneficiary row and records its name and percentage fields under "name" and
        // "proportion".
        final LinearLayout likeView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item2, null);
        LayoutInflater.from(this);
        Map<String, Object> map = new HashMap<>();

        ImageView ivDelShouYi = (ImageView) likeView.findViewById(R.id.del_baoXianRen);
        final EditText edTxShouYi = (EditText) likeView.findViewById(R.id.ed_shouYiRen_name);
        final EditText edTxShouYiBi = (EditText) likeView.findViewById(R.id.ed_shouYiRen_per);
        TextView txtBiHis=likeView.findViewById(R.id.his_shouYiRen);

        //默认受益人
        if (size == 0) {
            // The first row is prefilled with the statutory beneficiary at 100 percent. Later rows
            // start blank.
            edTxShouYi.setText("法定受益人");
            edTxShouYiBi.setText("100");
        }

        map.put("name", edTxShouYi);
        map.put("proportion", edTxShouYiBi);

        // The history picker fills only the beneficiary name, not the percentage.
        txtBiHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hiddenKeyboard();
                setHistoryName(listHistoryName, edTxShouYi);
            }
        });
        ivDelShouYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps listBeneficiary in step with the views. addPolicyInput walks the list, not
                // the container.
                if (llAddShouYi.getChildCount() > 0 && listBeneficiary.size() > 0) {
                    llAddShouYi.removeView(likeView);
                    llAddShouYi.requestLayout();
                    llAddShouYi.invalidate();
                    listBeneficiary.remove(map);
                }
            }
        });
        llAddShouYi.addView(likeView, size);
        listBeneficiary.add(map);
    }

    //添加动态布局 保障内容
    private void setBaoZhangItem(final LinearLayout llBaoZhang, int size) {
        // Builds one coverage-detail row. Its four fields are stored under the keys that
        // addPolicyInput reads to fill a MainPolicyBean.
        final LinearLayout likeView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item3, null);
        LayoutInflater.from(this);
        Map<String, Object> map = new HashMap<>();
        ImageView ivDelAddBaoZhang = (ImageView) likeView.findViewById(R.id.del_add_baozhang_baozhang);
        EditText edAddBaoZhangzhongLei = (EditText) likeView.findViewById(R.id.ed_add_baozhang_name);
        EditText edAddBaoZhangBaoZhangRen = (EditText) likeView.findViewById(R.id.ed_add_baozhang_ren_name);
        EditText edAddBaoZhangCost = (EditText) likeView.findViewById(R.id.ed_add_baozhang_cost);
        EditText edAddBaoZhangLimt = (EditText) likeView.findViewById(R.id.ed_add_baozhang_limt);
        InputFilter[] filter = new InputFilter[1];
        filter[0] = new EditInputFilter();
        InputFilter[] filter2 = new InputFilter[1];
        filter2[0] = new EditInputTwoFilter();
        // The limit and cost fields get the same two filters as total coverage and yearly premium
        // on the main form.
        edAddBaoZhangLimt.setFilters(filter);
        edAddBaoZhangCost.setFilters(filter2);

        map.put("name", edAddBaoZhangzhongLei);
        map.put("insured", edAddBaoZhangBaoZhangRen);
        map.put("premium", edAddBaoZhangCost);
        map.put("coverage", edAddBaoZhangLimt);
        ivDelAddBaoZhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The size checks only stop a removal when either the container or the list is
                // already empty.
                if (llBaoZhang.getChildCount() > 0 && listBaoZhangItem.size() > 0) {
                    llBaoZhang.removeView(likeView);
                    llBaoZhang.requestLayout();
                    llBaoZhang.invalidate();
                    listBaoZhangItem.remove(map);
                }
            }
        });
        llBaoZhang.addView(likeView, size);
        listBaoZhangItem.add(map);
    }

    //添加动态布局 附加险
    private void setAddFuXian(final LinearLayout llAddFuxian, int size) {
        // Builds one add-on rider row, read later into an AddPolicyBean.
        final LinearLayout likeView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item4, null);
        LayoutInflater.from(this);
        Map<String, Object> map = new HashMap<>();

        ImageView ivDelAddFuXian = (ImageView) likeView.findViewById(R.id.del_add_fuXian);
        EditText edAddFuXianName = (EditText) likeView.findViewById(R.id.ed_add_fuXian_name);
        EditText edAddFuxianCost = (EditText) likeView.findViewById(R.id.ed_add_fuXian_ren_name);
        EditText edAddFuxianCostName = (EditText) likeView.findViewById(R.id.ed_add_fuXian_cost);
        EditText edAddFuXianLimt = (EditText) likeView.findViewById(R.id.ed_add_fuXian_limt);
        InputFilter[] filter = new InputFilter[1];
        filter[0] = new EditInputFilter();
        InputFilter[] filter2 = new InputFilter[1];
        filter2[0] = new EditInputTwoFilter();
        edAddFuXianLimt.setFilters(filter);
        edAddFuxianCostName.setFilters(filter2);
        // The ren_name field is stored under "insured" and the cost field under "premium".
        // addPolicyInput reads by these keys, so this mapping decides which view fills which bean
        // property.
        map.put("name", edAddFuXianName);
        map.put("insured", edAddFuxianCost);
        map.put("premium", edAddFuxianCostName);
        map.put("coverage", edAddFuXianLimt);
        ivDelAddFuXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llAddFuxian.getChildCount() > 0 && listAddFu.size() > 0) {
                    llAddFuxian.removeView(likeView);
                    llAddFuxian.requestLayout();
                    llAddFuxian.invalidate();
                    listAddFu.remove(map);
                }
            }
        });
        llAddFuxian.addView(likeView, size);
        listAddFu.add(map);
    }

    private void initHorRecView() {
        // Builds the seven protect-time options. Each id is what gets sent as protect_time: "0"
        // for lifetime, the number of years for the fixed terms, and "999" for "其他", which
        // requires an explicit end date.
        listAddProtectTime = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            AddProtectTimeBean bean = new AddProtectTimeBean();
            if (i == 0) {
                bean.setId("" + i);
                bean.setName("终身");
            } else if (i == 1) {
                bean.setId("1");
                bean.setName("1年");
            } else if (i == 2) {
                bean.setId("5");
                bean.setName("5年");
            } else if (i == 3) {
                bean.setId("10");
                bean.setName("10年");
            } else if (i == 4) {
                bean.setId("20");
                bean.setName("20年");
            } else if (i == 5) {
                bean.setId("30");
                bean.setName("30年");
            } else if (i == 6) {
                bean.setId("999");
                bean.setName("其他");
            }
            listAddProtectTime.add(bean);
        }
        final LinearLayoutManager hlayoutManager = new LinearLayoutManager(this);
        hlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMauAddTime.setLayoutManager(hlayoutManager);
        rvMauAddTime.setItemAnimator(new DefaultItemAnimator());
        addBaoZhangAdapter = new AddBaoZhangAdapter(listAddProtectTime);
        rvMauAddTime.setAdapter(addBaoZhangAdapter);
        addBaoZhangAdapter.setOnItemClickListener(new AddBaoZhangAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String content) {
                // Tapping the 1-year option also sets the payment period to "1" and hides the end
                // date. "999" clears the period and shows the end-date row. Any other option
                // clears both and hides the row.
                protect_time = listAddProtectTime.get(position).getId();
                if (position==1){
                    edLimitCost.setText(protect_time);
                    llChooseTime.setVisibility(View.GONE);
                    edTimeEnd.setText("");
                }else if(protect_time.equals("999")){
                    edLimitCost.setText("");
                    llChooseTime.setVisibility(View.VISIBLE);
                }else {
                    edTimeEnd.setText("");
                    edLimitCost.setText("");
                    llChooseTime.setVisibility(View.GONE);
                }
                // Marks the tapped position in the adapter and redraws the whole list.
                addBaoZhangAdapter.setPosition(position);
                addBaoZhangAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * One handler for every tappable view on the form. The row-adding cases cap the counts at 6
     * insured, 6 beneficiaries, 50 coverage items and 50 riders.
     */
    @OnClick({R.id.leftLayout, R.id.ll_porate_name, R.id.ll_product_name, R.id.ll_time_cost, R.id.ed_time_cost, R.id.ll_choose_time,R.id.ed_time_end,
            R.id.btn_submit, R.id.txt_add_baoXianRen, R.id.txt_add_sHouYiRen,
            R.id.txt_add_baozhang, R.id.txt_add_fuXian, R.id.txt_his_holder,
            R.id.bottom_switchview, R.id.ll_switchButtom, R.id.ed_porate_name, R.id.ed_porduct_name,  R.id.baodan_guishu
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_switchButtom:
            case R.id.bottom_switchview:
                // Flips the switch and is_pay together. The value actually sent is recomputed from
                // the switch in addPolicyInput.
                if (switchView.isSwitchOpen()){
                    switchView.closeSwitch();
                    is_pay = 1;
                }else {
                    switchView.openSwitch();
                    is_pay = 2;
                }
                break;
            case R.id.leftLayout:
                back();
                break;
            case R.id.ll_time_cost:
            case R.id.ed_time_cost:
                hiddenKeyboard();
                // Type 0 writes the picked date into the start field; type 1 below writes it into
                // the end-date field.
                setTime(0);
                break;
            case R.id.ed_time_end:
            case R.id.ll_choose_time:
                hiddenKeyboard();
                setTime(1);
                break;
            case R.id.txt_his_holder:
                hiddenKeyboard();
                setHistoryName(listHistoryName, edHolderName);
                break;
            case R.id.ll_porate_name:
            case R.id.ed_porate_name:
                hiddenKeyboard();
                Bundle bundle1 = new Bundle();
                // CompanyActivity receives the key "city" ("company" or "product") and a company
                // id. The choice comes back as a sticky EventBean handled in Event.
                bundle1.putSerializable("city", "company");
                bundle1.putSerializable("id", "");
                startNewActivity(CompanyActivity.class, bundle1);
                break;
            case R.id.ll_product_name:
            case R.id.ed_porduct_name:
                hiddenKeyboard();
                // A product list needs a company id, so the company text must be filled first. An
                // empty text stands for "no company chosen".
                if ("".equals(edPorateName.getText().toString())) {
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险公司");
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("city", "product");
                    bundle2.putSerializable("id", company_id);
                    startNewActivity(CompanyActivity.class, bundle2);
                }
                break;

            case R.id.txt_add_baoXianRen:
                // The current list size is both the limit check and the insert index for the new
                // row.
                if (listInsured.size()<6){
                    setBaoZhan(llAddBaoXianRen, listInsured.size());
                }else {
                    ToastUtils.showToast("最多添加6个被保人");
                }
                break;
            case R.id.txt_add_sHouYiRen:
                if (listBeneficiary.size() < 6 ){
                    setShouYi(llAddSHouYiRen, listBeneficiary.size());
                } else {
                    ToastUtils.showToast("受益人最多添加6个");
                }
                break;
            case R.id.txt_add_baozhang:
                if (listBaoZhangItem.size() < 50) {
                    setBaoZhangItem(llAddBaozhang, listBaoZhangItem.size());
                } else {
                    ToastUtils.showToast("最多添加50个内容");
                }
                break;
            case R.id.txt_add_fuXian:
                if (listAddFu.size() < 50) {
                    setAddFuXian(llAddFuXian, listAddFu.size());
                } else {
                    ToastUtils.showToast("最多添加50个内容");
                }
                break;
            case R.id.btn_submit:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("13"));
                // Validation and request building start here; nothing is sent if any check fails.
                IsEMptyData();
                break;
            case R.id.baodan_guishu:
                setBaoDanGuiShuRen();
                break;
        }
    }

    /**
     * Copies every field into the matching member and then runs the checks in order. The first
     * failing check shows its toast and stops, so the request is never sent with that field
     * missing.
     */
    private void IsEMptyData() {
        start_time = edTimeCost.getText().toString();
        end_time = edTimeEnd.getText().toString();
        policy_holder = edHolderName.getText().toString();
        year_premium = edYearCost.getText().toString();
        // payment_time and start_time both come from the start-date field; payment_time is the
        // value the checks use.
        payment_time = edTimeCost.getText().toString();
        total_payment_period = edLimitCost.getText().toString();
        total_coverage = edAllQuota.getText().toString();
        policy_number = edPolicyNumber.getText().toString();

        payment_name = txTwoBankName.getText().toString();
        payment_card = txTwoBankCard.getText().toString();
        broker_name = txTwoBrokerName.getText().toString();
        broker_mobile = txTwoBankMobile.getText().toString();
        content = etContent.getText().toString();
        if (Utils.isEmpty(family_id)) {
            showToast("请先选择家人");
        } else if (Utils.isEmpty(company_id)) {
            showToast("请选择保险公司");
        } else if (Utils.isEmpty(product_id) || product_id.equals("")) {
            showToast("请选择保险产品");
        } else if (Utils.isEmpty(policy_holder)) {
            showToast("请填写投保人");
        } else if (Utils.isEmpty(payment_time)) {
            showToast("请填写保险开始时间");
        } else if ("999".equals(protect_time) && Utils.isEmpty(end_time)){
            showToast("请选择保险结束时间");
        } else if (!Utils.isEmpty(end_time) && (DateUtils.compareDate(payment_time,end_time))){
            showToast("保险结束时间不能大于开始时间");
        } else if (Utils.isEmpty(year_premium) || year_premium.equals("0")) {
            showToast("请填写年保费且不能为0");
        } else if (Utils.isEmpty(total_payment_period) || total_payment_period.equals("0")) {
            showToast("请填写缴费总年限且不能为0年");
        } else if (Integer.parseInt(total_payment_period) > 100) {
            showToast("缴费总年限不能大于100年");
        } else if (Utils.isEmpty(total_coverage) || total_coverage.equals("0")) {
            showToast("请填写总保额且不能为0");
        } else if (!Utils.isEmpty(broker_mobile) && !RegexUtils.isMobileExact(broker_mobile)) {
            showToast("请填写正确的手机号");
        } else if (listInsured.size()==1){
            LogUtils.e("提交时listInsured" + listInsured.size());
            // Cleared first, so a second Submit after a failed check does not duplicate beans.
            listInsuredSubmit.clear();
            for (int i = 0; i < listInsured.size(); i++) {
                AddInsuredBean bean = new AddInsuredBean();
                String name = ((EditText) listInsured.get(i).get("name")).getText().toString();
                if (Utils.isEmpty(name )){
                    showToast("请填写被保人姓名");
                    return;
                } else {
                    String id = listInsured.get(i).get("id").toString();
                    bean.setName(name);
                    bean.setId(id);
                    listInsuredSubmit.add(bean);
                }
            }
            LogUtils.e("提交时listInsuredSubmit.size" + listInsuredSubmit.size());
            addPolicyInput();
        }else {
            LogUtils.e("提交时listInsured" + listInsured.size());
            listInsuredSubmit.clear();
            for (int i = 0; i < listInsured.size(); i++) {
                AddInsuredBean bean = new AddInsuredBean();
                String name = ((EditText) listInsured.get(i).get("name")).getText().toString();
                if (Utils.isEmpty(name)) {
                    showToast("请填写被保人姓名");
                    return;
                }
                String id = listInsured.get(i).get("id").toString();
                bean.setName(name);
                bean.setId(id);
                listInsuredSubmit.add(bean);
            }
            LogUtils.e("提交时listInsuredSubmit.size" + listInsuredSubmit.size());
            addPolicyInput();
        }
    }

    /**
     * Turns the beneficiary, coverage and rider rows into beans, checks the beneficiary percentage
     * and the note length, then sends everything as one flat string map. Each list is serialized
     * to a JSON string with GsonQuick.
     */
    private void addPolicyInput() {
        listBaoZhangItemSubmit.clear();
        listBenFicSubmit.clear();
        listAddFuSubmit.clear();
        if (listBeneficiary.size() > 0) {
            for (int i = 0; i < listBeneficiary.size(); i++) {
                BeneFiciaryBean bean = new BeneFiciaryBean();
                String name = ((EditText) listBeneficiary.get(i).get("name")).getText().toString();
                String proportion = ((EditText) listBeneficiary.get(i).get("proportion")).getText().toString();
                // Only a value over 100 is rejected; an empty percentage is sent as an empty
                // string. For example, "120" aborts here and no request is sent.
                if (!"".equals(proportion) && Integer.parseInt(proportion)>100){
                    ToastUtils.showToast("受益人百分比不能大于100");
                    return;
                }
                bean.setName(name);
                bean.setProportion(proportion);
                listBenFicSubmit.add(bean);
            }
            LogUtils.e("listBenFicSubmit.size" + listBenFicSubmit.size());
        }
        if (listBaoZhangItem.size() > 0) {
            for (int i = 0; i < listBaoZhangItem.size(); i++) {
                MainPolicyBean bean = new MainPolicyBean();
                String name = ((EditText) listBaoZhangItem.get(i).get("name")).getText().toString();
                String coverage = ((EditText) listBaoZhangItem.get(i).get("coverage")).getText().toString();
                String insured = ((EditText) listBaoZhangItem.get(i).get("insured")).getText().toString();
                String premium = ((EditText) listBaoZhangItem.get(i).get("premium")).getText().toString();
                bean.setName(name);
                bean.setCoverage(coverage);
                bean.setInsured(insured);
                bean.setPremium(premium);
                listBaoZhangItemSubmit.add(bean);
            }
            LogUtils.e("listBaoZhangItemSubmit.size" + listBaoZhangItemSubmit.size());
        }
        if (listAddFu.size() > 0) {
            for (int i = 0; i < listAddFu.size(); i++) {
                AddPolicyBean bean = new AddPolicyBean();
                String name = ((EditText) listAddFu.get(i).get("name")).getText().toString();
                String coverage = ((EditText) listAddFu.get(i).get("coverage")).getText().toString();
                String insured = ((EditText) listAddFu.get(i).get("insured")).getText().toString();
                String premium = ((EditText) listAddFu.get(i).get("premium")).getText().toString();
                bean.setName(name);
                bean.setCoverage(coverage);
                bean.setInsured(insured);
                bean.setPremium(premium);
                listAddFuSubmit.add(bean);
            }
            LogUtils.e("listAddFuSubmit.size" + listAddFuSubmit.size());
        }
        // The note length check runs after the row beans are built, so an over-long note still
        // aborts the whole submit.
        if (!Utils.isEmpty(content) && content.length() > 100){
            ToastUtils.showToast("内容 不能大于 100 个字符。");
            return;
        }
        // All values are strings, and the TreeMap keeps the keys in sorted order.
        Map<String, String> param = new TreeMap<>();
        param.put("access_token", SPUtils.getInstance().getString("access_token"));
        param.put("family_id", family_id);
        param.put("policy_number", policy_number);
        param.put("company_id", company_id + "");
        param.put("product_id", product_id + "");
        param.put("policy_holder", policy_holder);
        LogUtils.e(GsonQuick.toJsonFromList(listInsuredSubmit));

        param.put("insured", GsonQuick.toJsonFromList(listInsuredSubmit));
        param.put("protect_time", protect_time);
        //保险生效时间
        param.put("start_time", start_time);
        //protect_time 为其他时必填
        param.put("end_time", end_time);
        //缴费年限（年）
        param.put("total_payment_period", total_payment_period);
        // Reads the switch directly, so the switch state at this moment decides is_pay regardless
        // of the earlier taps.
        if (switchView.isSwitchOpen()){
            is_pay = 1;
        }else{
            is_pay = 2;
        }
        param.put("is_pay", is_pay+"");

        //总保额
        param.put("total_coverage", total_coverage);
        //年保险费
        param.put("year_premium", year_premium);
        //支付银行
        param.put("payment_bank", payment_name);
        //支付账号
        param.put("payment_card", payment_card);
        //经纪人
        param.put("broker_name", broker_name);
        //经纪人手机号
        param.put("broker_mobile", broker_mobile);
        //内容
        param.put("content", content );
        //附加险
        param.put("add_policy", GsonQuick.toJsonFromList(listAddFuSubmit));
        //受益人
        param.put("beneficiary", GsonQuick.toJsonFromList(listBenFicSubmit));
        //保险明细
        param.put("main_policy", GsonQuick.toJsonFromList(listBaoZhangItemSubmit));

        // The lists are cleared right after the call; their contents were already turned into JSON
        // strings inside param, so the request keeps its data.
        mPresenter.addPolicyInput(param);
        listInsuredSubmit.clear();
        listBenFicSubmit.clear();
        listAddFuSubmit.clear();
        listBaoZhangItemSubmit.clear();
        showWaitDialog("添加中...");
    }

    /**
     * Asks the presenter for the company list; the result arrives in getCompanyNameSuccess.
     */
    private void getCompanyName() {
        Map<String, String> param = new TreeMap<>();
        param.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getCompany(param);
    }

    /**
     * The int argument is sent as company_id; the result arrives in getProductNameSuccess.
     */
    private void getProductName(int position) {
        Map<String, String> param = new TreeMap<>();
        param.put("access_token", SPUtils.getInstance().getString("access_token"));
        param.put("company_id", position+"");
        mPresenter.getProduct(param);
    }

    private void setBaoDanGuiShuRen(){
        List<String> list = new ArrayList<>();
        // Starts at index 1, so picker position p stands for options1Items entry p + 1. For
        // example, picking the first shown name (options1 = 0) selects entry 1.
        for (int i = 1; i < options1Items.size(); i++) {
            list.add(options1Items.get(i).getName());
        }

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(AddManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                baoDanGuiShu.setText(options1Items.get( options1+1 ).getName());
                // Only the label and family_id change; family_name keeps its earlier value.
                family_id = options1Items.get( options1+1 ).getId() + "";

            }
        }).setSubCalSize(20).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE).setTextColorCenter(Color.BLACK).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    @Override
    public void addPolicyInputSuccess() {
         hideWaitDialog();
        // Three separate events are posted for other screens; the "policy_tab" EventBean also
        // reaches this activity's own Event handler, which ignores it.
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().post(new GoToPolicyListEvent("0"));
        EventBus.getDefault().post(new EventBean("policy_tab"));
        back();
    }

    @Override
    public void back() {
        super.back();
    }

    @Override
    public void addPolicyInputFail(String msg) {
        hideWaitDialog();
    }

    @Override
    public void getCompanyNameSuccess(List<CompanyBean> data) {
        hideWaitDialog();
        companyBeanList = data;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getName());
        }

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(AddManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Choosing a company clears any earlier product, since the old product id may
                // belong to another company.
                edPorateName.setText(companyBeanList.get(options1).getName());
                company_id = String.valueOf(companyBeanList.get(options1).getId());
                product_id="";
                edPorductName.setText("");
            }
        }).setSubCalSize(20).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE).setTextColorCenter(Color.BLACK).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    @Override
    public void getProductNameSuccess(List<CompanyBean> data) {
        hideWaitDialog();
        productBeanList = data;
        // An empty list shows a toast and clears product_id instead of opening an empty picker.
        if (data.size() == 0) {
            ToastUtils.showToast("该公司没有保险产品");
            product_id="";
        } else {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getName());
            }

            OptionsPickerView pvOptions = new OptionsPickerView.Builder(AddManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    edPorductName.setText(productBeanList.get(options1).getName());
                    product_id = String.valueOf(productBeanList.get(options1).getId());
                }
            }).setSubCalSize(20).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE).setTextColorCenter(Color.BLACK).build();
            pvOptions.setPicker(list);
            pvOptions.show();
        }
    }

    @Override
    public void getHistoryNameSuccess(HistoryNameBean data) {
        hideWaitDialog();
    }

    private void setTime(final int type) {
        TimePickerView pvCustomTime = new TimePickerView.Builder(AddManualActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                // The picked day is formatted by getTime and written into the end field for type
                // 1, or the start field otherwise; the wheel opens on today.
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
        pvCustomTime.setDate(Calendar.getInstance());
        pvCustomTime.show();
    }

    @Override
    public String getTime(Date date) {
        // Pattern yyyy-MM-dd: a four-digit year, then a two-digit month and day, zero-padded. This
        // is the text that IsEMptyData later passes to DateUtils.compareDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Shows the given names in a single-column picker and writes the chosen one into the target
     * EditText, replacing what was typed there.
     */
    private void setHistoryName(final List<String> bean, final EditText editText) {
        if (bean.size() == 0) {
            ToastUtils.showToast("暂无历史记录");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(AddManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                editText.setText((String) bean.get(options1));
            }
        }).setSubCalSize(20).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE).setTextColorCenter(Color.BLACK).build();
        pvOptions.setPicker(bean);
        pvOptions.show();
    }


    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void updateContentList(List<HomeBean> data) {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void startNewFragment(SupportFragment to) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment to, int requestCode) {

    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle info) {

    }

    @Override
    public void popToFragment(Class<?> toFragmentTag, boolean includeSelf) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment to) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public void delPolicySuccess() {

    }

    /**
     * The subscription is sticky, so a choice posted by CompanyActivity is delivered when this
     * activity registers and on later posts. It runs on the main thread because it updates views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        // "policy_tab" is posted by addPolicyInputSuccess and carries no City, so it must return
        // before the cast below.
        if ("policy_tab".equals(bean.getTag())) {
            return;
        }
        // Every other tag must carry a City, or this cast throws.
        City city = (City) bean.getObject();
        // Only the "company" tag is read as a company choice; any other tag except "policy_tab"
        // is taken as a product.
        // A new company clears the product, since a product belongs to one company.
        if (bean.getTag().equals("company")) {
            edPorateName.setText(city.getName());
            company_id = String.valueOf(city.getId());
            edPorductName.setText("");
            product_id="";
        } else {
            edPorductName.setText(city.getName());
            product_id = String.valueOf(city.getId());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering in onDestroy stops events being delivered to a destroyed activity and its
        // views.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
