/*
 * Collects a manually entered insurance policy (company, product, holder, insured person, premium,
 * coverage, payment period, term and optional extra-coverage rows) and submits it through the
 * presenter. Tapping the company or product field shows a wait dialog and asks the presenter for a
 * list. The success callback opens an OptionsPickerView whose choice fills the text view and
 * stores the id in company_id or product_id. The six term buttons share a single-selection manager
 * and set protect_time, which later decides which dates are required. Submitting runs IsEMptyData,
 * which copies every field into the String members, validates them in a fixed order, copies edited
 * rider rows into listAddFu, and only then calls addPolicyInput to build the request map; the
 * presenter answers through addPolicyInputSuccess or addPolicyInputFail.
 */
package com.ixtetix.baodanhezi.ui.activity;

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
import android.support.annotation.NonNull;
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

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 手动输入添加保险
 */


public class ManualActivity extends BaseMVPCompatActivity<AddPolicyContract.IAddPolicyPresenter,AddPolicyContract.IAddPolicyModel> implements AddPolicyContract.IAddPolicyView {


    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.switch_txt)
    TextView switchTxt;
    @BindView(R.id.bottom_switchview)
    SwitchButton switchView;
    @BindView(R.id.ll_switchButtom)
    LinearLayout llSwitchBottom;
    @BindView(R.id.ed_porduct_name)
    TextView edPorductName;
    @BindView(R.id.ed_porate_name)
    TextView edPorateName;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ed_holder_name)
    EditText edHolderName;
    @BindView(R.id.ed_insurant_name)
    EditText edInsurantName;
    @BindView(R.id.ed_year_cost)
    EditText edYearCost;
    @BindView(R.id.ed_time_cost)
    TextView edTimeCost;
    @BindView(R.id.ed_limit_cost)
    EditText edLimitCost;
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
    @BindView(R.id.ed_time_end)
    TextView edTimeEnd;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.ed_policy_number)
    EditText edPolicyNumber;
    @BindView(R.id.ed_all_quota)
    EditText edAllQuota;
    @BindView(R.id.baodan_guishu)
    TextView baoDanGuiShu;
    @BindView(R.id.txt_add_fuXian)
    TextView txtAddFuXian;
    @BindView(R.id.ll_add_item_fu)
    LinearLayout llAddItemFu;
    @BindView(R.id.rv_mau_add)
    RecyclerView mRecyclerView;
    private ManualAddAdapter adapter;

    /**
     * Holds the list delivered by getCompanyNameSuccess; the picker callback indexes it with the
     * chosen option, so it must keep the same order as the names shown.
     */
    List<CompanyBean> companyBeanList;
    /**
     * Stays null until a company is picked; IsEMptyData rejects an empty value, and the product
     * tap parses it only after checking that the company text view is not empty.
     */
    private String company_id;
    /**
     * Reset to "" when a new company is picked or the picked company has no products, so an
     * earlier product is never submitted with a different company.
     */
    private String product_id;
    private String policy_holder;
    private String insured;
    private String year_premium;
    private int duration=2;
    /**
     * Both dates are read from their text views in IsEMptyData; end_time is sent even when empty,
     * for example for a lifetime term.
     */
    private String start_time="";
    private String end_time="";
    private String payment_time;
    /**
     * Filled from edLimitCost; validation needs it non-empty, not "0" and not above 60 once parsed
     * as an int.
     */
    private String total_payment_period="";
    private String total_coverage;
    private String policy_number;
    private String family_id;
    private String family_name;
    /**
     * Term code set by the term buttons: "0" lifetime, "1", "5", "10" and "20" years, "999" for
     * the other choice. The default "10" matches btn3, which initSelectManager preselects.
     */
    private String protect_time="10";
    /**
     * 1 means paid (switch closed) and 2 means unpaid (switch open); addPolicyInput recomputes it
     * from the switch before sending.
     */
    private int is_pay=2;
    Gson gson=new Gson();
    /**
     * Groups the six term buttons; initSelectManager sets single-selection-with-one-required mode.
     */
    private final SelectManager<Button> mSelectManager = new FSelectManager<>();
    private int btnIDIndex = 0;
    /**
     * Family entries parsed from the FAMILY_LIST JSON saved in SPUtils. Entry 0 is left out of the
     * owner picker, and initData falls back to entry 1 or the last entry, so selectable families
     * start at index 1.
     */
    private List<HomeBean.FamilyBean> options1Items = new ArrayList<>();
    /**
     * Filled by initDateTime, with Calendar's 0-based month shifted to 1-12.
     */
    private int year;
    private int month;
    private int day;
    private StringBuffer date;
    private StringBuffer endDate;
    /**
     * This list is passed to ManualAddAdapter in initRecycle, indexed by adapter position in
     * IsEMptyData and serialized as add_policy.
     */
    private List<PolicyDetailBean.AddPolicyBean> listAddFu=new ArrayList<>();//附加险的集合
    /**
     * Set from the picked contact's display name in onActivityResult.
     */
    private String username;
    private String usernumber;
    private String broker_mobile;
    private String broker_name;
    int position;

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
    public void updateContentList(List<HomeBean> contentList) {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    /**
     * Hides the wait dialog shown before a company or product request, so a failed call does not
     * leave the spinner on screen.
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


    @NonNull
    @Override
    public BasePresenter initPresenter() {

        // A new presenter per activity; every request below goes through mPresenter.
        return AddPolicyPresenter.newInstance();
    }




    @Override
    public void addPolicyInputSuccess() {
        // Hides the dialog shown by addPolicyInput before leaving the screen through back().
        hideWaitDialog();
        back();
    }

    @Override
    public void back() {
        super.back();
    }

    @Override
    public void addPolicyInputFail(String errorMsg) {
        // Only the dialog is hidden; all fields keep their values, so the user can submit again.
        hideWaitDialog();
    }

    @Override
    public void getCompanyNameSuccess(List<CompanyBean> list) {
        hideWaitDialog();
        companyBeanList=list;
        // Names are added in list order, so picker option n maps straight to companyBeanList entry
        // n. Example: picking option 2 stores companyBeanList.get(2).getId() as a String in
        // company_id.
        List<String> name=new ArrayList<>();
        for (int i = 0; i <list.size() ; i++) {
            name.add(list.get(i).getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(ManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                edPorateName.setText(companyBeanList.get(options1).getName());
                company_id= String.valueOf(companyBeanList.get(options1).getId());
                // Clearing the product forces a new product pick for the new company; IsEMptyData
                // rejects an empty product_id.
                product_id="";
                edPorductName.setText("");
            }
        })
                .setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .build();
        pvOptions.setPicker(name);
        pvOptions.show();
    }

    List<CompanyBean> productBeanList;

    @Override
    public void getProductNameSuccess(List<CompanyBean> list) {
        hideWaitDialog();
        productBeanList=list;
        // No picker for an empty list; product_id is cleared so the submit check asks for a
        // product again.
        if (list.size()==0){
            ToastUtils.showToast("该公司没有保险产品");
            product_id="";
        }else {
            List<String> name=new ArrayList<>();
            for (int i = 0; i <list.size() ; i++) {
                name.add(list.get(i).getName());
            }
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(ManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Indexes productBeanList, the list saved just above, with the picked option.
                    edPorductName.setText(productBeanList.get(options1).getName());
                    product_id= String.valueOf(productBeanList.get(options1).getId());
                }
            })
                    .setSubCalSize(20)
                    .setSubmitColor(Color.BLUE)
                    .setCancelColor(Color.BLUE)
                    .setTextColorCenter(Color.BLACK)
                    .build();
            pvOptions.setPicker(name);
            pvOptions.show();
        }
    }

    @Override
    public void getHistoryNameSuccess(HistoryNameBean bean) {

    }

    @Override
    protected void initData() {
        super.initData();
        centerTv.setText("添加保单");
        rightTv.setText("下一步");
        rightTv.setVisibility(View.GONE);
        initSelectManager();//初始化保障时长的功能
        // Entries are read by index below, so the saved JSON must parse to a non-empty list.
        options1Items=gson.fromJson(SPUtils.getInstance().getString(BaseContent.FAMILY_LIST), new TypeToken<List<HomeBean.FamilyBean>>(){}.getType());
        date=new StringBuffer();
        endDate=new StringBuffer();
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // Any extras on the launching intent select the last family entry; without extras the
        // saved selection is used.
        if (bundle!=null){
            family_id = options1Items.get(options1Items.size()-1).getId();
            family_name = options1Items.get(options1Items.size()-1).getName();
        }else {
            // The saved id "all" maps to entry 1, the first selectable family. Example: with
            // entries [all, A, B] and saved id "all", family A is used.
            if ("all".equals(SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_ID))) {
                family_id = options1Items.get(1).getId();
                family_name = options1Items.get(1).getName();
            }else {
                // Otherwise the saved id and name are used as they are, without looking them up in
                // options1Items.
                family_id =SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_ID);
                family_name =SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_NAME);
            }
        }
        baoDanGuiShu.setText(family_name);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Watchers are attached to the coverage and premium inputs before the rider list is set
        // up.
        edAllQuota.addTextChangedListener(new MyWatcher(9,6));
        edYearCost.addTextChangedListener(new MyWatcher(8,2));
        initRecycle();
    }

    /*
    适配器数据
     */
    private void initRecycle(){
        // The rider container starts hidden while the list is empty; tapping txt_add_fuXian makes
        // it visible.
        if (listAddFu.size()==0){
            llAddItemFu.setVisibility(View.GONE);
        }else {
            llAddItemFu.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets listAddFu itself, the same object that IsEMptyData and addPolicyInput
        // read.
        adapter=new ManualAddAdapter(ManualActivity.this,listAddFu);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 模拟一些假数据
     */
    protected ArrayList<String> initAddData() {
        ArrayList<String> mDatas = new ArrayList<String>();
        // The loop runs once, so the result holds a single empty string.
        for (int i = 0; i < 1; i++) {
            mDatas.add("");
        }
        return mDatas;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    private void initSelectManager() {
        // One button must always stay selected, so tapping the current choice cannot leave the
        // term without a button.
        mSelectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
        mSelectManager.addCallback(new SelectManager.Callback<Button>() {
            @Override
            public void onSelectedChanged(boolean selected, Button item) {
                // Restyles a button whenever its selection state changes, then refreshes the label
                // read in updateSelectedInfo.
                if (selected) {
                    item.setBackgroundResource(R.color.me_txt_sine);
                    item.setTextColor(Color.WHITE);
                }else {
                    item.setTextColor(getResources().getColor(R.color.me_txt_hin));
                    item.setBackgroundResource(R.color.color_f6f6f6);
                }
                updateSelectedInfo();
            }
        });

        mSelectManager.setItems(btn0,btn1,btn2,btn3,btn4,btn5);
        // Preselecting btn3 matches the default protect_time of "10".
        mSelectManager.setSelected(btn3, true);
    }
    private void updateSelectedInfo() {
        String info = "";
        // Single mode reads the one selected button's label; other modes join the labels of all
        // selected buttons into info.
        if (mSelectManager.getMode().isSingleType()) {
            Button selectedItem = mSelectManager.getSelectedItem();
            if (selectedItem!= null){

                info= selectedItem.getText().toString();
            }
        } else {
            List<Button> buttons = mSelectManager.getSelectedItems();
            for (Button selItem : buttons) {
                info  += selItem.getText().toString();
            }
        }
        if (info.equals("终身")){

        }else if (info.equals("1年")){
        }else if (info.equals("5年")){
        }else if (info.equals("10年")){
        }else if (info.equals("20年")){
        }else if (info.equals("其他")){
        }
    }

    private void initDateTime() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH runs 0-11, hence the +1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @OnClick({R.id.ed_time_cost,R.id.ed_time_end,R.id.leftLayout, R.id.rightTv,R.id.ll_switchButtom, R.id.ed_porduct_name,R.id.ed_porate_name, R.id.btn_submit, R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.ll_choose_time,R.id.baodan_guishu,R.id.txt_add_fuXian,R.id.bottom_switchview,R.id.ed_limit_cost})
    public void onViewClicked( View view ) {
        // One handler for every bound view, dispatched by view id.
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.rightTv:
                // Both rightTv and btn_submit save a record through FileUtils before validating;
                // rightTv is hidden in initData, so btn_submit is the path users see.
                FileUtils.saveDataToFile(mContext,Utils.mapToJson("13"));
                IsEMptyData();//判断必填信息是否为空
                break;
            case R.id.ll_switchButtom:
            case R.id.bottom_switchview:
                // Tapping the row or the switch itself flips the switch and updates is_pay and the
                // label together.
                if (switchView.isSwitchOpen()){
                    switchView.closeSwitch();
                    is_pay=1;
                    switchTxt.setText("已缴");
                }else {
                    switchView.openSwitch();
                    is_pay=2;
                    switchTxt.setText("未缴");
                }
                break;
            case R.id.ed_porduct_name:
                hiddenKeyboard();
                showWaitDialog("加载中");
                // The company text is only set by the company picker, which also sets company_id,
                // so an empty text view means parseInt below would have no id. The dialog shown
                // above is hidden on this early return.
                if ("".equals(edPorateName.getText().toString())){
                    hideWaitDialog();
                    ToastUtils.showToast("请先选择保险公司");
                    return;
                }
                getProductName(Integer.parseInt(company_id));
                break;
            case R.id.ed_porate_name:
                hiddenKeyboard();
                showWaitDialog("加载中");
                getCompanyName();//获取所有保险公司

                break;
            case R.id.btn_submit://提交保单信息
                FileUtils.saveDataToFile(mContext,Utils.mapToJson("13"));
                IsEMptyData();//判断必填信息是否为空
                break;
            case R.id.btn_0://终身

                // Each term button routes its tap through the manager so only one stays
                // highlighted, hides the end-date row and stores its term code.
                mSelectManager.performClick(btn0);
                llChooseTime.setVisibility(View.GONE);
                protect_time="0";
                break;
            case R.id.btn_1://1年
                mSelectManager.performClick(btn1);
                llChooseTime.setVisibility(View.GONE);
                protect_time="1";
                // A one-year term also fills the payment-period field with 1.
                edLimitCost.setText("1");
                break;
            case R.id.btn_2://5年
                mSelectManager.performClick(btn2);
                llChooseTime.setVisibility(View.GONE);
                protect_time="5";
                break;
            case R.id.btn_3://10年
                mSelectManager.performClick(btn3);
                llChooseTime.setVisibility(View.GONE);
                protect_time="10";
                break;
            case R.id.btn_4://20年
                mSelectManager.performClick(btn4);
                llChooseTime.setVisibility(View.GONE);
                protect_time="20";
                break;
            case R.id.btn_5://其他
                mSelectManager.performClick(btn5);
                // Only this choice shows the end-date row, and only code "999" makes IsEMptyData
                // require end_time.
                llChooseTime.setVisibility(View.VISIBLE);
                protect_time="999";
                break;
            case R.id.ll_choose_time:
                hiddenKeyboard();
                // The row and its end-date text both open the picker in mode 1, which writes the
                // end date; ed_time_cost uses mode 0 for the start date.
                setTime(1);
                break;
            case R.id.ed_time_end:
                hiddenKeyboard();
                setTime(1);
                break;
            case R.id.ed_time_cost:
                hiddenKeyboard();
                setTime(0);
                break;
            case R.id.baodan_guishu://保单归属人
                setBaoDanGuiShuRen();
                break;
            case R.id.txt_add_fuXian://附加险
                llAddItemFu.setVisibility(View.VISIBLE);
                // Rows are capped at 50, counted in the rider list.
                if (listAddFu.size()>=50) {
                    ToastUtils.showToast("最多添加50份附加险");
                }
                else {
                    PolicyDetailBean.AddPolicyBean addPolicyBean = new PolicyDetailBean.AddPolicyBean();
                    addPolicyBean.setName("");
                    addPolicyBean.setTotal_coverage("");
                    // A blank bean is inserted at index size, the end of the list; its name and
                    // coverage come from the row's EditTexts at submit time.
                    adapter.addData(listAddFu.size(), addPolicyBean);
                }
                break;
            case R.id.ed_limit_cost:
                // Tapping the payment-period field only saves a record through FileUtils.
                FileUtils.saveDataToFile(mContext,Utils.mapToJson("20"));
                break;
        }
    }
    private void setTime(final int i) {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(ManualActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Mode 1 writes the end-date view and any other value writes the start-date view;
                // the picker opens at today's date.
                String time=getTime(date);
                if (i==1){
                    edTimeEnd.setText(time);
                }else {
                    edTimeCost.setText(time);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .isCenterLabel(false) //是否显示为对齐样式
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
    public String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats as four-digit year, zero-padded month and day separated by hyphens, in the
        // default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


/*
判断数据是否为空
 */
    private void IsEMptyData(){
         // Each field is copied into its member first, so addPolicyInput sends what was checked.
         // Checks run in order; the first failure shows a toast and nothing is sent.
         start_time=edTimeCost.getText().toString();//保险生效时间
         end_time=edTimeEnd.getText().toString();//保险结束时间
         policy_holder =edHolderName.getText().toString();//投保人姓名
         insured =edInsurantName.getText().toString();//被投保人姓名
         year_premium =edYearCost.getText().toString();//年保费
         // Reads the same start-date view as start_time.
         payment_time =edTimeCost.getText().toString();//保险生效时间
         total_payment_period =edLimitCost.getText().toString();//总缴费限制
         total_coverage =edAllQuota.getText().toString();//总保额
         policy_number =edPolicyNumber.getText().toString();//保单号
        if (Utils.isEmpty(family_id)){
            showToast("请先选择家人");

        }else if (Utils.isEmpty(company_id)){
            showToast("请选择保险公司");

        }else if (Utils.isEmpty(product_id)||product_id.equals("")){
            showToast("请选择保险产品");

        }else if (Utils.isEmpty(policy_holder)){
            showToast("请填写投保人");

        }else if (Utils.isEmpty(insured)){
            showToast("请填写被投保人");

        }else if (Utils.isEmpty(year_premium)||year_premium.equals("0")){
            showToast("请填写年保费且不能为0");

        }else if (Utils.isEmpty(payment_time)){
            showToast("请填写保险生效时间");

        }else if (Utils.isEmpty(total_payment_period)||total_payment_period.equals("0")){
            showToast("请填写缴费总年限且不能为0年");

        }else if (Integer.parseInt(total_payment_period)>60){//缴费总年限最多60年
            showToast("缴费总年限不能大于60年");

        }else if (Utils.isEmpty(total_coverage)||total_coverage.equals("0")){
            showToast("请填写总保额且不能为0");

        } else {//信息通过验证，判断 附加险是否有数据
            // Rider beans are updated from the item views currently attached to the RecyclerView,
            // by adapter position, so edited text replaces what was added as blank beans.
            if (listAddFu.size()>0) {//有数据
                //给list重新赋值
                for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                    // Each item root is cast to LinearLayout, and getChildAdapterPosition maps the
                    // child to its list index, so screen order need not match list order.
                    LinearLayout linearLayout = (LinearLayout) mRecyclerView.getChildAt(i);
                    EditText edFuName=(EditText) linearLayout.findViewById(R.id.ed_fu_name);
                    EditText edFuEer=(EditText) linearLayout.findViewById(R.id.ed_fu_er);
                    PolicyDetailBean.AddPolicyBean bean=listAddFu.get(mRecyclerView.getChildAdapterPosition(linearLayout));
                    String fuName=edFuName.getText().toString();
                    String fuEr=edFuEer.getText().toString();
                    bean.setName(edFuName.getText().toString());
                    bean.setTotal_coverage(edFuEer.getText().toString());
                }
                LogUtils.d(listAddFu.size() + "++++++++++++++++++++++");
            }
            {//判断保险生效时间或是
                //终身的不用管，
                if ("0".equals(protect_time)){

                }else {
                    if (Utils.isEmpty(start_time)) {
                        showToast("请选择保险开始时间");
                        return;
                    }
                    if ("999".equals(protect_time)) {
                        if (Utils.isEmpty(end_time)) {
                            showToast("请选择保险结束时间");
                            return;
                        }

                    }

                }
            }
            //数据信息正确可以做提交数据
            addPolicyInput();
        }
    }
    /*
    提交保单信息数据
     */
    private void addPolicyInput() {
        // Request parameters are gathered in a TreeMap, so keys are kept in sorted order.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        // Prefixing "" turns a null id into the text "null" instead of leaving a null value.
        map.put("company_id",""+company_id);
        map.put("product_id",""+product_id);
        map.put("policy_holder",policy_holder);
        map.put("insured",insured);
        map.put("year_premium",year_premium);
        map.put("total_coverage",total_coverage);
        map.put("policy_number",policy_number);
        map.put("family_id",family_id);
        // Derives is_pay from the switch at send time rather than trusting the field, so both
        // always agree.
        if (switchView.isSwitchOpen()) {//开关打开，表示未缴费
            is_pay=2;
        }else {//开关关闭，表示已缴费
            is_pay=1;
        }
        map.put("is_pay",""+is_pay);

        map.put("start_time",start_time);
        map.put("end_time",end_time);
        map.put("protect_time", protect_time);
        map.put("total_payment_period",total_payment_period);
        String addfu=GsonQuick.toJsonFromList(listAddFu);
        LogUtils.e(addfu);
        // Riders are sent as one JSON string built from listAddFu after IsEMptyData copied the row
        // text into it.
        map.put("add_policy",GsonQuick.toJsonFromList(listAddFu));
        map.put("ver","1");
        mPresenter.addPolicyInput(map);
        // The dialog is shown after the request is handed off; the success, failure and
        // network-error callbacks hide it.
        showWaitDialog("添加中...");
    }
    /*
    获取公司的名字
     */
    private void getCompanyName() {
        // The company list comes back through getCompanyNameSuccess, which opens the picker.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getCompany(map);
    }

    /*
    获取产品的名字
     */
    private void getProductName(int id) {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        // The product list comes back through getProductNameSuccess, which shows a toast instead
        // of a picker when the list is empty.
        map.put("company_id",""+id);
        mPresenter.getProduct(map);
    }

    /*
    设置保单归属人
     */
    private void setBaoDanGuiShuRen() {
        List<String> family_name=new ArrayList<>();
        // Starts at 1, so entry 0 is never offered as an owner.
        for (int i = 1; i < options1Items.size(); i++) {
            family_name.add(options1Items.get(i).getName());
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(ManualActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                baoDanGuiShu.setText(options1Items.get(options1+1).getName());
                family_id = options1Items.get(options1+1).getId();
            }
        })
                .setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .build();
        pvOptions.setPicker(family_name);
        pvOptions.show();
    }

    /*
    读取手机中的联系人信息
     */
    private void getMobileData() {
        // Without the contacts permission it only requests it with request code 1 and returns; the
        // contact picker starts with request code 0 once permission is held.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_CONTACTS},1);
        }else {
            Intent intent       =  new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 0);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any RESULT_OK whatever the request code, and reads the display name from the
        // first row of the returned contact into username.
        if (resultCode== Activity.RESULT_OK){
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData     =   data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor       =   managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            this.username       =   cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        }
    }
}
