/*
 * Base for the multi-step add-policy screens. It holds the form state that subclasses fill: the
 * owner family, amounts, type codes, and the insured, beneficiary, coverage and rider lists. It
 * also builds bottom pickers for the owner and for dates, and moves the user between steps. Each
 * save reports back through addPolicyInputSuccess with a step type. Types 2 and 3 fetch the policy
 * detail, and myPolicyDetailSuccess caches it as JSON in SPUtils and opens the next screen chosen
 * by that type. Type 4 closes the step screens, opens the success screen and clears the cached
 * values. initData reads the cached detail back, so a later step can show earlier input.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.AddPolicyNewContract;
import com.ixtetix.baodanhezi.model.bean.AddPolicyBean;
import com.ixtetix.baodanhezi.model.bean.BeneFiciaryBean;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.bean.MainPolicyBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.ui.activity.policy.AddPolicySuccessActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.NewAddPolicyFiveActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.NewAddPolicyOneActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.NewAddPolicyThreeActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.NewAddPolicyTwoActivity;
import com.ixtetix.baodanhezi.ui.adapter.BottomDialogAdapter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputAllFilter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.DateUtils;
import com.ixtetix.sdk.widgets.Dialog.PolicyUpdateDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class BaseAddPolicyNewActivity extends BaseMVPCompatActivity<AddPolicyNewContract.IAddPolicyNewPresenter, AddPolicyNewContract.IAddPolicyNewModel>
    implements AddPolicyNewContract.IAddPolicyNewView, PolicyUpdateDialog.OnDialogButtonClickListener {


    /**
     * Starts empty. initData stores whatever family_id holds at that point under
     * ADD_POLICY_FAMILY_ID. setBaoDanGuiShuRen replaces it with the picked owner's id, and
     * myPolicyDetailSuccess passes it on to the next screen.
     */
    protected String family_id = "";
    protected String family_name = "";
    protected String family_image = "";
    protected String company_id;
    protected String total_coverage;
    protected String policy_number;
    protected String policy_holder;
    protected String product_type;
    protected String total_payment_period;
    protected String product_id;
    protected String year_premium;

    protected boolean isDetail;
    protected PolicyDetailNewBean policyDetailNewBean;
    /**
     * onPause dismisses this dialog and drops the reference only while it is showing; a dialog
     * that is not showing stays referenced.
     */
    protected PolicyUpdateDialog alertDialog;


    /**
     * The owner picker never offers entry 0. Picker position p maps to options1Items.get(p + 1),
     * so this list needs at least two entries before the picker has any rows.
     */
    protected List<DropBean> options1Items = new ArrayList<>();

    /**
     * A single EditInputAllFilter, ready to be passed to an input's setFilters.
     */
    protected InputFilter[] filtersAll = {new EditInputAllFilter()};

    protected List<Map<String, Object>> listInsured = new ArrayList<>();

    List<DropBean> listData = new ArrayList<>();

    protected List<Map<String, Object>> listBeneficiary = new ArrayList<>();
    protected List<BeneFiciaryBean> listBenFicSubmit = new ArrayList<>();

    //保障项目 items
    protected List<Map<String, Object>> listBaoZhangItem = new ArrayList<>();
    protected List<MainPolicyBean> listBaoZhangItemSubmit = new ArrayList<>();

    protected List<Map<String, Object>> listAddFu = new ArrayList<>();
    protected List<AddPolicyBean> listAddFuSubmit = new ArrayList<>();

    //下拉弹框适配器
    protected BottomDialogAdapter bottomDialogAdapter;
    //底部弹框
    protected BottomSheetDialog bsd2;

    //时间 年月日
    protected int year;
    protected int month;
    protected int day;

    protected String start_time = "";
    protected String end_time = "";
    protected String protect_time = "0";
    protected String payment_type = "1";

    protected String year_premium_type = "1";//保险金类型
    protected String total_payment_period_type = "1";//缴费期类型
    protected String total_coverage_type = "1";//保额类型
    protected int is_pay = 2;


    //回显数据
    protected StringBuffer endDate;
    protected StringBuffer date;

    Gson gson = new Gson();

    protected String id = "";

    /**
     * Set by addPolicyInputSuccess before it requests the detail. myPolicyDetailSuccess reads it
     * when the detail arrives to pick the next screen.
     */
    private int addType = 1;//1刚进页面 2保存一次 3保存二次 4完成

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_policy_one;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
        // A missing key reads back as an empty string, so with no cached detail
        // policyDetailNewBean stays null.
        if (!SPUtils.getInstance().getString(BaseContent.ADD_POLICY_DETAIL).isEmpty()) {
            policyDetailNewBean = gson.fromJson(SPUtils.getInstance().getString(BaseContent.ADD_POLICY_DETAIL), PolicyDetailNewBean.class);
        }
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_FAMILY_ID, family_id);

        // Labels are appended in picker order to the lists declared below the view callbacks. Each
        // call of initData appends them again rather than replacing them.
        totalPaymentPeriodTypeList.add("年");
        totalPaymentPeriodTypeList.add("月");
        totalPaymentPeriodTypeList.add("天");
        totalPaymentPeriodTypeList.add("至**岁");

        totalPremiumTypeList.add("元");
        totalPremiumTypeList.add("美元");

        totalCoverageTypeList.add("万元");
        totalCoverageTypeList.add("元");
        totalCoverageTypeList.add("美元");
        totalCoverageTypeList.add("份");

        protectTimeTypeList.add("天");
        protectTimeTypeList.add("月");
        protectTimeTypeList.add("年");
        protectTimeTypeList.add("至**岁");
        protectTimeTypeList.add("终身");
        protectTimeTypeList.add("其他");


        paymentTypeList.add("年");
        paymentTypeList.add("月");
        paymentTypeList.add("趸交");
        paymentTypeList.add("半年交");
        paymentTypeList.add("天");

    }

    /**
     * 底部弹窗选择保单归属人
     *
     * @param tv 显示选择的TextView
     */
    protected void setBaoDanGuiShuRen(TextView tv, CircleImageView image) {
        List<String> list = new ArrayList<>();
        // Starts at index 1 to match the offset used in the selection callback. With one entry or
        // none, the picker list is empty.
        for (int i = 1; i < options1Items.size(); i++) {
            list.add(options1Items.get(i).getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Adds 1 to map the picker row back to options1Items. For example, choosing the
                // first row (options1 = 0) reads options1Items.get(1).
                tv.setText(options1Items.get(options1 + 1).getName());
                Glide.with(mContext).load(options1Items.get(options1 + 1).getImage()).into(image);
                // The id is turned into a String by concatenation. It is stored in SPUtils so
                // other screens see the newly chosen owner.
                family_id = options1Items.get(options1 + 1).getId() + "";
                SPUtils.getInstance().put(BaseContent.ADD_POLICY_FAMILY_ID, family_id);
            }
        }).setSubmitColor(getResources().getColor(R.color.blue_global))
                .setCancelColor(getResources().getColor(R.color.blue_global))
                .setTextColorCenter(0xff000000).build();

        pvOptions.setPicker(list);
        pvOptions.show();
    }


    /**
     * 时间
     */
    private void initDateTime() {

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so January gives 0 and is stored as 1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 底部弹窗选择时间
     *
     * @param text 显示选择的TextView
     */
    @Override
    protected void setTime(final TextView text) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // getTime turns the picked date into yyyy-MM-dd, with month and day padded to two
                // digits, and the TextView shows that string.
                String time = getTime(date);
                text.setText(time);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(0xff000000)//设置选中项的颜色
                .setTitleColor(0xff000000)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue_global))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.blue_global))//取消按钮文字颜色
                .setRange(1800, DateUtils.getSysIntYear() + 100) //设置年份范围
                .isCenterLabel(false) //是否只显示中间的label,默认显示三个
                .build();

        // The picker opens on the current date, not on the date already shown in the TextView.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is built on each call, using the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void itemNotifyChanged(int position) {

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

    @Override
    public Activity getBindActivity() {
        return null;
    }


    protected List<String> totalPaymentPeriodTypeList = new ArrayList<>();
    protected List<String> totalCoverageTypeList = new ArrayList<>();
    protected List<String> totalPremiumTypeList = new ArrayList<>();
    protected List<String> protectTimeTypeList = new ArrayList<>();
    protected List<String> paymentTypeList = new ArrayList<>();

    @Override
    public void addPolicyInputSuccess(String id, int type) {
        // Stored first, so myPolicyDetailSuccess knows which save triggered the detail request it
        // is answering.
        addType = type;
        if (type == 2) {
            // The new policy id is kept under ADD_POLICY_ID; getPolicyDetail and the type 4 branch
            // both read it later. A GoMainMessageEvent carrying "0" is then posted on the default
            // EventBus.
            SPUtils.getInstance().put(BaseContent.ADD_POLICY_ID, id);
            EventBus.getDefault().post(new GoMainMessageEvent("0"));
            getPolicyDetail();
        } else if (type == 3) {
            // Reuses the id stored at type 2; when the detail arrives, myPolicyDetailSuccess opens
            // step five.
            getPolicyDetail();

        } else if (type == 4) {
            // Closes the step screens three, two and one before the success screen opens with
            // add_type "add_policy".
            ActivityUtils.finishActivity(NewAddPolicyThreeActivity.class);
            ActivityUtils.finishActivity(NewAddPolicyTwoActivity.class);
            ActivityUtils.finishActivity(NewAddPolicyOneActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("add_type", "add_policy");
            // The id stored at type 2, as the String that AddPolicySuccessActivity reads.
            mBundle.putString("id", SPUtils.getInstance().getString(BaseContent.ADD_POLICY_ID));
            startNewActivity(AddPolicySuccessActivity.class, mBundle);
            // Empties the cached detail and list, so the next initData finds an empty string and
            // restores nothing. back() then closes this screen as well. Any type other than 2, 3
            // or 4 only updates addType.
            SPUtils.getInstance().put(BaseContent.ADD_POLICY_DETAIL, "");
            SPUtils.getInstance().put(BaseContent.ADDINS_LIST, "");
            back();
        }

    }

    @Override
    public void addPolicyInputFail(String error) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle data) {

    }

    @Override
    public void popToFragment(Class<?> fragment, boolean includeSelf) {

    }

    @Override
    public void startNewFragment(SupportFragment fragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment fragment, int requestCode) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment fragment) {

    }


    @Override
    public void myPolicyDetailSuccess(PolicyDetailNewBean bean) {
        // Caches the detail as JSON, for the next screen's initData to read back.
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_DETAIL, gson.toJson(bean));
        Bundle mBundle = new Bundle();
        mBundle.putString("family_id", family_id);
        // A type 2 save leads to step three and a type 3 save to step five. Any other value,
        // including the starting 1, leads to step two.
        if (addType == 2) {
            startActivity(NewAddPolicyThreeActivity.class, mBundle);
        } else if (addType == 3) {
            startActivity(NewAddPolicyFiveActivity.class, mBundle);
        } else {
            startActivity(NewAddPolicyTwoActivity.class, mBundle);
        }
    }

    /**
     * Request code for the confirmation dialog; a positive answer closes the screen through
     * back().
     */
    protected static final int REQUEST_CODE_FIRST = 1;

    /**
     * 获取保单详情
     */
    protected void getPolicyDetail() {
        // TreeMap keeps the keys sorted, so access_token comes before id.
        Map<String, String> mapOne = new TreeMap<>();
        mapOne.put("access_token", SPUtils.getInstance().getString("access_token"));
        mapOne.put("id", SPUtils.getInstance().getString(BaseContent.ADD_POLICY_ID));
        // The answer arrives in myPolicyDetailSuccess, which relies on addType already being set.
        mPresenter.myPolicyDetail(mapOne);
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // Only REQUEST_CODE_FIRST is handled. Other codes, and a negative answer, do nothing.
        switch (requestCode) {
            case REQUEST_CODE_FIRST:
                if (isPositive) {
                    back();
                }
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        }
    }

    @Override
    public void updateContentList(List<HomeBean> mHomeBeanList) {

    }

    @Override
    public void getHistoryNameSuccess(HistoryNameBean bean) {

    }
}
