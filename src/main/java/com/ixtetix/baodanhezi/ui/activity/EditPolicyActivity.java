/*
 * Loads an existing insurance policy from the launching intent, fills a long edit form with its
 * values, and sends the edited policy to the presenter. The repeating sections are insured people,
 * beneficiaries, main coverage items and riders. Each is built as inflated rows whose EditText
 * references and ids sit in one list of maps per section; at submit time those maps are read back
 * into bean lists and serialized to JSON strings. Company and product names come from EventBean
 * messages tagged "company" or "product", and history names arrive through a presenter callback
 * that feeds small pickers. IsEMptyData checks the fields in a fixed order and only then calls
 * addPolicyInput, which builds the request map; addPolicyInputSuccess finishes the detail screen,
 * posts events and goes back.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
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
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.presenter.AddPolicyPresenter;
import com.ixtetix.baodanhezi.ui.adapter.AddBaoZhangAdapter;
import com.ixtetix.baodanhezi.ui.adapter.ManualAddAdapter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputFilter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputTwoFilter;
import com.ixtetix.baodanhezi.utils.GlideImageLoader;
import com.ixtetix.baodanhezi.utils.ImagePickerAdapter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.DateUtils;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.DialogMessageUtils;
import com.ixtetix.sdk.widgets.SelectManager.FSelectManager;
import com.ixtetix.sdk.widgets.SelectManager.SelectManager;
import com.ixtetix.sdk.widgets.SwitchButton.SwitchButton;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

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
 * 编辑保单
 */
public class EditPolicyActivity extends BaseMVPCompatActivity<AddPolicyContract.IAddPolicyPresenter, AddPolicyContract.IAddPolicyModel> implements AddPolicyContract.IAddPolicyView, ImagePickerAdapter.OnRecyclerViewItemClickListener, DialogMessageUtils.OnDialogButtonClickListener {
    @BindView(R.id.baodan_guishu)
    TextView baoDanGuiShu;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.ll_time_cost)
    LinearLayout llTimeCost;
    @BindView(R.id.ll_year_cost)
    LinearLayout llYearCost;
    @BindView(R.id.ll_limit_cost)
    LinearLayout llLimitCost;
    @BindView(R.id.ll_all_quota)
    LinearLayout llAllQuota;
    @BindView(R.id.ed_porate_name)
    TextView edPorateName;
    @BindView(R.id.ed_porduct_name)
    TextView edPorductName;
    @BindView(R.id.ed_holder_name)
    EditText edHolderName;
    @BindView(R.id.ed_time_cost)
    TextView edTimeCost;
    @BindView(R.id.ed_year_cost)
    EditText edYearCost;
    @BindView(R.id.ed_limit_cost)
    EditText edLimitCost;
    @BindView(R.id.ed_time_end)
    TextView edTimeEnd;
    @BindView(R.id.ed_all_quota)
    EditText edAllQuota;
    @BindView(R.id.ed_policy_number)
    EditText edPolicyNumber;
    @BindView(R.id.txt_his_holder)
    TextView txtHisHolder;
    @BindView(R.id.txt_add_baoXianRen)
    TextView txtAddBaoXianRen;
    @BindView(R.id.ll_switchButtom)
    LinearLayout llSwitchButtom;
    @BindView(R.id.txt_add_sHouYiRen)
    TextView txtAddSHouYiRen;
    @BindView(R.id.txt_add_baozhang)
    TextView txtAddBaozhang;
    @BindView(R.id.txt_add_fuXian)
    TextView txtAddFuXian;
    @BindView(R.id.rv_mau_add_time)
    RecyclerView rvMauAddTime;
    @BindView(R.id.add_policy_addImg)
    LinearLayout addPolicyAddImg;
    @BindView(R.id.ll_add_img)
    LinearLayout llAddImg;
    /**
     * Request code that ties the warning dialog built in initView to the REQUEST_CODE_FIRST case
     * in onDialogButtonClick, where a positive button dismisses it.
     */
    private static final int REQUEST_CODE_FIRST = 0x0001;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_add_sHouYiRen)
    LinearLayout llAddSHouYiRen;
    @BindView(R.id.ll_add_baozhang)
    LinearLayout llAddBaozhang;
    @BindView(R.id.ll_add_fuXian)
    LinearLayout llAddFuXian;
    @BindView(R.id.tx_two_broker_name)
    EditText txTwoBrokerName;
    @BindView(R.id.tx_two_bank_card)
    EditText txTwoBankCard;
    @BindView(R.id.tx_two_bank_mobile)
    EditText txTwoBankMobile;
    @BindView(R.id.tx_two_bank_name)
    EditText txTwoBankName;
    @BindView(R.id.ll_add_policy_broker_name)
    LinearLayout llAddPolicyBrokerName;
    @BindView(R.id.ll_add_policy_broker_mobile)
    LinearLayout llAddPolicyBrokerMobile;
    @BindView(R.id.ll_add_policy_payment_name)
    LinearLayout llAddPolicyPaymentName;
    @BindView(R.id.ll_add_policy_payment_card)
    LinearLayout llAddPolicyPaymentCard;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rightTv)
    TextView rightTv;//右边textview
    @BindView(R.id.centerTv)
    TextView centerTv;//居中textview
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;//返回键
    @BindView(R.id.me_main_layout_my_share)
    LinearLayout meMainLayoutMyShare;
    @BindView(R.id.bottom_switchview)
    SwitchButton switchView;
    @BindView(R.id.remind_help)
    View remindHelp;
    @BindView(R.id.ll_add_baoXianRen)
    LinearLayout llAddBaoXianRen;


    private String usernumber;
    /**
     * Set in onActivityResult to the display name read from the first row of a picked contact.
     */
    private String username;
    private Dialog mDialog;
    private ManualAddAdapter adapter;
    /**
     * Id of the policy being edited, copied from the detail bean in setViewData and sent back
     * under the "id" key of the edit request.
     */
    private int id;
    int position;
    private List<String> image;
    /**
     * One map per insured row. "name" holds that row's EditText, and "id" holds the bean's id, or
     * "" for rows added on this screen. Maps are added and removed together with their views in
     * llAddBaoXianRen, so both stay in the same order.
     */
    private List<Map<String, Object>> listInsured = new ArrayList<>();
    /**
     * Starts as the detail bean's insured list; IsEMptyData clears it and rebuilds it from
     * listInsured just before addPolicyInput runs.
     */
    private List<AddInsuredBean> listInsuredSubmit = new ArrayList<>(); ////被保人名字
    /**
     * One map per beneficiary row, with keys "id", "name" and "proportion"; the last two hold
     * EditTexts that are read at submit time.
     */
    private List<Map<String, Object>> listBeneficiary = new ArrayList<>();
    private List<BeneFiciaryBean> listBenFicSubmit = new ArrayList<>();//受益人名字
    /**
     * One map per main coverage row, keyed "id", "name", "insured", "premium" and "coverage", the
     * last four holding that row's EditTexts.
     */
    private List<Map<String, Object>> listBaoZhangItem = new ArrayList<>();
    private List<MainPolicyBean> listBaoZhangItemSubmit = new ArrayList<>();//保障内容
    /**
     * Rider rows use the same five keys as the main coverage maps and are turned into
     * AddPolicyBean entries by addPolicyInput.
     */
    private List<Map<String, Object>> listAddFu = new ArrayList<>();
    private List<AddPolicyBean> listAddFuSubmit = new ArrayList<>();//附加险
    List<CompanyBean> companyBeanList;
    List<CompanyBean> productBeanList;
    List<String> listHistoryName = new ArrayList<>();
    /**
     * Family list read as JSON from SPUtils in initData; setBaoDanGuiShuRen skips its first entry
     * when building the owner picker.
     */
    private List<HomeBean.FamilyBean> options1Items = new ArrayList<>();
    private int month;
    private int year;
    private int day;
    private StringBuffer date;
    private StringBuffer endDate;
    private int duration = 2;
    private String start_time = "";
    private String end_time = "";
    private String family_id;
    private String family_name;
    private String company_id;
    private String product_id;
    private String policy_holder;
    private String insured;
    /**
     * Id of the chosen protection period from the table in initHorRecView. "999" stands for a
     * custom period that needs an end date; the default "0" is the first table entry.
     */
    private String protect_time = "0";
    private String payment_time;
    private String payment_period;
    private String total_payment_period = "";
    private String total_coverage;
    private String year_premium;
    private String policy_number;
    private String payment_name;
    private String payment_card;
    private String broker_name;
    private String broker_mobile;
    private String content = "";
    AddBaoZhangAdapter addBaoZhangAdapter;

    private List<AddProtectTimeBean> listAddProtectTime;
    /**
     * 1 when the auto-deduction switch is open, 2 when closed, matching how setViewData reads the
     * bean; addPolicyInput sets it again from the switch before sending.
     */
    private int is_pay = 2;


    private ImagePickerAdapter imagePickerAdapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private int maxImgCount = 3;               //允许选择图片最大数
    /**
     * Position ImagePickerAdapter reports for the add tile; onItemClick treats it as a request to
     * pick more images and every other position as a preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes for the image grid and the preview screen; onActivityResult only checks
     * REQUEST_CODE_PREVIEW, in its preview-return branch.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_manual;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return AddPolicyPresenter.newInstance();
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initData() {
        super.initData();
        centerTv.setText("编辑保单");
        rightTv.setVisibility(View.GONE);
        // Company and product, with their ids, are cleared before setViewData fills them from the
        // bean.
        edPorateName.setText("");
        company_id = "";
        edPorductName.setText("");
        product_id = "";
        initImagePicker();
        // Starts the history-name request early. Until getHistoryNameSuccess replaces
        // listHistoryName it stays empty, and every history button only shows the no-history
        // toast.
        getHistoryData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // setViewData reads this bean without a null check, so the launching intent must carry
            // a PolicyDetailNewBean under the "bean" key.
            policyDetailBean = (PolicyDetailNewBean) bundle.getSerializable("bean");
        }
        // The family list is stored as JSON under BaseContent.FAMILY_LIST; the owner picker in
        // setBaoDanGuiShuRen depends on it being present.
        options1Items = gson.fromJson(SPUtils.getInstance().getString(BaseContent.FAMILY_LIST), new TypeToken<List<HomeBean.FamilyBean>>() {
        }.getType());
        date = new StringBuffer();
        endDate = new StringBuffer();
        setViewData();
    }

    /**
     * Shows a wait dialog and passes the presenter a map holding only the stored access token.
     * getHistoryNameSuccess and showNetworkError both hide that dialog.
     */
    private void getHistoryData() {
        showWaitDialog("加载中...");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getHistoryName(map);
    }

    PolicyDetailNewBean policyDetailBean;

    /**
     * Copies each field of policyDetailBean into the form and rebuilds the dynamic rows. The
     * submit lists are pointed at the bean's own lists. Each entry becomes a row through the same
     * builders the add buttons use, so loaded rows carry the bean's ids and rows added later carry
     * "". Numeric ids are turned into text with String.valueOf so the checks in IsEMptyData can
     * treat them as strings.
     */
    private void setViewData() {
        //详情的信息
        id = policyDetailBean.getId();
        protect_time = String.valueOf(policyDetailBean.getProtect_time());
        //保单归属人
        baoDanGuiShu.setText(policyDetailBean.getFamily_name());
        family_id = String.valueOf(policyDetailBean.getFamily_id());
        //保险公司
        edPorateName.setText(policyDetailBean.getCompany_name());
        company_id = String.valueOf(policyDetailBean.getCompany_id());
        //产品名称
        product_id = String.valueOf(policyDetailBean.getProduct_id());
        edPorductName.setText(policyDetailBean.getProduct_name());
        edHolderName.setText(policyDetailBean.getPolicy_holder());
        edYearCost.setText(policyDetailBean.getYear_premium());
        edTimeCost.setText(policyDetailBean.getStart_time());
        edLimitCost.setText(policyDetailBean.getTotal_payment_period());
        //勾选可见
        if (policyDetailBean.getCheck_symbol().isTotal_coverage()) {
            remindHelp.setVisibility(View.VISIBLE);
        } else {
            remindHelp.setVisibility(View.GONE);
        }
        is_pay = policyDetailBean.getIs_pay();
        //定时扣费
        if (policyDetailBean.getIs_pay() == 1) {
            switchView.openSwitch();
        } else {
            switchView.closeSwitch();
        }

        // Runs after protect_time was set above, because initHorRecView preselects the table entry
        // whose id equals protect_time and may show the end-date row.
        initHorRecView();

        edAllQuota.setText(policyDetailBean.getTotal_coverage());
        edPolicyNumber.setText(policyDetailBean.getPolicy_number());

        txTwoBrokerName.setText(policyDetailBean.getBroker_name());
        txTwoBankMobile.setText(policyDetailBean.getBroker_mobile());
        txTwoBankName.setText(policyDetailBean.getPayment_bank());
        txTwoBankCard.setText(policyDetailBean.getPayment_card());
        etContent.setText(policyDetailBean.getContent());

        listInsuredSubmit = policyDetailBean.getInsured_arr();
        listBenFicSubmit = policyDetailBean.getBeneficiary();
        listAddFuSubmit = policyDetailBean.getAdd_policy();
        listBaoZhangItemSubmit = policyDetailBean.getMain();

        // An insured row is built for each entry with no size check. Index 0 gets no delete
        // button, so the first loaded insured cannot be removed from this screen.
        for (int i = 0; i < listInsuredSubmit.size(); i++) {
            setBaoZhanDetail(llAddBaoXianRen, i, listInsuredSubmit.get(i));
        }
        //受益人
        if (listBenFicSubmit.size() > 0) {
            for (int i = 0; i < listBenFicSubmit.size(); i++) {
                setShouYi(llAddSHouYiRen, i, listBenFicSubmit.get(i));
            }
        }
        //保障内容
        if (listBaoZhangItemSubmit.size() > 0) {
            for (int i = 0; i < listBaoZhangItemSubmit.size(); i++) {
                setBaoZhangItem(llAddBaozhang, i, listBaoZhangItemSubmit.get(i));
            }
        }
        //附加险
        if (listAddFuSubmit.size() > 0) {
            for (int i = 0; i < listAddFuSubmit.size(); i++) {
                setAddFuXian(llAddFuXian, i, listAddFuSubmit.get(i));
            }
        }
        // Saved image URLs are shown as thumbnails in llAddImg through addItemView; they are not
        // put into selImageList.
        if (policyDetailBean.getImage().size() > 0) {
            addPolicyAddImg.setVisibility(View.VISIBLE);
            for (int i = 0; i < policyDetailBean.getImage().size(); i++) {
                addItemView(llAddImg, policyDetailBean.getImage().get(i), i);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //订阅接受消息
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Total coverage gets the decimal filter and yearly premium the integer filter, the same
        // pairing used for coverage and premium inside the item rows.
        InputFilter[] filters = {new EditInputFilter()};//只能是两位小数字
        InputFilter[] filters1 = {new EditInputTwoFilter()};//只能是六位整数字
        edAllQuota.setFilters(filters);
        edYearCost.setFilters(filters1);
        // Keeps the payment-period field to a whole number from 0 to 100. "0", "42", "100" and an
        // empty field pass; "101" or "007" fail, show a toast and replace the text with "100".
        // That setText fires the watcher again with "100", which matches, so it does not loop.
        edLimitCost.addTextChangedListener(new TextWatcher() {
            int l = 0, location = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                l = s.length();
                location = edLimitCost.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Pattern p = Pattern.compile("^(100|[1-9]\\d|\\d)$");//只能输入0-100的整数
                Matcher m = p.matcher(s.toString());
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
        // Warning dialog for fields marked with an exclamation mark; it is shown from the
        // remind_help click and dismissed in onPause or on its positive button.
        alertDialog = new DialogMessageUtils(this, "保单中标有！号的信息可能不准确，请检查", REQUEST_CODE_FIRST, this);
    }

    DialogMessageUtils alertDialog;


    /**
     * Calendar.MONTH counts from 0, so 1 is added to store January as 1; day uses Calendar.DATE,
     * the day of the month.
     */
    private void initDateTime() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);
    }

    /**
     * 保障人数  position 位置 item  添加的图形内容
     *
     * @param position 位置
     */
    private void setBaoZhanDetail(final LinearLayout linearLayout, int position, AddInsuredBean bean) {
        // Inflates one insured row, fills it from bean when one is given, and records its EditText
        // and id in a map. The row is inserted at position in linearLayout and its map appended to
        // listInsured, so callers pass the current row count to keep views and maps in the same
        // order.
        final LinearLayout baoXianRenview = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item1, null);
        LayoutInflater.from(this);
        Map<String, Object> map = new HashMap<>();
        ImageView ivBapXianDel = (ImageView) baoXianRenview.findViewById(R.id.del_baoXianRen);
        EditText edInsName = (EditText) baoXianRenview.findViewById(R.id.ed_ins_name);
        TextView txtHisIns = (TextView) baoXianRenview.findViewById(R.id.txt_his_insurant);
        // A null bean marks a row added on this screen; its id is "" so the submitted entry
        // carries an empty id.
        if (bean == null) {
            map.put("name", edInsName);
            map.put("id", "");
        } else {
            edInsName.setText(bean.getName());
            map.put("name", edInsName);
            map.put("id", bean.getId());
        }
        // The history button fills only this row's name field, using the shared listHistoryName.
        txtHisIns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenKeyboard();
                setHistoryName(listHistoryName, edInsName);
            }
        });
        //默认有一个保障人输入栏
        if (position == 0) {
            ivBapXianDel.setVisibility(View.GONE);
        } else {
            ivBapXianDel.setVisibility(View.VISIBLE);
        }
        // List.remove uses Map.equals. Since each map holds its own EditText instance, only this
        // row's map matches, and it leaves the list together with its view.
        ivBapXianDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayout.getChildCount() > 0 && listInsured.size() > 0) {
                    linearLayout.removeView(baoXianRenview);
                    linearLayout.requestLayout();
                    linearLayout.invalidate();
                    listInsured.remove(map);
                }
            }
        });
        linearLayout.addView(baoXianRenview, position);
        listInsured.add(map);
    }

    private void setShouYi(final LinearLayout linearLayout, int position, BeneFiciaryBean bean) {
        // Beneficiary row built in the same way as setBaoZhanDetail, with an extra proportion
        // EditText stored under "proportion".
        final LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item2, null);
        LayoutInflater.from(this);
        Map<String, Object> map = new HashMap<>();
        ImageView Del = (ImageView) view.findViewById(R.id.del_baoXianRen);
        EditText edShouYiName = (EditText) view.findViewById(R.id.ed_shouYiRen_name);
        EditText edShouYiPer = (EditText) view.findViewById(R.id.ed_shouYiRen_per);
        TextView txtShouYiHis = (TextView) view.findViewById(R.id.his_shouYiRen);
        if (bean == null) {
            map.put("id", "");
        } else {
            edShouYiName.setText(bean.getName());
            edShouYiPer.setText(bean.getProportion());
            map.put("id", bean.getId());
        }
        // The EditTexts are stored whether or not a bean was given, so addPolicyInput reads every
        // row the same way.
        map.put("name", edShouYiName);
        map.put("proportion", edShouYiPer);
        txtShouYiHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenKeyboard();
                setHistoryName(listHistoryName, edShouYiName);
            }
        });
        // Removes the view and, by map equality, the matching entry of listBeneficiary, keeping
        // the two in step.
        Del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayout.getChildCount() > 0 && listBeneficiary.size() > 0) {
                    linearLayout.removeView(view);
                    linearLayout.requestLayout();
                    linearLayout.invalidate();
                    listBeneficiary.remove(map);
                }
            }
        });
        linearLayout.addView(view, position);
        listBeneficiary.add(map);
    }

    private void setBaoZhangItem(final LinearLayout linearLayout, int position, MainPolicyBean bean) {
        // Builds one main coverage row with name, insured, premium and coverage fields, recorded
        // in listBaoZhangItem.
        final LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item3, null);
        LayoutInflater.from(this);
        Map<String, Object> map = new HashMap<>();
        ImageView Del = (ImageView) view.findViewById(R.id.del_add_baozhang_baozhang);
        EditText name = (EditText) view.findViewById(R.id.ed_add_baozhang_name);
        EditText renName = (EditText) view.findViewById(R.id.ed_add_baozhang_ren_name);
        EditText cost = (EditText) view.findViewById(R.id.ed_add_baozhang_cost);
        EditText limt = (EditText) view.findViewById(R.id.ed_add_baozhang_limt);
        InputFilter[] filters = {new EditInputFilter()};//只能是两位小数字
        InputFilter[] filters1 = {new EditInputTwoFilter()};//只能是六位整数字
        // Filters are set before any text is loaded. TextView.setText runs input filters, so
        // values copied from the bean are screened too.
        limt.setFilters(filters);
        cost.setFilters(filters1);
        if (bean == null) {
            map.put("id", "");
        } else {
            name.setText(bean.getName());
            renName.setText(bean.getInsured());
            cost.setText(bean.getPremium());
            limt.setText(bean.getCoverage());
            map.put("id", bean.getId());
        }
        map.put("name", name);
        map.put("insured", renName);
        map.put("premium", cost);
        map.put("coverage", limt);
        // Deleting removes the row's view and its map together, so addPolicyInput never reads a
        // field that is no longer shown.
        Del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayout.getChildCount() > 0 && listBaoZhangItem.size() > 0) {
                    linearLayout.removeView(view);
                    linearLayout.requestLayout();
                    linearLayout.invalidate();
                    listBaoZhangItem.remove(map);
                }
            }
        });
        linearLayout.addView(view, position);
        listBaoZhangItem.add(map);
    }

    private void setAddFuXian(final LinearLayout linearLayout, int position, AddPolicyBean bean) {
        // Rider row with the same keys and filters as setBaoZhangItem, but tied to llAddFuXian and
        // listAddFu.
        final LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item4, null);
        LayoutInflater.from(this);
        Map<String, Object> map = new HashMap<>();
        ImageView Del = (ImageView) view.findViewById(R.id.del_add_fuXian);
        EditText name = (EditText) view.findViewById(R.id.ed_add_fuXian_name);
        EditText renName = (EditText) view.findViewById(R.id.ed_add_fuXian_ren_name);
        EditText cost = (EditText) view.findViewById(R.id.ed_add_fuXian_cost);
        EditText limt = (EditText) view.findViewById(R.id.ed_add_fuXian_limt);
        InputFilter[] filters = {new EditInputFilter()};//只能是两位小数字
        InputFilter[] filters1 = {new EditInputTwoFilter()};//只能是六位整数字
        limt.setFilters(filters);
        cost.setFilters(filters1);
        if (bean == null) {
            map.put("id", "");
        } else {
            name.setText(bean.getName());
            renName.setText(bean.getInsured());
            cost.setText(bean.getPremium());
            limt.setText(bean.getCoverage());
            map.put("id", bean.getId());
        }
        map.put("name", name);
        map.put("insured", renName);
        map.put("premium", cost);
        map.put("coverage", limt);
        // Same paired removal as the other row builders, against listAddFu.
        Del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayout.getChildCount() > 0 && listAddFu.size() > 0) {
                    linearLayout.removeView(view);
                    linearLayout.requestLayout();
                    linearLayout.invalidate();
                    listAddFu.remove(map);
                }
            }
        });
        linearLayout.addView(view, position);
        listAddFu.add(map);
    }


    private void initHorRecView() {
        // Builds the fixed protection-period choices and a horizontal list for them. The ids are
        // what gets sent as protect_time: index 0 is "0" for lifetime, indexes 1 to 5 are "1",
        // "5", "10", "20" and "30" years, and index 6 is "999" for other.
        listAddProtectTime = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            AddProtectTimeBean addProtectTimeBean = new AddProtectTimeBean();
            if (i == 0) {
                addProtectTimeBean.setId(i + "");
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
        // Index 1, one year, also writes "1" into the payment-period field and hides the end-date
        // row. "999" shows the end-date row and clears the period. Any other choice clears both
        // the period and the end date; for example, tapping "10年" sets protect_time to "10" and
        // empties edLimitCost.
        addBaoZhangAdapter.setOnItemClickListener(new AddBaoZhangAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String type) {
                protect_time = listAddProtectTime.get(position).getId();
                if (position == 1) {
                    edLimitCost.setText(protect_time);
                    llChooseTime.setVisibility(View.GONE);
                    edTimeEnd.setText("");
                } else {
                    if (protect_time.equals("999")) {
                        llChooseTime.setVisibility(View.VISIBLE);
                        edLimitCost.setText("");
                    } else {
                        edTimeEnd.setText("");
                        edLimitCost.setText("");
                        llChooseTime.setVisibility(View.GONE);
                    }
                }
                // The adapter is told which index to highlight and then redrawn in full.
                addBaoZhangAdapter.setPosition(position);
                addBaoZhangAdapter.notifyDataSetChanged();
            }
        });
        // Preselects the entry whose id equals the loaded protect_time; for example, "20" selects
        // index 4. A value outside the table leads to no setPosition call.
        for (int i = 0; i < listAddProtectTime.size(); i++) {
            if (protect_time.equals(listAddProtectTime.get(i).getId())) {
                addBaoZhangAdapter.setPosition(i);
            }
        }
        //编辑页面 选择了其他
        if (protect_time.equals("999")) {
            llChooseTime.setVisibility(View.VISIBLE);
            // The bean's end time is only shown for "999"; for other periods the end-date field is
            // left as it is.
            edTimeEnd.setText(policyDetailBean.getEnd_time());
        } else {
            llChooseTime.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.baodan_guishu, R.id.ll_switchButtom, R.id.rightTv, R.id.ll_choose_time, R.id.leftLayout, R.id.txt_add_fuXian, R.id.txt_add_baozhang, R.id.txt_add_sHouYiRen, R.id.ll_add_policy_broker_name, R.id.me_main_layout_my_share, R.id.btn_submit, R.id.ll_add_baoXianRen, R.id.ll_update_porate_name, R.id.txt_his_holder, R.id.txt_add_baoXianRen, R.id.ll_porate_name, R.id.ll_product_name, R.id.ll_time_cost, R.id.ed_time_end, R.id.ed_time_cost, R.id.ed_porate_name, R.id.ed_porduct_name, R.id.ll_time_end, R.id.ll_history_holder, R.id.ll_insurance_name, R.id.ll_history_shouyi, R.id.ll_history_broker_name, R.id.ll_update_time_cost, R.id.ll_update_number_cost, R.id.ll_update_time_end, R.id.ll_update_car_name, R.id.ll_car_number, R.id.ll_update_car_holder, R.id.remind_help, R.id.bottom_switchview})
    public void onViewClicked(View view) {
        // Single handler for every bound click. Ids without a case, such as the history or update
        // rows, fall to default and do nothing.
        switch (view.getId()) {
            case R.id.leftLayout://返回
                back();
                break;
            case R.id.btn_submit:
                //手动录入
                FileUtils.saveDataToFile(EditPolicyActivity.this.mContext, Utils.mapToJson("13"));
                IsEMptyData();
                break;
            case R.id.baodan_guishu:
                //保单归属人
                setBaoDanGuiShuRen();
                break;
            case R.id.ll_choose_time:
            case R.id.ed_time_end:
                hideKeyBoard(edTimeEnd);
                // 1 makes setTime write into the end-date field, 0 into the start-date field.
                setTime(1);
                break;
            case R.id.ed_time_cost:
            case R.id.ll_time_cost:
                hideKeyBoard(edTimeCost);
                setTime(0);
                break;
            case R.id.ed_porate_name:
            case R.id.ll_porate_name:
                hiddenKeyboard();
                //保险公司
                Bundle bundle = new Bundle();
                bundle.putSerializable("city", "company");
                bundle.putSerializable("id", "");
                startNewActivity(CompanyActivity.class, bundle);
                break;
            case R.id.ed_porduct_name:
            case R.id.ll_product_name:
                hiddenKeyboard();
                //产品名称
                if ("".equals(edPorateName.getText().toString())) {
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险公司");
                } else {
                    Bundle bundle_two = new Bundle();
                    bundle_two.putSerializable("city", "product");
                    bundle_two.putSerializable("id", company_id);
                    startNewActivity(CompanyActivity.class, bundle_two);
                }
                break;

            case R.id.txt_add_baoXianRen:
                //添加被保人
                if (listInsured.size() < 6) {
                    setBaoZhanDetail(llAddBaoXianRen, listInsured.size(), null);
                } else {
                    ToastUtils.showToast("最多添加6个被保人");
                }
                break;
            case R.id.ll_switchButtom:
            case R.id.bottom_switchview:
                // Tapping the row or the switch flips the switch. addPolicyInput reads the switch
                // again at submit, so the is_pay sent follows the switch's final state.
                if (switchView.isSwitchOpen()) {
                    switchView.closeSwitch();
                    is_pay = 1;
                } else {
                    switchView.openSwitch();
                    is_pay = 2;
                }
                break;
            case R.id.txt_his_holder:
                hiddenKeyboard();
                setHistoryName(listHistoryName, edHolderName);
                break;
            case R.id.txt_add_sHouYiRen:
                // Beneficiaries are capped at 6 rows, counting loaded ones, and appended at the
                // end like insured rows.
                if (listBeneficiary.size() < 6) {
                    setShouYi(llAddSHouYiRen, listBeneficiary.size(), null);
                } else {
                    ToastUtils.showToast("受益人最多添加6个");
                }
                break;
            case R.id.txt_add_baozhang:
                // Main items and riders each allow up to 50 rows.
                if (listBaoZhangItem.size() < 50) {
                    setBaoZhangItem(llAddBaozhang, listBaoZhangItem.size(), null);
                } else {
                    ToastUtils.showToast("最多添加50个内容");
                }

                break;
            case R.id.txt_add_fuXian:
                if (listAddFu.size() < 50) {
                    setAddFuXian(llAddFuXian, listAddFu.size(), null);
                } else {
                    ToastUtils.showToast("最多添加50个内容");
                }
                break;
            case R.id.remind_help:
                alertDialog.show();
                break;
            default:
                break;
        }
    }

    private void IsEMptyData() {
        // Reads every text field into the string fields, then checks them in a fixed order and
        // stops at the first failure with a toast. For example, with protect_time "10", no end
        // date and a yearly premium of "0", the first check to fail is the premium one. Only when
        // all checks pass are the insured rows converted and addPolicyInput called.
        start_time = edTimeCost.getText().toString();
        end_time = edTimeEnd.getText().toString();
        policy_holder = edHolderName.getText().toString();
        year_premium = edYearCost.getText().toString();
        // payment_time and start_time are both taken from the start-date field; payment_time is
        // the one used in the checks.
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
        } else if ("999".equals(protect_time) && Utils.isEmpty(end_time)) {
            showToast("请选择保险结束时间");
        } else if (!Utils.isEmpty(end_time) && DateUtils.compareDate(payment_time, end_time)) {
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
        } else {

            // With exactly one insured row its name is required. With two or more rows every name
            // is sent as typed, empty ones included, and with no rows an empty list is sent.
            if (listInsured.size() == 1) {
                LogUtils.e("提交时listInsured" + listInsured.size());
                listInsuredSubmit.clear();
                for (int i = 0; i < listInsured.size(); i++) {
                    AddInsuredBean addInsuredBean = new AddInsuredBean();
                    String name = ((EditText) listInsured.get(i).get("name")).getText().toString();
                    if (Utils.isEmpty(name)) {
                        showToast("请填写被保人姓名");
                        return;
                    } else {
                        String id = listInsured.get(i).get("id").toString();
                        addInsuredBean.setId(id);
                        addInsuredBean.setName(name);
                        listInsuredSubmit.add(addInsuredBean);
                    }
                }
                LogUtils.e("提交时listInsuredSubmit.size" + listInsuredSubmit.size());
            } else {
                LogUtils.e("提交时listInsured" + listInsured.size());
                listInsuredSubmit.clear();
                for (int i = 0; i < listInsured.size(); i++) {
                    AddInsuredBean addInsuredBean = new AddInsuredBean();
                    String name = ((EditText) listInsured.get(i).get("name")).getText().toString();
                    String id = listInsured.get(i).get("id").toString();
                    addInsuredBean.setId(id);
                    addInsuredBean.setName(name);
                    listInsuredSubmit.add(addInsuredBean);
                }
                LogUtils.e("提交时listInsuredSubmit.size" + listInsuredSubmit.size());
            }
            addPolicyInput();
        }

    }

    /**
     * 编辑保单，手动录入
     */
    private void addPolicyInput() {
        // Rebuilds the beneficiary, main-item and rider submit lists from their row maps, then
        // sends the whole form as a string map. Clearing first means repeated taps never add
        // duplicate entries.
        listBaoZhangItemSubmit.clear();
        listBenFicSubmit.clear();
        listAddFuSubmit.clear();
        //受益人
        if (listBeneficiary.size() > 0) {
            for (int i = 0; i < listBeneficiary.size(); i++) {
                BeneFiciaryBean beneFiciaryBean = new BeneFiciaryBean();
                String name = ((EditText) listBeneficiary.get(i).get("name")).getText().toString();
                String proportion = ((EditText) listBeneficiary.get(i).get("proportion")).getText().toString();
                String id = listBeneficiary.get(i).get("id").toString();
                // An empty proportion is allowed. A value above 100, such as "120", stops the
                // submit with a toast before anything is sent.
                if (!"".equals(proportion) && Integer.parseInt(proportion) > 100) {
                    ToastUtils.showToast("受益人百分比不能大于100");
                    return;
                }
                beneFiciaryBean.setId(id);
                beneFiciaryBean.setName(name);
                beneFiciaryBean.setProportion(proportion);
                listBenFicSubmit.add(beneFiciaryBean);
            }
            LogUtils.e("listBenFicSubmit.size" + listBenFicSubmit.size());
        }
        //保障内容
        if (listBaoZhangItem.size() > 0) {
            for (int i = 0; i < listBaoZhangItem.size(); i++) {
                MainPolicyBean mainPolicyBean = new MainPolicyBean();
                String name = ((EditText) listBaoZhangItem.get(i).get("name")).getText().toString();
                String coverage = ((EditText) listBaoZhangItem.get(i).get("coverage")).getText().toString();
                String insured = ((EditText) listBaoZhangItem.get(i).get("insured")).getText().toString();
                String premium = ((EditText) listBaoZhangItem.get(i).get("premium")).getText().toString();
                String id = listBaoZhangItem.get(i).get("id").toString();
                mainPolicyBean.setId(id);
                mainPolicyBean.setName(name);
                mainPolicyBean.setCoverage(coverage);
                mainPolicyBean.setInsured(insured);
                mainPolicyBean.setPremium(premium);
                listBaoZhangItemSubmit.add(mainPolicyBean);
            }
            LogUtils.e("listBaoZhangItemSubmit.size" + listBaoZhangItemSubmit.size());
        }
        //附加险
        if (listAddFu.size() > 0) {
            for (int i = 0; i < listAddFu.size(); i++) {
                AddPolicyBean addPolicyBean = new AddPolicyBean();
                String name = ((EditText) listAddFu.get(i).get("name")).getText().toString();
                String coverage = ((EditText) listAddFu.get(i).get("coverage")).getText().toString();
                String insured = ((EditText) listAddFu.get(i).get("insured")).getText().toString();
                String premium = ((EditText) listAddFu.get(i).get("premium")).getText().toString();
                String id = listAddFu.get(i).get("id").toString();
                addPolicyBean.setId(id);
                addPolicyBean.setName(name);
                addPolicyBean.setCoverage(coverage);
                addPolicyBean.setInsured(insured);
                addPolicyBean.setPremium(premium);
                listAddFuSubmit.add(addPolicyBean);
            }
            LogUtils.e("listAddFuSubmit.size" + listAddFuSubmit.size());
        }
        // Remark text over 100 characters stops the submit here, after the lists were built but
        // before the request is made.
        if (!Utils.isEmpty(content) && content.length() > 100) {
            ToastUtils.showToast("内容 不能大于 100 个字符。");
            return;
        } else {
            // TreeMap keeps the keys in sorted order. The list sections are added as JSON strings
            // produced by GsonQuick.
            Map<String, String> map = new TreeMap<>();
            map.put("access_token", SPUtils.getInstance().getString("access_token"));
            map.put("family_id", family_id);
            map.put("id", id + "");
            map.put("policy_number", policy_number);
            map.put("company_id", company_id + "");
            map.put("product_id", product_id + "");
            map.put("policy_holder", policy_holder);
            LogUtils.e(GsonQuick.toJsonFromList(listInsuredSubmit));
            map.put("insured", GsonQuick.toJsonFromList(listInsuredSubmit));
            map.put("protect_time", protect_time);
            map.put("start_time", start_time);
            map.put("end_time", end_time);
            map.put("total_payment_period", total_payment_period);
            // Taken from the switch itself: open gives 1, closed gives 2, whatever is_pay held
            // before.
            if (switchView.isSwitchOpen()) {
                is_pay = 1;
            } else {
                is_pay = 2;
            }
            map.put("is_pay", "" + is_pay);
            map.put("total_coverage", total_coverage);
            map.put("year_premium", year_premium);
            map.put("payment_bank", payment_name);
            map.put("payment_card", payment_card);
            map.put("broker_name", broker_name);
            map.put("broker_mobile", broker_mobile);
            map.put("content", content);
            LogUtils.e("附加险" + GsonQuick.toJsonFromList(listAddFuSubmit));
            map.put("add_policy", GsonQuick.toJsonFromList(listAddFuSubmit));
            LogUtils.e("受益人" + GsonQuick.toJsonFromList(listBenFicSubmit));
            map.put("beneficiary", GsonQuick.toJsonFromList(listBenFicSubmit));
            LogUtils.e("主险" + GsonQuick.toJsonFromList(listBaoZhangItemSubmit));
            map.put("main_policy", GsonQuick.toJsonFromList(listBaoZhangItemSubmit));
            // After the map goes to the presenter, the submit lists are cleared and a wait dialog
            // shown; addPolicyInputSuccess or showNetworkError hides it.
            mPresenter.editPolicyInput(map);
            listInsuredSubmit.clear();
            listBenFicSubmit.clear();
            listAddFuSubmit.clear();
            listBaoZhangItemSubmit.clear();
            showWaitDialog("添加中...");
        }


    }


    /**
     * 获取保险公司的名称
     */
    private void getCompanyName() {
        // Passes the presenter a map holding only the access token; getCompanyNameSuccess shows
        // the companies it receives in a picker.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getCompany(map);
    }

    /**
     * 获取保险公司的产品名称
     */
    private void getProductName(int company_id) {
        // The company id is added as a decimal string next to the token; getProductNameSuccess
        // handles the list it receives.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("company_id", company_id + "");
        mPresenter.getProduct(map);
    }


    /**
     * 保单归属人的选择
     */
    private void setBaoDanGuiShuRen() {
        // Builds the picker names from options1Items starting at index 1, so picker row n maps to
        // family entry n + 1. For example, choosing row 0 shows entry 1's name and sets family_id
        // to entry 1's id.
        List<String> familyName = new ArrayList<>();
        for (int i = 1; i < options1Items.size(); i++) {
            familyName.add(options1Items.get(i).getName());
        }
        OptionsPickerView options = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                baoDanGuiShu.setText(options1Items.get(options1 + 1).getName());
                family_id = options1Items.get(options1 + 1).getId();
            }
        })
                .setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK).build();
        options.setPicker(familyName);
        options.show();

    }

    /**
     * 打开手机联系人的界面
     */
    private void getMobileData() {
        // Without READ_CONTACTS the method only requests the permission with code 1 and does not
        // continue. With the permission, a contact picker starts with request code 0, and its
        // result lands in onActivityResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
        }
    }

    /**
     * The fragment navigation hooks of the view contract do nothing here; isVisiable reports false
     * and getBindActivity returns null.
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
    public void startNewFragmentForResult(@NonNull SupportFragment supportFragment, int reqCode) {
    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle data) {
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
    public void updateContentList(List<HomeBean> data) {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void showNetworkError() {
        // Only hides the wait dialog; no error message is shown here.
        hideWaitDialog();
    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void addPolicyInputSuccess() {
        // Finishes PolicyDetailActivity and hides the wait dialog. It then posts
        // GoMainMessageEvent("0") and a sticky EventBean("policy_tab") for other subscribers
        // before leaving with back().
        ToastUtils.showToast("提交成功");
        ActivityUtils.finishActivity(PolicyDetailActivity.class);
        hideWaitDialog();
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().postSticky(new EventBean("policy_tab"));
        back();

    }

    @Override
    public void addPolicyInputFail(String str) {

    }

    @Override
    public void getCompanyNameSuccess(List<CompanyBean> bean) {
        // Picking a company clears product_id and the product name, so a product chosen for the
        // previous company cannot be submitted with the new one.
        hideWaitDialog();
        companyBeanList = bean;
        List<String> companyName = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            companyName.add(bean.get(i).getName());
        }
        OptionsPickerView options = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                edPorateName.setText(companyBeanList.get(options1).getName());
                company_id = String.valueOf(companyBeanList.get(options1).getId());
                //公司切换成功这里把 产品置空
                product_id = "";
                edPorductName.setText("");
            }
        })
                .setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK).build();
        options.setPicker(companyName);
        options.show();
    }

    @Override
    public void getProductNameSuccess(List<CompanyBean> productBean) {
        hideWaitDialog();
        productBeanList = productBean;
        List<String> productName = new ArrayList<>();
        // An empty product list gives a toast and no picker; productBeanList is still replaced.
        if (productBean.size() == 0) {
            ToastUtils.showToast("该公司没有保险产品");
        } else {
            for (int i = 0; i < productBean.size(); i++) {
                productName.add(productBean.get(i).getName());
            }
            OptionsPickerView options = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    edPorductName.setText(productBeanList.get(options1).getName());
                    product_id = String.valueOf(productBeanList.get(options1).getId());
                }
            })
                    .setSubCalSize(20)
                    .setSubmitColor(Color.BLUE)
                    .setCancelColor(Color.BLUE)
                    .setTextColorCenter(Color.BLACK).build();
            options.setPicker(productName);
            options.show();
        }
    }

    @Override
    public void getHistoryNameSuccess(HistoryNameBean historyNameBean) {
        hideWaitDialog();
        // Replaces the shared name list that every history picker on this screen reads.
        listHistoryName = historyNameBean.getHistory_name();
    }


    /**
     * 0 起始时间
     * 1 保险结束时间
     *
     * @param i
     */
    private void setTime(final int i) {
      // i picks the target field: 1 writes the end date, any other value the start date. The
      // picker opens on today's date, and the chosen date is formatted by getTime.
      TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
               String time = getTime(date);
                if (i==1){
                    edTimeEnd.setText(time);
                }else {
                    edTimeCost.setText(time);
                }

            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)//显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .isCenterLabel(false) //是否显示标签，如果为false，那么标签只会在最后一个显示
                .build();


        pvTime.setDate(Calendar.getInstance());//默认选中当前日期
    pvTime.show();
    }
    public String getTime(Date date) {//格式化为 yyyy-MM-dd
        // The yyyy-MM-dd pattern pads month and day to two digits, the form the date checks read
        // back from the fields.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Example: with one image already picked and maxImgCount at 3, the grid is limited to 2
        // more.
        switch (position) {
            case IMAGE_ITEM_ADD:
                //打开选择,本次允许选择的数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) imagePickerAdapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    @Override
    public void delItemClick(View view, int position) {
        // Removes the image at position and pushes the shortened list back to the adapter.
        selImageList.remove(position);
        imagePickerAdapter.setImages(selImageList);
        imagePickerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is read as a contact URI: the cursor moves to its first row and
        // that row's display name goes into username.
        if (resultCode == Activity.RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            username = cursor.getString(cursor.getColumnIndex(Contacts.PeopleColumns.DISPLAY_NAME));
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览界面返回
            // A preview that returns RESULT_CODE_BACK with data replaces selImageList with the
            // list the preview sends back.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {//删除成功的回调
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    imagePickerAdapter.setImages(selImageList);
                }
            }
        }
    }


    ArrayList<ImageItem> images = null;
    private int edAllQuotaSize = 0;
    private int edYearCostSize = 0;
    /**
     * Configures the ImagePicker instance returned by getInstance: camera button, rectangular crop
     * of 800 by 800 pixels, 1000 by 1000 pixel output, and a selection limit of maxImgCount.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    private void showDeleteDialog(final int postion) {
        // Asks for confirmation before removing the image at postion from selImageList and
        // refreshing the adapter.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("要删除这张照片吗？");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selImageList.remove(postion);
                imagePickerAdapter.setImages(selImageList);
                imagePickerAdapter.notifyDataSetChanged();
            }
        });
        builder.show();
    }

    private void setHistoryName(final List<String> bean, final EditText editText) {
        // An empty list only shows a toast. Otherwise a one-level picker lists the names and
        // writes the chosen one into editText.
        if (bean.size() == 0) {
            ToastUtils.showToast("暂无历史记录");

        } else {
            OptionsPickerView options = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    editText.setText(bean.get(options1));
                }
            })
                    .setSubCalSize(20)
                    .setSubmitColor(Color.BLUE)
                    .setCancelColor(Color.BLUE)
                    .setTextColorCenter(Color.BLACK).build();
            options.setPicker(bean);
            options.show();
        }
    }

    /**
     * 往 layout中添加图片
     */
    private void addItemView(LinearLayout layout, String url, int position) {
        // Adds a 60 by 60 pixel thumbnail for url at position in layout; tapping it opens
        // CheckImageActivity with the URL under "url".
        RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_feedback_add_image, null);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.item_imageView);
        Glide.with(this).load(url).override(60, 60).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", url);
                intent.setClass(mContext, CheckImageActivity.class);
                startActivity(intent);
            }
        });
        layout.addView(itemView, position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean messageEvent) {
        // The payload is cast to City before the tag is checked, so every EventBean reaching here
        // must carry a City or null. "company" sets the company and clears the product; "product"
        // sets only the product; other tags change nothing.
        City city = (City) messageEvent.getObject();
        if (messageEvent.getTag().equals("company")) {
            edPorateName.setText(city.getName());
            company_id = String.valueOf(city.getId());
            edPorductName.setText("");
            product_id = "";
        } else if (messageEvent.getTag().equals("product")) {
            edPorductName.setText(city.getName());
            product_id = String.valueOf(city.getId());

        }
    }

    private final SelectManager<Button> mSelectManager = new FSelectManager<>();
    private int btnIDIndex = 0;

    int FEEDBACK_MAX_NUM = 100;

    Gson gson = new Gson();

    @Override
    protected void onPause() {
        super.onPause();
        //隐藏弹窗
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // For REQUEST_CODE_FIRST only a positive button dismisses the dialog; other request codes
        // are ignored.
        switch (requestCode) {
            case REQUEST_CODE_FIRST: {
                if (isPositive) {
                    alertDialog.dismiss();
                }
                break;
            }
            default:

        }

    }
}
