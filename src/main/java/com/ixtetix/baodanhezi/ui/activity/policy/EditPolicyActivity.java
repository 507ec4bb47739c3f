/*
 * Edits an existing insurance policy. The screen fills its form from a PolicyDetailNewBean passed
 * in the intent extras, lets the user change company, product, dates, units, insured people and
 * beneficiaries, then validates the input and sends it to the presenter's editPolicyInput. Choices
 * come back in three ways: presenter callbacks, two bottom-sheet dialogs, and EventBus events from
 * the company, insured and beneficiary screens, routed by tag through Event. Shared fields carry
 * state between these paths: baType tells each dialog click which field it fills, IsBirth and
 * IsBirthOne together decide whether the birthday row shows, and insDataId holds the insured ids
 * that are submitted. All type codes are 1-based positions in the option lists built in initData.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.AddPolicyContract;
import com.ixtetix.baodanhezi.model.bean.BeneFiciaryBean;
import com.ixtetix.baodanhezi.model.bean.City;
import com.ixtetix.baodanhezi.model.bean.CompanyBean;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.presenter.AddPolicyPresenter;
import com.ixtetix.baodanhezi.ui.adapter.BottomDialogAdapter;
import com.ixtetix.baodanhezi.ui.adapter.HisDialogAdapter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputAllFilter;
import com.ixtetix.baodanhezi.ui.widgets.RegionNumberEditText;
import com.ixtetix.baodanhezi.utils.EditTextJudgeNumberWatcher;
import com.ixtetix.baodanhezi.utils.GlideImageLoader;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.DateUtils;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.DialogMessageUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditPolicyActivity extends BaseMVPCompatActivity<AddPolicyContract.IAddPolicyPresenter, AddPolicyContract.IAddPolicyModel>
        implements AddPolicyContract.IAddPolicyView {
    @BindView(R.id.addPolicy_add_img)
    LinearLayout addPolicyAddImg;

    @BindView(R.id.all_quota_unit)
    TextView allQuotaUnit;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.ed_ins_name)
    TextView edInsName;
    @BindView(R.id.ed_porate_name)
    TextView edPorateName;
    @BindView(R.id.ed_porduct_name)
    TextView edPorductName;
    @BindView(R.id.edPorductType)
    TextView edPorductType;
    @BindView(R.id.ed_ShouYiRenName)
    EditText edShouYiName;
    @BindView(R.id.ed_time_cost)
    TextView edTimeCost;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.ll_add_baoXianRen)
    LinearLayout llAddBaoXianRen;
    @BindView(R.id.ll_add_baozhang)
    LinearLayout llAddBaozhang;
    @BindView(R.id.ll_add_FuXian)
    LinearLayout llAddFuXian;
    @BindView(R.id.ll_add_img)
    LinearLayout llAddImg;
    @BindView(R.id.ll_add_policy_broker_mobile)
    LinearLayout llAddPolicyBrokerMobile;
    @BindView(R.id.ll_add_policy_broker_name)
    LinearLayout llAddPolicyBrokerName;
    @BindView(R.id.ll_add_policy_payment_card)
    LinearLayout llAddPolicyPaymentCard;
    @BindView(R.id.ll_add_policy_payment_name)
    LinearLayout llAddPolicyPaymentName;
    @BindView(R.id.ll_add_sHouYiRen)
    LinearLayout llAddSHouYiRen;
    @BindView(R.id.ll_birth_time)
    LinearLayout llBirthTime;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.total_quota)
    LinearLayout llLimitCost;
    @BindView(R.id.ll_product_type)
    LinearLayout llProductType;
    @BindView(R.id.ll_time_cost)
    LinearLayout llTimeCost;
    @BindView(R.id.me_main_layout_myShare)
    LinearLayout meMainLayoutMyShare;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.rv_mua_addTime)
    RecyclerView rvMauAddTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tx_twoBankCard)
    EditText txTwoBankCard;
    @BindView(R.id.tx_twoBankMobile)
    EditText txTwoBankMobile;
    @BindView(R.id.tx_twoBankName)
    EditText txTwoBankName;
    @BindView(R.id.tx_twoBrokerName)
    EditText txTwoBrokerName;
    @BindView(R.id.txt_add_baoXianRen)
    TextView txtAddBaoXianRen;
    @BindView(R.id.txt_add_baozhang)
    TextView txtAddBaozhang;
    @BindView(R.id.txt_add_FuXian)
    TextView txtAddFuXian;
    @BindView(R.id.txt_add_sHouYiRen)
    TextView txtAddSHouYiRen;
    @BindView(R.id.txt_birth_time)
    TextView txtBirthTime;
    @BindView(R.id.txt_his_holder)
    TextView txtHisHolder;
    @BindView(R.id.txt_shouyi_name)
    TextView txtShouyiName;
    @BindView(R.id.time_baozhang_unit)
    TextView txtTimeBaoZhangUnit;
    @BindView(R.id.ed_baoZhangTime)
    EditText edBaoZhangTime;
    @BindView(R.id.ed_policy_number)
    EditText edPolicyNumber;

    @BindView(R.id.ed_holder_name)
    EditText edHolderName;

    @BindView(R.id.ed_time_end)
    TextView edTimeEnd;

    @BindView(R.id.ed_limit_cost)
    RegionNumberEditText edLimitCost;

    @BindView(R.id.ed_all_quota)
    EditText edAllQuota;

    @BindView(R.id.cardNumber_tv)
    TextView baoDanGuiShu;

    /**
     * Product type code sent as "product_type". It is taken from the detail bean, replaced by the
     * product event, or set by setTypeName to the chosen option's id.
     */
    private String product_type = "";
    List<CompanyBean> companyBeanList;
    List<CompanyBean> productBeanList;//保险产品列表
    /**
     * Company and product ids kept as strings. Choosing another company clears product_id to "",
     * so validation then asks for a product again.
     */
    private String company_id;
    private String product_id;
    private String policy_holder;
    private String start_time = "";
    private String end_time = "";
    private String insured_birthday = "";
    /**
     * Protect-time amount and type code. The type is a 1-based index into protectTimeTypeList, so
     * "3" is 年 and "6" is 其他. setViewData overwrites both defaults.
     */
    private String protect_time = "0";
    private String protect_time_type = "3";
    private String total_coverage;
    private String policy_number;
    /**
     * Policy id read from the detail bean and echoed back as the "id" parameter so the server
     * edits this policy.
     */
    private int id;
    int position;

    /**
     * IsBirth is true when the protect-time type is 4 (至**岁), and IsBirthOne is true when the
     * payment-period type is 4. The birthday row stays visible while either flag is set.
     */
    private boolean IsBirth;
    private boolean IsBirthOne;
    PolicyDetailNewBean policyDetailBean;
    private List<Map<String, Object>> listInsured = new ArrayList<>();
    /**
     * One map per beneficiary row, in row order. Each map holds "id" plus the row's name and
     * proportion EditText objects themselves, so the text is read only at submit time.
     */
    private List<Map<String, Object>> listBeneficiary = new ArrayList<>();
    private List<BeneFiciaryBean> listBenFicSubmit = new ArrayList<>();
    private String payment_time;
    /**
     * History names from the server. Both the policy-holder picker and the beneficiary picker use
     * this list, and it also seeds the insured selection list.
     */
    List<DropBean> listDatas = new ArrayList<>();
    /**
     * Mode of the dialog being shown. For bsd2, 0 and 2 mean coverage unit, 1 means payment-period
     * unit and 8 means protect-time unit. For bsd1, 5 fills the policy holder and any other value
     * fills the beneficiary row at shouYiPos.
     */
    int baType = 0;
    /**
     * Type codes held as 1-based position strings, e.g. "2" for the second option in the matching
     * list.
     */
    private String total_payment_period_type = "";
    private String year_premium_type = "";
    protected String total_coverage_type = "";
    /**
     * bsd1 shows the history-name list and bsd2 shows the unit option lists. Both are built once
     * in initView and reused.
     */
    protected BottomSheetDialog bsd1, bsd2;
    protected List<String> totalPaymentPeriodTypeList = new ArrayList<>();
    protected List<String> totalCoverageTypeList = new ArrayList<>();
    protected List<String> totalPremiumTypeList = new ArrayList<>();
    protected List<String> protectTimeTypeList = new ArrayList<>();
    protected List<String> paymentTypeList = new ArrayList<>();
    /**
     * Child index, within llAddSHouYiRen, of the beneficiary row whose history button opened bsd1.
     */
    int shouYiPos = 0;
    private int maxImgCount = 3;
    HisDialogAdapter hisDialogAdapter;
    DialogMessageUtils alertDialog;
    /**
     * Ids of the insured people. The list is seeded from the detail bean and rebuilt by the
     * "add_ins" event, then sent as a JSON array. Submission is refused while it is empty.
     */
    List<Integer> insDataId = new ArrayList<>();

    protected BottomDialogAdapter bottomDialogAdapter;
    private DropSellectBean dropSellectBean;

    /**
     * Insured entries from the detail bean, passed to AddInsuredActivity as "xuanData". Until
     * getHistoryNameSuccess runs, it is the initial empty list.
     */
    List<DropBean> setData = new ArrayList<>();
    /**
     * genre holds the display names and setOption the matching entries: genre index i names
     * setOption index i.
     */
    List<String> genre = new ArrayList<>();
    List<DropBean> setOption = new ArrayList<>();
    Gson gson = new Gson();

    @Override
    public BasePresenter initPresenter() {
        return AddPolicyPresenter.newInstance();
    }

    @Override
    protected void initData() {
        super.initData();
        centerTv.setText("编辑保单");
        dropSellectBean = new DropSellectBean();
        // Reads the saved search conditions JSON. If nothing parses, genre and setOption stay
        // empty, and the product-type picker then has no options.
        dropSellectBean = GsonQuick.toObject(SPUtils.getInstance().getString(BaseContent.SEARCH_CONDITION), DropSellectBean.class);
        if (dropSellectBean != null) {
            List<DropBean> type_large = dropSellectBean.getType_large();
            // Drops the first type_large entry before the names are copied. After that, the
            // product event maps product_type n to genre index n-1.
            type_large.remove(0);
            setOption = dropSellectBean.getType_large();
            for (int i = 0; i < setOption.size(); i++) {
                genre.add(setOption.get(i).getName());
            }
        }

        initImagePicker();
        getHistoryData();

        // List order fixes the codes: position + 1 is the protect_time_type value, e.g. 天 is 1,
        // 至**岁 is 4, 终身 is 5 and 其他 is 6.
        protectTimeTypeList.add("天");
        protectTimeTypeList.add("月");
        protectTimeTypeList.add("年");
        protectTimeTypeList.add("至**岁");
        protectTimeTypeList.add("终身");
        protectTimeTypeList.add("其他");

        // Coverage units, where position + 1 is total_coverage_type: 万元 is 1, 元 is 2, 美元 is 3 and
        // 份 is 4.
        totalCoverageTypeList.add("万元");
        totalCoverageTypeList.add("元");
        totalCoverageTypeList.add("美元");
        totalCoverageTypeList.add("份");

        // The policy arrives under "bean". setViewData dereferences it without a check, so this
        // activity must be started with that extra.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            policyDetailBean = (PolicyDetailNewBean) bundle.getSerializable("bean");
        }
        setViewData();

    }

    /**
     * Asks for the history names, keeping the wait dialog open until getHistoryNameSuccess or
     * showNetworkError hides it. A TreeMap keeps the parameter keys in sorted order.
     */
    private void getHistoryData() {
        showWaitDialog("加载中...");
        Map<String, String> param = new TreeMap<>();
        param.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getHistoryName(param);
    }

    /**
     * Copies the detail bean into the form and into the fields that addPolicyInput later sends. It
     * must run after the option lists are filled, because it indexes into them.
     */
    private void setViewData() {
        id = policyDetailBean.getId();
        // Payment-period type "4" needs the insured's birthday, so that row is shown.
        if ("4".equals(policyDetailBean.getTotal_payment_period_type())) {
            llBirthTime.setVisibility(View.VISIBLE);
            txtBirthTime.setText(policyDetailBean.getInsured_birthday());
        }
        // Protect-time type 6 (其他) uses an explicit end date instead of an amount, so the end-date
        // row is shown.
        if (policyDetailBean.getProtect_time_type() == 6) {
            llChooseTime.setVisibility(View.VISIBLE);
            edTimeEnd.setText(policyDetailBean.getEnd_time());
        }
        for (int i = 0; i < policyDetailBean.getInsured_arr().size(); i++) {
            insDataId.add(policyDetailBean.getInsured_arr().get(i).getId());
        }
        txtShouyiName.setText(policyDetailBean.getBeneficiary_str());
        edInsName.setText(policyDetailBean.getInsured_str());
        edPorateName.setText(policyDetailBean.getCompany_name());
        this.company_id = String.valueOf(policyDetailBean.getCompany_id());
        this.product_id = String.valueOf(policyDetailBean.getProduct_id());
        edPorductName.setText(policyDetailBean.getProduct_name());
        this.product_type = policyDetailBean.getProduct_type2();
        edPorductType.setText(policyDetailBean.getProduct_type_large());
        edHolderName.setText(policyDetailBean.getPolicy_holder());
        edTimeCost.setText(policyDetailBean.getStart_time());
        edLimitCost.setText(policyDetailBean.getTotal_payment_period());
        protect_time_type = String.valueOf(policyDetailBean.getProtect_time_type());
        // The coverage type is parsed as a 1-based index, e.g. "2" gives
        // totalCoverageTypeList.get(1), which is 元. A value outside 1 to 4, or one that is not a
        // number, throws.
        allQuotaUnit.setText(totalCoverageTypeList.get(Integer.parseInt(policyDetailBean.getTotal_coverage_type()) - 1));
        setDataType(policyDetailBean);
        edAllQuota.setText(policyDetailBean.getTotal_coverage());
        edPolicyNumber.setText(policyDetailBean.getPolicy_number());
        // addPolicyInput replaces this list again with a list rebuilt from the beneficiary rows.
        listBenFicSubmit = policyDetailBean.getBeneficiary_arr();
        // This decides the row's final state: it is shown exactly when a stored birthday exists,
        // whatever the earlier payment-type check did.
        if (!"".equals(policyDetailBean.getInsured_birthday())) {
            llBirthTime.setVisibility(View.VISIBLE);
            txtBirthTime.setText(policyDetailBean.getInsured_birthday());
        } else {
            txtBirthTime.setText("");
            llBirthTime.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers for the EventBus results from the picker screens. The check avoids a second
        // registration, and onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Coverage allows decimals by default. Picking the 份 unit later switches the field to
        // whole numbers.
        edAllQuota.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edAllQuota.addTextChangedListener(new EditTextJudgeNumberWatcher(edAllQuota));
        edLimitCost.setRegion(100, 0);
        edLimitCost.setTextWatcher();

        // One RecyclerView and one adapter serve every unit list. The caller sets baType and the
        // adapter data before calling bsd2.show().
        RecyclerView rv_bottomDialog = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.item_recycler, null);
        rv_bottomDialog.setItemAnimator(new DefaultItemAnimator());
        rv_bottomDialog.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        bottomDialogAdapter = new BottomDialogAdapter(this, null);

        rv_bottomDialog.setAdapter(bottomDialogAdapter);
        bottomDialogAdapter.setOnItemClickListener(new BottomDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String text) {
//                保额单位
                if (baType == 0) {
                    total_coverage_type = String.valueOf(position + 1);
                    allQuotaUnit.setText(text);

//                保费缴费年限
                } else if (baType == 1) {
                    // Choosing payment type 4 shows the birthday row. Any other type hides and
                    // clears it, unless the protect-time type still needs it (IsBirth).
                    total_payment_period_type = String.valueOf(position + 1);
                    if (position + 1 == 4) {
                        llBirthTime.setVisibility(View.VISIBLE);
                        IsBirthOne = true;
                    } else {
                        IsBirthOne = false;
                        if (IsBirth) {
                            llBirthTime.setVisibility(View.VISIBLE);
                        } else {
                            llBirthTime.setVisibility(View.GONE);
                            txtBirthTime.setText("");
                        }
                    }
                    //                保险金单位
                } else if (baType == 2) {
                    total_coverage_type = String.valueOf(position + 1);
                    allQuotaUnit.setText(text);
                    // Position 3 is 份, a count, so input becomes integers only and goes through
                    // EditInputAllFilter. The other units go back to decimal input.
                    if (position == 3) {
                        edAllQuota.setInputType(InputType.TYPE_CLASS_NUMBER);
                        edAllQuota.setFilters(filtersAll);
                    } else {
                        edAllQuota.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        edAllQuota.addTextChangedListener(new EditTextJudgeNumberWatcher(edAllQuota));
                    }
                }
                //                保障时间单位
                else if (baType == 8) {
                    protect_time_type = String.valueOf(position + 1);
                    // Type 6 (其他) shows the end-date row. Type 4 (至**岁) shows the birthday row and
                    // clears the end date. All other types clear the end date, and the birthday
                    // row stays only if the payment type needs it.
                    if (position + 1 == 6) {
                        IsBirth = false;
                        llChooseTime.setVisibility(View.VISIBLE);
                        if (IsBirthOne) {
                            llBirthTime.setVisibility(View.VISIBLE);
                        } else {
                            txtBirthTime.setText("");
                            llBirthTime.setVisibility(View.GONE);
                        }
                    } else if (position + 1 == 4) {
                        llBirthTime.setVisibility(View.VISIBLE);
                        llChooseTime.setVisibility(View.GONE);
                        edTimeEnd.setText("");
                        IsBirth = true;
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
                    txtTimeBaoZhangUnit.setText(text);
                }
                // Every branch ends by closing the shared bottom sheet.
                bsd2.dismiss();
            }
        });
        bsd2 = new BottomSheetDialog(this);
        bsd2.setContentView(rv_bottomDialog);

        RecyclerView rv_bottomDialog1 = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.item_recycler, null);
        rv_bottomDialog1.setItemAnimator(new DefaultItemAnimator());
        rv_bottomDialog1.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        hisDialogAdapter = new HisDialogAdapter(this, null);
        rv_bottomDialog1.setAdapter(hisDialogAdapter);
        hisDialogAdapter.setOnItemClickListener(new HisDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DropBean dropBean) {
                // baType is 5 only when the holder history was opened. Otherwise the name goes
                // into the beneficiary row recorded in shouYiPos, and edShouYiName is repointed at
                // that row's field.
                if (baType == 5) {
                    edHolderName.setText(dropBean.getName());
                } else {
                    View viewBt = llAddSHouYiRen.getChildAt(shouYiPos);
                    edShouYiName = (EditText) viewBt.findViewById(R.id.ed_shouYiRen_name);
                    edShouYiName.setText(dropBean.getName());
                }
                bsd1.dismiss();
            }
        });
        bsd1 = new BottomSheetDialog(this);
        bsd1.setContentView(rv_bottomDialog1);

    }

    /**
     * Inflates one beneficiary row, inserts it at index pos, and records its map in
     * listBeneficiary. The at argument is null for a new blank row, or an existing beneficiary
     * whose name, proportion and id prefill the row.
     */
    private void setShouYi(final LinearLayout linearLayout, final int pos, BeneFiciaryBean at) {
        final LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item2, null);
        LayoutInflater inflater = LayoutInflater.from(this);
        final HashMap<String, Object> map = new HashMap<>();
        ImageView delView = (ImageView) view.findViewById(R.id.del_baoXianRen);
        edShouYiName = (EditText) view.findViewById(R.id.ed_shouYiRen_name);
        EditText baoXianRenBl = (EditText) view.findViewById(R.id.ed_shouYiRen_per);
        final TextView hisView = (TextView) view.findViewById(R.id.his_shouYiRen);
        // A new row carries an empty id. A row from an existing bean keeps its id, which
        // addPolicyInput copies into the rebuilt BeneFiciaryBean.
        if (at == null) {
            map.put("id", "");
        } else {
            edShouYiName.setText(at.getName());
            baoXianRenBl.setText(at.getProportion());
            map.put("id", at.getId());
        }
        map.put("name", edShouYiName);
        map.put("proportion", baoXianRenBl);

        //历史受益人弹出框
        hisView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenKeyboard();
                // The row index is computed when the button is clicked, so it stays correct after
                // earlier rows have been removed.
                if (listDatas.size() == 0) {
                    showToast("暂无历史记录");
                } else {
                    hisDialogAdapter.setData(listDatas);
                    shouYiPos = linearLayout.indexOfChild(view);
                    bsd1.show();
                }
            }
        });

        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listBeneficiary.remove(map) finds this row's map because HashMap equality
                // compares the stored EditText instances, which are distinct for each row.
                if (linearLayout.getChildCount() > 0 && listBeneficiary.size() > 0) {
                    linearLayout.removeView(view);
                    linearLayout.requestLayout();
                    linearLayout.invalidate();
                    listBeneficiary.remove(map);
                }
            }
        });
        // Callers pass listBeneficiary.size(), which appends at the end.
        linearLayout.addView(view, pos);
        listBeneficiary.add(map);
    }

    /**
     * Routes every clickable field on the form. Results from the opened activities return later
     * through Event, and results from dialogs return through the adapter listeners.
     */
    @OnClick({R.id.rightTv, R.id.txt_add_sHouYiRen, R.id.txt_his_holder, R.id.all_quota_unit,
            R.id.limit_cost_unit, R.id.time_baozhang_unit, R.id.ed_porduct_name, R.id.ed_porate_name,
            R.id.leftLayout, R.id.btn_submit, R.id.ed_ins_name, R.id.ll_choose_time, R.id.ll_birth_time,
            R.id.ed_time_cost, R.id.ll_time_cost, R.id.ll_product_type, R.id.ed_time_end, R.id.ll_porate_name,R.id.ll_shouyi})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Opens CompanyActivity in "company" mode. The choice returns as an EventBean tagged
            // "company".
            case R.id.ll_porate_name:
            case R.id.ed_porate_name:
                hideKeyBoard(edPorateName);
                bundle.putSerializable("city", "company");
                bundle.putSerializable("id", "");
                startNewActivity(CompanyActivity.class, bundle);
                break;
            // A product list needs a company first, so the company id is passed in "product" mode.
            // The choice returns tagged "product".
            case R.id.ed_porduct_name:
                hideKeyBoard(edPorductName);
                if ("".equals(edPorateName.getText().toString())) {
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险公司");
                    return;
                }
                bundle.putSerializable("city", "product");
                bundle.putSerializable("id", company_id);
                startNewActivity(CompanyActivity.class, bundle);
                break;
            case R.id.ll_time_cost:
            case R.id.ed_time_cost:
                hideKeyBoard(edTimeCost);
                // setTime codes: 0 fills the start date, 1 the end date and 2 the insured's
                // birthday.
                setTime(0);
                break;
            case R.id.ed_time_end:
                hideKeyBoard(edTimeEnd);
                setTime(1);
                break;
            case R.id.ll_choose_time:
                hideKeyBoard(edTimeEnd);
                setTime(1);
                break;
            case R.id.ll_birth_time:
                hideKeyBoard(edTimeEnd);
                setTime(2);
                break;
            case R.id.leftLayout:
                back();
                break;
            // The title-bar button and the submit button both run the same validation before
            // addPolicyInput.
            case R.id.rightTv:
                IsEMptyData();
                break;
            case R.id.btn_submit:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("13"));
                IsEMptyData();
                break;
            case R.id.all_quota_unit:
                hideKeybord();
                bottomDialogAdapter.setData(totalCoverageTypeList);
                baType = 2;
                bsd2.show();
                break;
            // Payment-period unit picker. The later click is handled by the baType 1 branch.
            case R.id.limit_cost_unit:
                hideKeybord();
                bottomDialogAdapter.setData(totalPaymentPeriodTypeList);
                baType = 1;
                bsd2.show();
                break;
            case R.id.time_baozhang_unit:
                hideKeybord();
                bottomDialogAdapter.setData(protectTimeTypeList);
                baType = 8;
                bsd2.show();
                break;
            case R.id.txt_his_holder:
                hiddenKeyboard();
                if (listDatas.size() == 0) {
                    showToast("暂无历史记录");
                } else {
                    hisDialogAdapter.setData(listDatas);
                    baType = 5;
                    bsd1.show();
                }
                break;
            // AddInsuredActivity receives the current insured entries. Its selection comes back
            // through the "add_ins" event, which reads BaseContent.ADDINS_LIST.
            case R.id.ed_ins_name:
                Intent intent = new Intent(EditPolicyActivity.this, AddInsuredActivity.class);
                intent.putExtra("xuanData", (Serializable) setData);
                startActivity(intent);
                break;
            case R.id.txt_add_sHouYiRen:
                // Rows are counted through listBeneficiary, which allows at most 6. A new row is
                // appended at the end.
                if (listBeneficiary.size() < 6) {
                    setShouYi(llAddSHouYiRen, listBeneficiary.size(), null);
                } else {
                    ToastUtils.showToast("受益人最多添加6个");
                }
                break;
            // The type picker needs a current type label, which comes from the detail bean or from
            // a chosen product.
            case R.id.ll_product_type:
                hiddenKeyboard();
                if ("".equals(edPorductType.getText().toString())) {
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险产品");
                    return;
                }
                setTypeName(edPorductType);
                break;
            // Beneficiaries are edited in EditBeneficiaryActivity on the whole bean. The result
            // returns tagged "add_policy_syr".
            case R.id.ll_shouyi:
                Intent intent1 = new Intent(EditPolicyActivity.this, EditBeneficiaryActivity.class);
                intent1.putExtra("bean", policyDetailBean);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Loads the type codes and sets both birthday flags from the bean. Protect-time type n labels
     * the unit with protectTimeTypeList.get(n - 1), e.g. 5 gives 终身. The payment-period type must
     * not be null.
     */
    private void setDataType(PolicyDetailNewBean bean) {
        total_payment_period_type = bean.getTotal_payment_period_type();
        year_premium_type = bean.getYear_premium_type();
        total_coverage_type = bean.getTotal_coverage_type();
        edBaoZhangTime.setText(policyDetailBean.getProtect_time());

        if (bean.getProtect_time_type() == 4) {
            IsBirth = true;
        } else {
            IsBirth = false;
        }
        if (total_payment_period_type.equals("4")) {
            IsBirthOne = true;
        } else {
            IsBirthOne = false;
        }

        txtTimeBaoZhangUnit.setText(protectTimeTypeList.get(bean.getProtect_time_type() - 1));
    }


    /**
     * Snapshots the form fields, then checks them in order. The first failing check shows a toast
     * and returns, and only input that passes every check reaches addPolicyInput.
     */
    private void IsEMptyData() {
        start_time = edTimeCost.getText().toString();
        end_time = edTimeEnd.getText().toString();
        policy_holder = edHolderName.getText().toString();
        // Payment time and start time both come from the start-date field.
        payment_time = edTimeCost.getText().toString();
        total_coverage = edAllQuota.getText().toString();
        policy_number = edPolicyNumber.getText().toString();
        protect_time = edBaoZhangTime.getText().toString();
        insured_birthday = txtBirthTime.getText().toString();


        if (Utils.isEmpty(company_id)) {
            showToast("请选择保险公司");
            return;
        }
        if (Utils.isEmpty(product_id) || product_id.equals("")) {
            showToast("请选择保险产品");
            return;
        }
        if (Utils.isEmpty(policy_holder)) {
            showToast("请填写投保人");
            return;
        }
        if (insDataId.size() == 0) {
            showToast("请至少添加一个被保险人");
            return;
        }
        if (Utils.isEmpty(payment_time)) {
            showToast("请填写保险开始时间");
            return;
        }

        // Payment type 4 always requires the birthday, whatever the protect-time type is.
        if (IsBirthOne == true && insured_birthday.isEmpty()) {
            showToast("请选择被保人出生日期");
            return;
        }

        // Types 5 (终身) and 6 (其他) need no protect-time amount. Type 6 needs an end date, and any
        // end date given is rejected when DateUtils.compareDate(start, end) returns true.
        if("6".equals(protect_time_type) || "5".equals(protect_time_type)) {
            if ("6".equals(protect_time_type) && Utils.isEmpty(end_time)) {
                showToast("请选择保险结束时间");
                return;
            }
            if (!Utils.isEmpty(end_time) && DateUtils.compareDate(payment_time, end_time)) {
                showToast("保险结束时间不能大于开始时间");
                return;
            }
        }else {
            // Other types need an amount. Type 4 (至**岁) also needs the birthday, because IsBirth
            // is set only for that type.
            if (Utils.isEmpty(protect_time)) {
                showToast("请填写保障时间");
                return;
            }
            if ("6".equals(protect_time_type) && Utils.isEmpty(end_time)) {
                showToast("请选择保险结束时间");
                return;
            }

            if (!Utils.isEmpty(end_time) && DateUtils.compareDate(payment_time, end_time)) {
                showToast("保险结束时间不能大于开始时间");
                return;
            }
            if(IsBirth){
                if (insured_birthday.isEmpty()) {
                    showToast("请选择被保人出生日期");
                    return;
                }
            }
        }
        addPolicyInput();

    }


    /**
     * Builds the request from the snapshot fields, sends it, and then shows the wait dialog.
     * addPolicyInputSuccess or showNetworkError hides that dialog.
     */
    private void addPolicyInput() {
        listBenFicSubmit = new ArrayList<>();
        if (listBeneficiary.size() > 0) {
            for (int i = 0; i < listBeneficiary.size(); i++) {
                BeneFiciaryBean beneFiciaryBean = new BeneFiciaryBean();
                String xianName = ((EditText) listBeneficiary.get(i).get("name")).getText().toString();
                String baoXianShouYi = ((EditText) listBeneficiary.get(i).get("proportion")).getText().toString();
                String id = listBeneficiary.get(i).get("id").toString();
                // Proportions are parsed as integers: an empty value is allowed, above 100 stops
                // the whole submit, and text that is not a number throws NumberFormatException.
                if (!"".equals(baoXianShouYi) && Integer.parseInt(baoXianShouYi) > 100) {
                    ToastUtils.showToast("受益人百分比不能大于100");
                    return;
                }
                beneFiciaryBean.setId(id);
                beneFiciaryBean.setName(xianName);
                beneFiciaryBean.setProportion(baoXianShouYi);
                listBenFicSubmit.add(beneFiciaryBean);
            }
            LogUtils.e("listBenFicSubmit.size" + listBenFicSubmit.size());
        }

        Map<String, String> param = new TreeMap<>();
        param.put("access_token", SPUtils.getInstance().getString("access_token"));
        param.put("id", id + "");
        param.put("policy_number", policy_number);
        param.put("company_id", company_id + "");
        param.put("product_id", product_id + "");
        param.put("product_type", product_type);
        param.put("policy_holder", policy_holder);
        // The insured ids are sent as a JSON array built from insDataId, e.g. ids 12 and 15 become
        // [12,15].
        param.put("insured", GsonQuick.toJsonFromList(insDataId));
        param.put("protect_time", protect_time);
        param.put("protect_time_type", protect_time_type);
        param.put("insured_birthday", insured_birthday);
        param.put("start_time", start_time);
        param.put("end_time", end_time);
        param.put("total_coverage", total_coverage);
        param.put("total_coverage_type", total_coverage_type);
        // The payment-period amount is read straight from the field at send time, not from a
        // snapshot.
        param.put("total_payment_period", edLimitCost.getText().toString());
        param.put("total_payment_period_type", total_payment_period_type);
        mPresenter.editPolicyInput(param);
        showWaitDialog("添加中...");

    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void addPolicyInputSuccess() {
        ToastUtils.showToast("提交成功");
        hideWaitDialog();
        // Posts GoMainMessageEvent("0") before going back, for whichever screens subscribe to it.
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        back();
    }

    @Override
    public void addPolicyInputFail(String msg) {
    }

    @Override
    public void getCompanyNameSuccess(List<CompanyBean> companyBeanList) {
        hideWaitDialog();
        this.companyBeanList = companyBeanList;
        List<String> item = new ArrayList<>();
        for (int i = 0; i < companyBeanList.size(); i++) {
            item.add(companyBeanList.get(i).getName());
        }
        // Picking a company clears the product id and name, because products belong to a company.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                edPorateName.setText(companyBeanList.get(options1).getName());
                company_id = String.valueOf(companyBeanList.get(options1).getId());
                product_id = "";
                edPorductName.setText("");
            }
        }).setSubCalSize(20).setSubmitColor(0xff0000ff).setCancelColor(0xff0000ff).setTextColorCenter(Color.BLACK).build();
        pvOptions.setPicker(item);
        pvOptions.show();

    }

    @Override
    public void getProductNameSuccess(List<CompanyBean> productBeanList) {
        hideWaitDialog();

        this.productBeanList = productBeanList;
        List<String> item = new ArrayList<>();
        // An empty product list shows a toast and opens no picker.
        if (productBeanList.size() == 0) {
            ToastUtils.showToast("该公司没有保险产品");
            return;
        }
        for (int i = 0; i < productBeanList.size(); i++) {
            item.add(productBeanList.get(i).getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                edPorductName.setText(productBeanList.get(options1).getName());
                product_id = String.valueOf(productBeanList.get(options1).getId());
            }
        }).setSubCalSize(20).setSubmitColor(0xff0000ff).setCancelColor(0xff0000ff).setTextColorCenter(Color.BLACK).build();
        pvOptions.setPicker(item);
        pvOptions.show();
    }

    @Override
    public void getHistoryNameSuccess(HistoryNameBean historyNameBean) {
        hideWaitDialog();
        listDatas = historyNameBean.getList();
        hisDialogAdapter.setData(listDatas);

        // Marks each history entry whose id matches an insured id as selected, then saves the list
        // under ADDINS_LIST. The "add_ins" handler reads that key back.
        setData = policyDetailBean.getInsured_arr();
        for (int i = 0; i < listDatas.size(); i++) {
            for (int j = 0; j < setData.size(); j++) {
                if (listDatas.get(i).getId() == setData.get(j).getId()) {
                    listDatas.get(i).setSelect(true);
                }
            }
        }

        Gson gson = new Gson();
        SPUtils.getInstance().put(BaseContent.ADDINS_LIST, gson.toJson(listDatas));

    }


    /**
     * Opens a year-month-day picker that starts on today and spans 1800 to 100 years past the
     * current year. timeType picks the field that receives the date.
     */
    private void setTime(final int timeType) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                if (timeType == 1) {
                    edTimeEnd.setText(time);
                } else if (timeType == 2) {
                    txtBirthTime.setText(time);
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
                .setSubmitColor(0xff0000ff)
                .setCancelColor(0xff0000ff)
                .setRange(1800, DateUtils.getSysIntYear() + 100)
                .isCenterLabel(false)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public String getTime(Date date) {
        // Dates are formatted as yyyy-MM-dd, the text the validation compares and the request
        // sends.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }


    /**
     * Configures the shared ImagePicker instance: camera allowed, rectangular crop of 800 by 800
     * saved at 1000 by 1000, and at most maxImgCount (3) images.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImgCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    protected InputFilter[] filtersAll = {new EditInputAllFilter()};

    /**
     * Runs on the main thread because it writes to views, and it dispatches on the event tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean event) {
        if (event.getTag().equals("company")) {
            City city = (City) event.getObject();
            edPorateName.setText(city.getName());
            company_id = String.valueOf(city.getId());
            edPorductName.setText("");
            product_id = "";
        } else if (event.getTag().equals("product")) {
            City city = (City) event.getObject();
            edPorductName.setText(city.getName());
            product_id = String.valueOf(city.getId());
            product_type = city.getType();
            if (genre.size() > 0) {
                edPorductType.setText(genre.get(Integer.parseInt(product_type) - 1));
            }
        } else if (event.getTag().equals("add_ins")) {
            // Rebuilds insDataId from the selected entries in ADDINS_LIST and joins their names
            // with "、", dropping the last separator. If none are selected, the old label stays
            // while insDataId is empty, so validation then stops the submit.
            StringBuilder insNames = new StringBuilder();
            insNames.delete(0, insNames.length());
            insDataId.clear();
            Gson gson = new Gson();
            List<DropBean> list = gson.fromJson(SPUtils.getInstance().getString(BaseContent.ADDINS_LIST),
                    new TypeToken<List<DropBean>>() {
                    }.getType());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    insDataId.add(list.get(i).getId());
                    insNames.append(list.get(i).getName() + "、");
                }
            }
            if (insDataId.size() > 0) {
                edInsName.setText(insNames.substring(0, insNames.length() - 1));
            }
        } else if("add_policy_syr".equals(event.getTag())){
            // A non-empty beneficiary list replaces the bean's list and is shown joined by "，",
            // with the last separator trimmed.
            listShouYiSubmit = (List<BeneFiciaryBean>) event.getObject();
            if (listShouYiSubmit.size() > 0) {
                StringBuilder shouyi = new StringBuilder();
                shouyi.delete(0, shouyi.length());
                policyDetailBean.getBeneficiary_arr().clear();
                policyDetailBean.setBeneficiary_arr(listShouYiSubmit);
                for (int i = 0; i < listShouYiSubmit.size(); i++) {
                    shouyi.append(listShouYiSubmit.get(i).getName() + "，");
                }
                txtShouyiName.setText(shouyi.substring(0, shouyi.length() - 1));
            }
            LogUtils.e("受益人" + listShouYiSubmit.size());
        }

    }

    @Override
    public void delPolicySuccess() {
        ActivityUtils.finishActivity(PolicyDetailActivity.class);
        finish();
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
    }

    protected List<BeneFiciaryBean> listShouYiSubmit = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes alertDialog if it is showing and drops the reference.
        if (null != alertDialog && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * Shows genre as options. The chosen option's id, not its index, becomes product_type.
     */
    protected void setTypeName(final TextView et) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                et.setText(setOption.get(options1).getName());
                product_type = String.valueOf(setOption.get(options1).getId());
            }
        }).setSubmitColor(getResources().getColor(R.color.blue_global)).setCancelColor(getResources().getColor(R.color.blue_global)).setTextColorCenter(Color.BLACK).build();
        pvOptions.setPicker(genre);
        pvOptions.show();
    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_manual;
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void itemNotifyChanged(int position) {
    }

    @Override
    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {
    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle data) {
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public void showLoadMoreError() {
    }

    @Override
    public void showNoMoreData() {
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
    public void updateContentList(List<HomeBean> list) {
    }

}
