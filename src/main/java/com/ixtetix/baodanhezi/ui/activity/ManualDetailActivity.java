/*
 * Shows the detail of one insurance policy, identified by the integer id in the intent extras, and
 * asks the presenter for it again each time the screen resumes. setBeanData fills the header,
 * payment progress, broker and company contacts, the optional bank, card, policy-number and remark
 * rows, and the list of add-on policies. The right title button opens EditManualActivity with
 * policyDetailBean. The submit button asks for confirmation through a CustomAlertDialog, whose
 * positive answer sends a delete request; a successful delete closes the screen and posts EventBus
 * messages. Contact taps dial numbers or open the company site, each first writing a record
 * through FileUtils, and the activity stays registered with EventBus from initData to onDestroy.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.MyPolicyDetailContract;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToPolicyDetailtEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToPolicyListEvent;
import com.ixtetix.baodanhezi.presenter.MyPolicyDetailPresenter;
import com.ixtetix.baodanhezi.ui.adapter.ManualFullAdapter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.StringUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.CustomAlertDialog;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManualDetailActivity extends BaseMVPCompatActivity<MyPolicyDetailContract.IMyPolicyDetailPresenter, MyPolicyDetailContract.IMyPolicyDetailModel> implements MyPolicyDetailContract.IMyPolicyDetailView, CustomAlertDialog.OnDialogButtonClickListener {

    @BindView(R.id.img_detail)
    ImageView imgDetail;

    @BindView(R.id.full)
    LinearLayout full;
    @BindView(R.id.tx_mau_one_back_name)
    TextView txMauOneBackName;
    @BindView(R.id.tx_mau_one_back_number)
    TextView txMauOneBackNumber;

    @BindView(R.id.rv_mau_one)
    RecyclerView rvMauOne;

    @BindView(R.id.tx_mau_one_number)
    TextView txMauOneNumber;

    @BindView(R.id.tx_mau_one_remark)
    TextView txMauOneRemark;

    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.tx_top_comply)
    TextView txTopComply;
    @BindView(R.id.tx_top_name)
    TextView txTopName;
    @BindView(R.id.tx_top_toubao)
    TextView txTopToubao;
    @BindView(R.id.tx_top_beibao)
    TextView txTopBeibao;
    @BindView(R.id.tx_top_type)
    TextView txTopType;
    @BindView(R.id.tx_top_time)
    TextView txTopTime;
    @BindView(R.id.txt_yi_time)
    TextView txtYiTime;
    @BindView(R.id.tx_end_time)
    TextView txEndTime;
    @BindView(R.id.txt_all_size)
    TextView txtAllSize;
    @BindView(R.id.txt_year_size)
    TextView txtYearSize;
    @BindView(R.id.progesss1)
    ProgressBar progesss;
    @BindView(R.id.tx_next_data)
    TextView txNextData;
    @BindView(R.id.btn_detail_submit)
    Button btnDetailSubmit;
    @BindView(R.id.tx_mobile)
    TextView txMobile;
    @BindView(R.id.ll_put_mobile)
    LinearLayout llPutMobile;
    @BindView(R.id.ll_network_official)
    LinearLayout llNetworkOfficial;
    @BindView(R.id.tx_full_name)
    TextView txFullName;
    @BindView(R.id.tx_company_name)
    TextView txCompanyName;
    @BindView(R.id.tx_network_url)
    TextView txNetworkUrl;
    @BindView(R.id.tx_claims_hot)
    TextView txClaimsHot;
    @BindView(R.id.ll_claims_hot)
    LinearLayout llClaimsHot;
    @BindView(R.id.txt_next_pay)
    TextView txtNextPay;
    @BindView(R.id.ll_mua_item_one)
    LinearLayout llMuaItemOne;
    @BindView(R.id.ll_back_name)
    LinearLayout ll_back_name;
    @BindView(R.id.ll_back_card)
    LinearLayout ll_back_card;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.mau_det_one_ll_fu)
    LinearLayout mauDetOneLFu;
    /**
     * Policy id from the intent. It stays 0 if the activity is started without extras, and it is
     * sent with both the detail and the delete requests.
     */
    private int id;

    ManualFullAdapter adapter;

    /**
     * Read by the edit and company-site clicks, so it must be set before those taps.
     */
    PolicyDetailBean policyDetailBean;

    CustomAlertDialog alertDialog;

    /**
     * Request code that ties the delete confirmation dialog to its branch in onDialogButtonClick.
     */
    private static final int REQUEST_CODE_FIRST = 1;

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyPolicyDetailPresenter.newInstance();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id");
        }

        // Pairs with the isRegistered check in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("保单详情");
        rightTv.setText("编辑");

        // The adapter starts with no data; setBeanData fills it from the add-on list.
        adapter = new ManualFullAdapter(R.layout.mua_one_item, null);
        rvMauOne.setAdapter(adapter);
        // Vertical scrolling is switched off, so the list lays out every row and does not scroll
        // on its own inside the page.
        rvMauOne.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        // Built once with this activity as its listener and shown only from the submit button.
        alertDialog = new CustomAlertDialog(this, "您确认要删除此保单么？", "",
                REQUEST_CODE_FIRST, this);
    }

    /**
     * Runs on first show and on every return, e.g. back from EditManualActivity, so the detail is
     * requested again with the current token and id. The wait dialog is hidden by
     * showNetworkError.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showWaitDialog("加载中。。。");
        Map<String, String> hashMap = new TreeMap<String, String>();
        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        hashMap.put("id", id + "");
        mPresenter.myPolicyDetail(hashMap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GoToPolicyDetailtEvent messageEvent) {

    }

    private void setBeanData(PolicyDetailBean item) {
        txTopComply.setText(item.getCompany_name());
        txTopName.setText(item.getProduct_name());
        // Status 1 and 2 each pick their own badge; any other value shows the invalid badge.
        if (item.getStatus() == 1) {//未生效
            Glide.with(mContext).load(R.mipmap.order_state_noteffective).crossFade(300).into(imgDetail);
        } else if (item.getStatus() == 2) {

            Glide.with(mContext).load(R.mipmap.order_state_protect).crossFade(300).into(imgDetail);
        } else {
            Glide.with(mContext).load(R.mipmap.order_state_invalid).crossFade(300).into(imgDetail);
        }
        txTopToubao.setText(item.getPolicy_holder());
        txTopBeibao.setText(item.getInsured());
        txTopType.setText(item.getProduct_type());
        txTopTime.setText(item.getDuration_time());
        txtYiTime.setText(" 已缴" + item.getAlready_year() + "年");
        txEndTime.setText(" 未缴" + item.getUnpay_year() + "年");
        txtAllSize.setText(item.getTotal_coverage() + "万元");
        txtYearSize.setText(item.getYear_premium() + "元");
        // The 未知 check comes first, so Integer.parseInt never sees that text; a paid count of 0
        // also leaves the bar empty.
        if (item.getAlready_year().equals("未知") || Integer.parseInt(item.getAlready_year()) == 0) {

            progesss.setProgress(0);
        } else {
            int a = Integer.parseInt(item.getTotal_payment_period());
            int b = Integer.parseInt(item.getAlready_year());
            NumberFormat numberFormat = NumberFormat.getInstance();
            // 设置精确到小数点后2位
            numberFormat.setMaximumFractionDigits(2);
            // Paid years over the total payment period as a percentage with at most two decimals.
            // For example, 3 of 20 years gives 15.0, formatted as "15", so the progress is 15.
            String result = numberFormat.format((float) Integer.parseInt(item.getAlready_year()) / (float) a * 100);

            progesss.setProgress(StringUtils.stringToInt(result));
        }

        txNextData.setText(item.getNext_pay());
        txtNextPay.setText(item.getNext_pay_text());
        txFullName.setText(item.getBroker_name());
        txMobile.setText(item.getBroker_mobile());
        txCompanyName.setText(item.getCompany_fullname());
        txNetworkUrl.setText(item.getCompany_url());
        txClaimsHot.setText(item.getCompany_phone());


        // Each optional row is made visible only when its text is non-empty; nothing in this
        // method sets a row back to GONE.
        if (!"".equals(item.getPayment_bank())) {
            ll_back_name.setVisibility(View.VISIBLE);
            txMauOneBackName.setText(item.getPayment_bank());
        }
        if (!"".equals(item.getPayment_card())) {
            ll_back_card.setVisibility(View.VISIBLE);
            txMauOneBackNumber.setText(item.getPayment_card());
        }
        if (!"".equals(item.getPolicy_number())) {
            ll_number.setVisibility(View.VISIBLE);
            txMauOneNumber.setText(item.getPolicy_number());
        }
        if (!"".equals(item.getContent())) {
            ll_content.setVisibility(View.VISIBLE);
            txMauOneRemark.setText(item.getContent());
        }
        // getAdd_policy must return a non-null list. An empty list hides the add-on section and
        // clears the adapter with null.
        if (item.getAdd_policy().size() > 0) {
            mauDetOneLFu.setVisibility(View.VISIBLE);
            adapter.setNewData(item.getAdd_policy());
        } else {

            mauDetOneLFu.setVisibility(View.GONE);
            adapter.setNewData(null);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_detail;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    /**
     * These fragment-navigation and list callbacks belong to the view contract and take no action
     * in this activity.
     */
    @Override
    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {

    }

    @Override
    public void startNewFragment(@NonNull SupportFragment destFragment) {

    }

    @Override
    public void startNewFragmentWithPop(@NonNull SupportFragment destFragment) {

    }

    @Override
    public void startNewFragmentForResult(@NonNull SupportFragment from, int requestCode) {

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
    public void updateContentList(List<PolicyDetailNewBean> data) {

    }

    @Override
    public void itemNotifyChanged(int pos) {
    }

    /**
     * Only dismisses the loading dialog shown in onResume; no message is displayed.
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

    @Override
    public void myPolicyDetailSuccess(PolicyDetailNewBean policyDetailBean) {

    }

    /**
     * Finishes the screen, then posts two EventBus messages for other subscribers.
     */
    @Override
    public void delPolicySuccess() {
        finish();
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().post(new GoToPolicyListEvent("0"));
    }

    @OnClick({R.id.leftLayout, R.id.rightTv, R.id.tx_mobile, R.id.ll_put_mobile, R.id.tx_network_url, R.id.ll_network_official, R.id.tx_claims_hot, R.id.ll_claims_hot, R.id.btn_detail_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_detail_submit:
                // Each delete or contact tap first writes a record through FileUtils with its own
                // code, then acts.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("36"));
                alertDialog.show();

                break;
            case R.id.tx_mobile:

                FileUtils.saveDataToFile(mContext, Utils.mapToJson("33"));
                String phone = txMobile.getText().toString();
                // Dials whatever text the broker mobile view shows, so it follows the last data
                // written to that view.
                Utils.call(phone);

                break;
            case R.id.tx_network_url:

                FileUtils.saveDataToFile(mContext, Utils.mapToJson("34"));
                Bundle bundle = new Bundle();
                // Passes the company URL and name from policyDetailBean to
                // CompanyUrlDetailActivity in a Bundle.
                bundle.putString(BaseContent.COMPANY_URL, policyDetailBean.getCompany_url());
                bundle.putString(BaseContent.COMPANY_NAME, policyDetailBean.getCompany_name());
                startNewActivity(CompanyUrlDetailActivity.class, bundle);

                break;
            case R.id.tx_claims_hot:

                FileUtils.saveDataToFile(mContext, Utils.mapToJson("35"));
                String hotName = txClaimsHot.getText().toString();
                Utils.call(hotName);

                break;
            case R.id.leftLayout:
                back();
                break;
            case R.id.rightTv:
                Intent intent = new Intent(ManualDetailActivity.this, EditManualActivity.class);
                // policyDetailBean goes into the intent as the "bean" extra, which putExtra
                // accepts only for a Serializable or Parcelable type.
                intent.putExtra("bean", policyDetailBean);
                startActivity(intent);
                break;


        }
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {

        // Only a positive answer to the delete dialog sends delPolicy with the token and policy
        // id; a negative answer does nothing here.
        if (requestCode == REQUEST_CODE_FIRST) {
            if (isPositive) {
                Map<String, String> hashMap = new TreeMap<String, String>();
                hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                hashMap.put("id", id + "");
                mPresenter.delPolicy(hashMap);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses an open confirmation dialog when the screen pauses, so it is not left attached
        // to a window that is going away.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        // A negative scale is rejected with IllegalAccessException before any division.
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }

        // BigDecimal(double) takes the exact binary value of each double, and divide then rounds
        // HALF_UP to scale. For example, div(10, 3, 2) gives 3.33 and div(2, 3, 2) gives 0.67; a
        // zero divisor makes divide throw ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
