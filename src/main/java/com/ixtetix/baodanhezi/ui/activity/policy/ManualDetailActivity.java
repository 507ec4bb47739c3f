/*
 * Shows one manually entered insurance policy: onResume asks MyPolicyDetailPresenter for the
 * record identified by the "id" extra, and setBeanData fills the header, status image, payment
 * progress bar, broker, company and bank fields from a PolicyDetailBean. The view fields are
 * filled by ManualDetailActivity_ViewBinding, which routes clicks to onViewClicked; from there the
 * user can open the edit screen, dial a number, open the company site or confirm a delete in a
 * CustomAlertDialog. A confirmed delete goes through the presenter, and delPolicySuccess closes
 * the page and posts EventBus events. The instance registers on the default EventBus in initData
 * and unregisters in onDestroy.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.MyPolicyDetailContract;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.bean.ShareCountBean;
import com.ixtetix.baodanhezi.model.bean.ShareUrl;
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

/**
 * Acts as the presenter's view callback target and as the listener for its own delete-confirmation
 * dialog; most callbacks from the shared contract are empty here.
 */
public class ManualDetailActivity extends BaseMVPCompatActivity<MyPolicyDetailContract.IMyPolicyDetailPresenter, MyPolicyDetailContract.IMyPolicyDetailModel> implements MyPolicyDetailContract.IMyPolicyDetailView, CustomAlertDialog.OnDialogButtonClickListener {

    /**
     * Package-private so the binding class in the same package can assign each field directly;
     * they hold views only between binding and unbind.
     */
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    TextView txTopComply;
    TextView txTopName;
    TextView txTopTime;
    ImageView imgDetail;
    TextView txTopToubao;
    TextView txTopBeibao;
    TextView txTopType;
    TextView txMobile;
    LinearLayout llPutMobile;
    TextView txCompanyName;
    TextView txNetworkUrl;
    LinearLayout llNetworkOfficial;
    TextView txClaimsHot;
    LinearLayout llClaimsHot;
    Button btnDetailSubmit;
    TextView txtYiTime;
    TextView txEndTime;
    ProgressBar progesss;
    LinearLayout full;
    TextView txtAllSize;
    TextView txtYearSize;
    TextView txtNextPay;
    TextView txNextData;
    TextView txMauOneBackName;
    TextView txMauOneBackNumber;
    TextView txMauOneRemark;
    RecyclerView rvMauOne;
    LinearLayout llMuaItemOne;
    TextView txFullName;

    LinearLayout ll_back_name;
    LinearLayout ll_back_card;
    LinearLayout ll_content;

    /**
     * Created with no rows and attached to rvMauOne in initView.
     */
    ManualFullAdapter adapter;
    CustomAlertDialog alertDialog;
    /**
     * Policy id taken from the launching intent; it is sent with both the detail request and the
     * delete request.
     */
    private int id;
    /**
     * Identifies the delete dialog when onDialogButtonClick reports which dialog was answered.
     */
    private final static int REQUEST_CODE_FIRST = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_detail;
    }

    /**
     * Passed as the "bean" extra to EditManualActivity and read for the company-site link, which
     * breaks out early while this is null.
     */
    PolicyDetailBean policyDetailBean;
    @Override
    public BasePresenter initPresenter() {
        return MyPolicyDetailPresenter.newInstance();
    }


    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt yields 0 when the "id" key is absent, so a missing extra still
            // produces a request, with id 0.
            id = bundle.getInt("id");
        }

        // Must be undone in onDestroy so the default EventBus stops holding this instance.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("保单详情");
        rightTv.setText("编辑");
        adapter = new ManualFullAdapter(R.layout.mua_one_item, null);

        rvMauOne.setAdapter(adapter);
        // Vertical scrolling is disabled, so the list itself never scrolls.
        rvMauOne.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        // Built once here and only shown on the delete button, so onPause can dismiss the same
        // instance.
        alertDialog = new CustomAlertDialog(this, "您确认要删除此保单么？", "", "", REQUEST_CODE_FIRST, this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the page comes to the front, so returning from EditManualActivity
        // fetches the record again.
        showWaitDialog("加载中。。。");
        // TreeMap iterates keys in sorted order, so "access_token" comes before "id".
        Map<String, String> map = new TreeMap<>();

        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("id", id + "");

        mPresenter.myPolicyDetail(map);
    }

    @Override
    public void myPolicyDetailSuccess(PolicyDetailNewBean response) {

    }

    @Override
    public void shareUrlSuccess(ShareUrl shareUrl) {

    }

    @Override
    public void shareUrlFail() {

    }

    @Override
    public void updateContentList(List<PolicyDetailNewBean> mList) {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void showNoMoreData() {

    }


    @Override
    public void delPolicySuccess() {
        //删除成功刷新列表;
        finish();
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().post(new GoToPolicyListEvent("0"));

    }

    @Override
    public void delPolicyImgSuccess() {

    }

    @Override
    public void shareCount(ShareCountBean response) {

    }

    @Override
    public void homeUpdateStatusSuccess() {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    /**
     * Fills every header and detail view from one record; a status of 1 or 2 picks its own image
     * and any other value falls to the last branch.
     */
    private void setBeanData(PolicyDetailBean data) {

        txTopComply.setText(data.getCompany_name());
        txTopName.setText(data.getProduct_name());
        if (data.getStatus() == 1) {
            //未生效
            Glide.with(mContext).load(R.mipmap.order_state_noteffective).into(imgDetail);
        } else if (data.getStatus() == 2) {
            //保障中
            Glide.with(mContext).load(R.mipmap.order_state_protect).into(imgDetail);
        } else {
            //无效
            Glide.with(mContext).load(R.mipmap.order_state_invalid).into(imgDetail);
        }
        txTopToubao.setText(data.getPolicy_holder());
        txTopBeibao.setText(data.getInsured());
        txTopType.setText(data.getProduct_type());
        txTopTime.setText(data.getDuration_time());

        txtYiTime.setText(" 已缴" + data.getAlready_year() + "年");
        txEndTime.setText(" 未缴" + data.getUnpay_year() + "年");

        txtAllSize.setText(data.getTotal_coverage() + "万元");
        txtYearSize.setText(data.getYear_premium() + "元");

        // The literal "未知" and a count of 0 both leave the bar empty; any other non-numeric
        // already_year or total_payment_period makes Integer.parseInt throw NumberFormatException.
        if (data.getAlready_year().equals("未知") || Integer.parseInt(data.getAlready_year()) == 0) {
            progesss.setProgress(0);
        } else {
            int aa = Integer.parseInt(data.getTotal_payment_period());
            int ad = Integer.parseInt(data.getAlready_year());

            NumberFormat numberFormat = NumberFormat.getInstance();
            // 设置最大小数位数
            numberFormat.setMaximumFractionDigits(2);

            int bb = Integer.parseInt(data.getAlready_year());

            // Float division gives a fraction of the total term; with 3 of 10 years paid num is
            // 0.3 and result is about 30.000002. A total of 0 yields Infinity rather than an
            // exception.
            float num = (float) bb / (float) aa;

            float result = num * 100;

            // At most two fraction digits are kept, so 30.000002 formats as "30", which
            // stringToInt then turns into the bar value.
            String ss = numberFormat.format(result);

            int hh = StringUtils.stringToInt(ss);

            progesss.setProgress(hh);
        }

        txNextData.setText(data.getNext_pay());
        txtNextPay.setText(data.getNext_pay_text());
        txFullName.setText(data.getBroker_name());
        txMobile.setText(data.getBroker_mobile());
        txCompanyName.setText(data.getCompany_fullname());
        txNetworkUrl.setText(data.getCompany_url());
        txClaimsHot.setText(data.getCompany_phone());

        // Each optional row is hidden until its value differs from the empty string; a null value
        // also shows the row, because only an exact "" keeps it hidden.
        if (!"".equals(data.getPayment_bank())) {
            ll_back_name.setVisibility(View.VISIBLE);
            txMauOneBackName.setText(data.getPayment_bank());
        }
        if (!"".equals(data.getPayment_card())) {
            ll_back_card.setVisibility(View.VISIBLE);
            txMauOneBackNumber.setText(data.getPayment_card());
        }

        if (!"".equals(data.getContent())) {
            ll_content.setVisibility(View.VISIBLE);
            txMauOneRemark.setText(data.getContent());
        }

    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    /**
     * Receives clicks forwarded by the binding class; ids with no case, such as
     * ll_network_official and ll_claims_hot, fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.rightTv: //编辑
                Intent mIntent = new Intent(this, EditManualActivity.class);
                mIntent.putExtra("bean", policyDetailBean);
                startActivity(mIntent);
                break;
            case R.id.tx_mobile: //经纪人:
                // Each tracked action first saves an entry built from its own code through
                // FileUtils, then acts.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("33"));
                Utils.call(txMobile.getText().toString());
                break;
            case R.id.ll_put_mobile:
                break;
            case R.id.tx_network_url:
                //公司官网
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("34"));
                // The site page is opened only once a record is held, with its URL and company
                // name passed as extras.
                if (policyDetailBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString(BaseContent.COMPANY_URL, policyDetailBean.getCompany_url());
                bundle.putString(BaseContent.COMPANY_NAME, policyDetailBean.getCompany_name());
                startNewActivity(CompanyUrlDetailActivity.class, bundle);
                break;
            case R.id.tx_claims_hot:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("35"));
                Utils.call(txClaimsHot.getText().toString());
                //理赔热线
                break;
            case R.id.btn_detail_submit:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("36"));
                //删除保单.
                alertDialog.show();
                break;
        }
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // Only the delete dialog uses this listener; a negative answer leaves the policy
        // untouched.
        switch (requestCode) {
            case REQUEST_CODE_FIRST:
                if (isPositive) {
                    Map<String, String> map = new TreeMap<>();
                    map.put("access_token", SPUtils.getInstance().getString("access_token"));
                    map.put("id", id + "");
                    mPresenter.delPolicy(map);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here keeps the confirmation from staying open while the activity is not in
        // the foreground.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The check keeps unregister from running when registration never took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }


    }



    @Override
    public void setOnFragmentResult(int requestCode, Bundle bundle) {

    }

    @Override
    public void popToFragment(Class<?> toFragment, boolean includeTargetFragment) {

    }

    @Override
    public void startNewFragment(SupportFragment to) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment to, int requestCode) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment to) {

    }


    /**
     * Divides with a fixed number of decimal places, rounding half up: div(1, 3, 2) gives 0.33,
     * and a negative scale throws before any arithmetic.
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        // new BigDecimal(double) keeps the exact binary value of the double, so 0.1 becomes a long
        // decimal expansion before the division rounds it.
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * Delivered on the main thread for each posted GoToPolicyDetailtEvent while the activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GoToPolicyDetailtEvent event) {


    }


}
