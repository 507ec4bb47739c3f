/*
 * Shows one insurance policy's details, lets the user edit or delete it, and opens the company's
 * link or dials listed phone numbers. The policy id comes from the intent extras, and every
 * onResume sends it with the stored access token to the presenter, so the screen reloads each time
 * it comes back into view, for example after the edit screen closes. The presenter answers through
 * myPolicyDetailSuccess, which stores the bean and fills the views, or through showNetworkError,
 * which hides the content. Deletion needs two steps: the delete button opens a confirmation
 * dialog, and only its positive button sends the delete request, whose success closes the screen
 * and posts two events.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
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
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToPolicyListEvent;
import com.ixtetix.baodanhezi.presenter.MyPolicyDetailPresenter;
import com.ixtetix.baodanhezi.ui.adapter.MainPolicyDetailAdapter;
import com.ixtetix.baodanhezi.ui.adapter.ManualFullAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PolicyTopBenDetailAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PolicyTopDetailAdapter;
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
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**保单详情*/
public class PolicyDetailActivity extends BaseMVPCompatActivity<MyPolicyDetailContract.IMyPolicyDetailPresenter, MyPolicyDetailContract.IMyPolicyDetailModel>
        implements MyPolicyDetailContract.IMyPolicyDetailView, CustomAlertDialog.OnDialogButtonClickListener {
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.btn_edit_submit)
    Button btnEdit;
    @BindView(R.id.btn_detail_submit)
    Button btnDetailSubmit;

    @BindView(R.id.img_detail)
    ImageView imgDetail;

    @BindView(R.id.full)
    LinearLayout full;

    /**
     * Any one of the policy number, bank, card or remark fields being non-empty makes this title
     * visible in setBeanData; nothing in this class hides it again.
     */
    @BindView(R.id.ll_policy_title)
    LinearLayout llPolicyTitle;
    /**
     * Hidden by showNetworkError and shown again by myPolicyDetailSuccess, so it holds all of the
     * detail content.
     */
    @BindView(R.id.NestedScrollView)
    NestedScrollView scrollView;

    /**主信息*/
    @BindView(R.id.tx_top_comply)
    TextView txTopComply;//公司名称
    @BindView(R.id.tx_top_name)
    TextView txTopName;//产品名称
    @BindView(R.id.tx_top_toubao)
    TextView txTopToubao;//投保人
    @BindView(R.id.tx_top_type)
    TextView txTopType;//保险类型
    @BindView(R.id.tx_top_time)
    TextView txTopTime;//保险期间

    @BindView(R.id.tx_end_time)
    TextView txEndTime;//未缴年数
    @BindView(R.id.txt_yi_time)
    TextView txtYiTime;//已缴年数
    /**
     * Gets the paid years as a percentage of the total payment period in setBeanData, or 0 when
     * that cannot be worked out.
     */
    @BindView(R.id.progesss1)
    ProgressBar progesss;
    @BindView(R.id.txt_next_pay)
    TextView txtNextPay;
    @BindView(R.id.txt_all_size)
    TextView txtAllSize;
    @BindView(R.id.txt_year_size)
    TextView txtYearSize;
    @BindView(R.id.tx_next_data)
    TextView txNextData;//下次缴费时间
    /**经纪人*/
    @BindView(R.id.tx_full_name)
    TextView txFullName;//经纪人名
    @BindView(R.id.tx_mobile)
    TextView txMobile;//经纪人联系电话

    @BindView(R.id.ll_jingjiren_item)
    LinearLayout llJingjirenItem;

    //保障计划
    @BindView(R.id.ll_mua_item_one)
    LinearLayout llMuaItemOne;

    @BindView(R.id.mau_det_one_ll_fu)
    LinearLayout mauDetOneLFu;
    @BindView(R.id.rv_mau_one)
    RecyclerView rvMauOne;
    /**
     * Fed with the bean's add_policy list; the section around it is shown only when that list is
     * non-empty.
     */
    ManualFullAdapter adapter;

    @BindView(R.id.mau_det_ll_main)
    LinearLayout mauDetMain;
    MainPolicyDetailAdapter mainAdapter;
    @BindView(R.id.rv_main_policy)
    RecyclerView rvMainPolicy;

    //被保人
    @BindView(R.id.ll_detail_beiBaoRen)
    RecyclerView insRecyclerView;
    PolicyTopDetailAdapter insAdapter;
    //受益人
    @BindView(R.id.ll_detail_sHouYiRen)
    RecyclerView benRecyclerView;
    PolicyTopBenDetailAdapter benAdapter;

    @BindView(R.id.tx_mau_one_number)
    TextView txMauOneNumber;
    @BindView(R.id.tx_mau_one_back_name)
    TextView txMauOneBackName;
    @BindView(R.id.tx_mau_one_back_number)
    TextView txMauOneBackNumber;
    @BindView(R.id.tx_mau_one_remark)
    TextView txMauOneRemark;
    @BindView(R.id.ll_back_name)
    LinearLayout ll_back_name;
    @BindView(R.id.ll_back_card)
    LinearLayout ll_back_card;


    //服务网点
    @BindView(R.id.tx_company_name)
    TextView txCompanyName;
    @BindView(R.id.tx_network_url)
    TextView txNetworkUrl;
    @BindView(R.id.tx_claims_hot)
    TextView txClaimsHot;

    @BindView(R.id.ll_network_official)
    LinearLayout llNetworkOfficial;

    //回访
    @BindView(R.id.ll_put_mobile)
    LinearLayout llPutMobile;

    @BindView(R.id.ll_claims_hot)
    LinearLayout llClaimsHot;

    /**
     * Built in initView with REQUEST_CODE_FIRST and this activity as listener, so its button
     * result comes back to onDialogButtonClick with that code.
     */
    CustomAlertDialog alertDialog;

    /**
     * Read from the extras in initData and sent as a string in both the detail and delete
     * requests; it stays 0 when there are no extras, since getInt returns 0 for a missing key.
     */
    private int id;
    private static final int REQUEST_CODE_FIRST = 1;
    /**
     * Null until the first successful load; read by the edit and company-link clicks.
     */
    PolicyDetailNewBean policyDetailBean;

    /**
     * The fragment navigation and view-state callbacks of the view contract have empty or fixed
     * bodies here; this screen moves between activities instead.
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

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // The base class takes this presenter as mPresenter, which onResume and
        // onDialogButtonClick call.
        return MyPolicyDetailPresenter.newInstance();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("保单详情");
        rightTv.setVisibility(View.GONE);

        //计划
        adapter = new ManualFullAdapter(R.layout.policy_detail_item, null);
        rvMauOne.setAdapter(adapter);
        // Vertical scrolling is turned off for each of the four lists so that the enclosing
        // NestedScrollView scrolls the whole page as one.
        rvMauOne.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //主险
        mainAdapter = new MainPolicyDetailAdapter(R.layout.policy_detail_item, null);
        rvMainPolicy.setAdapter(mainAdapter);
        rvMainPolicy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //受益人
        benAdapter = new PolicyTopBenDetailAdapter(R.layout.policy_detail_top_item, null);
        benRecyclerView.setAdapter(benAdapter);
        benRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //被保人
        insAdapter = new PolicyTopDetailAdapter(R.layout.policy_detail_top_item, null);
        insRecyclerView.setAdapter(insAdapter);
        insRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The dialog asks the user to confirm deleting this policy; the second text is empty.
        alertDialog = new CustomAlertDialog(this, "您确认要删除此保单么？",
                "", REQUEST_CODE_FIRST, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The wait dialog is closed either by showNetworkError or one second after setBeanData has
        // filled the views.
        showWaitDialog("加载中。。。");
        // A TreeMap keeps the keys in sorted order, so access_token always comes before id.
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        params.put("id", id+"");

        mPresenter.myPolicyDetail(params);
    }

    private void setBeanData(PolicyDetailNewBean bean) {
        txTopComply.setText(bean.getCompany_name());
        txTopName.setText(bean.getProduct_name());
        // Status 1 selects the order_state_noteffective image, 2 selects order_state_protect, and
        // any other value falls through to order_state_invalid.
        if (bean.getStatus()==1){
            Glide.with(mContext).load(R.mipmap.order_state_noteffective).crossFade(300).into(imgDetail);
        }else if (bean.getStatus()==2){
            Glide.with(mContext).load(R.mipmap.order_state_protect).crossFade(300).into(imgDetail);
        }else {
            Glide.with(mContext).load(R.mipmap.order_state_invalid).crossFade(300).into(imgDetail);
        }

        txTopToubao.setText(bean.getPolicy_holder());
        txTopType.setText(bean.getProduct_type());
        txTopTime.setText(bean.getDuration_time());

        txtYiTime.setText(" 已缴"+bean.getAlready_year()+"年");
        // An empty period skips the parse. A period above 60 shows the unlimited text, so "99"
        // gives " 未缴不限", while "20" or "" show unpay_year, e.g. " 未缴5年".
        if (!"".equals(bean.getTotal_payment_period())){
            if (Integer.parseInt(bean.getTotal_payment_period())>60){
                txEndTime.setText(" 未缴不限");
            }else{
                txEndTime.setText(" 未缴"+bean.getUnpay_year()+"年");
            }
        }else{
            txEndTime.setText(" 未缴"+bean.getUnpay_year()+"年");
        }

        txtAllSize.setText(bean.getTotal_coverage()+"万元");
        txtYearSize.setText(bean.getYear_premium()+"元");

        // The checks on "未知" and on an empty period come first, so neither is parsed; both leave
        // the bar at 0. Example: already_year "3" and total_payment_period "10" give
        // 3 / 10 * 100 = 30 and progress 30; "1" of "3" formats to "33.33" with at most two
        // fraction digits.
        if (!bean.getAlready_year().equals("未知")&&!"".equals(bean.getTotal_payment_period())&&Integer.parseInt(bean.getAlready_year()) != 0) {
            int b = Integer.parseInt(bean.getTotal_payment_period());
            int c = Integer.parseInt(bean.getAlready_year());
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(2);
            String result = numberFormat.format((float) Integer.parseInt(bean.getAlready_year()) / (float) b * 100);
            progesss.setProgress(StringUtils.stringToInt(result));
        }else{
            progesss.setProgress(0);
        }

        txNextData.setText(bean.getNext_pay());
        txtNextPay.setText(bean.getNext_pay_text());

        //所属经纪人
        if ("".equals(bean.getBroker_name())&&"".equals(bean.getBroker_mobile())){
            llJingjirenItem.setVisibility(View.GONE);
        }else{
            txFullName.setText(bean.getBroker_name());
            txMobile.setText(bean.getBroker_mobile());
        }

        txCompanyName.setText(bean.getCompany_fullname());
        txNetworkUrl.setText(bean.getCompany_url());
        txClaimsHot.setText(bean.getCompany_phone());

        // Each of these four blocks only reveals its row and the shared title when its field is
        // non-empty; an empty field leaves the visibility as it already was, so a row shown on an
        // earlier load stays shown.
        if (!"".equals(bean.getPayment_bank())){
            llPolicyTitle.setVisibility(View.VISIBLE);
            ll_back_name.setVisibility(View.VISIBLE);
            txMauOneBackName.setText(bean.getPayment_bank());
        }

        if (!"".equals(bean.getPayment_card())){
            llPolicyTitle.setVisibility(View.VISIBLE);
            ll_back_card.setVisibility(View.VISIBLE);
            txMauOneBackNumber.setText(bean.getPayment_card());
        }

        if (!"".equals(bean.getPolicy_number())){
            llPolicyTitle.setVisibility(View.VISIBLE);
            ll_number.setVisibility(View.VISIBLE);
            txMauOneNumber.setText(bean.getPolicy_number());
        }

        if (!"".equals(bean.getContent())){
            llPolicyTitle.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.VISIBLE);
            txMauOneRemark.setText(bean.getContent());
        }


        // Unlike the optional fields, these two sections are both shown and hidden here, and a
        // null passed to setNewData clears the list when the section is hidden.
        if (bean.getAdd_policy().size()>0){
            mauDetOneLFu.setVisibility(View.VISIBLE);
            adapter.setNewData(bean.getAdd_policy());
        }else{
            mauDetOneLFu.setVisibility(View.GONE);
            adapter.setNewData(null);
        }
        if (bean.getMain().size()>0){
            mauDetMain.setVisibility(View.VISIBLE);
            mainAdapter.setNewData(bean.getMain());
        }else{
            mauDetMain.setVisibility(View.GONE);
            mainAdapter.setNewData(null);
        }

        //被保险人
       if (bean.getInsured_arr().size()>0){
           insAdapter.setNewData(bean.getInsured_arr());
       }else{
           insAdapter.setNewData(null);
       }

       //受益人
        if (bean.getBeneficiary().size()>0){
           benAdapter.setNewData(bean.getBeneficiary());
       }else{
            benAdapter.setNewData(null);
       }
        // The wait dialog is hidden 1000 ms after the views are filled; the task runs on the
        // Timer's own thread.
        TimerTask task = new TimerTask(){
            public void run() {
                hideWaitDialog();
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 1000);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_detail;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public void updateContentList(List<PolicyDetailNewBean> list) {

    }

    @Override
    public void itemNotifyChanged(int index) {

    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void myPolicyDetailSuccess(PolicyDetailNewBean bean) {
        // Makes the content visible again in case an earlier network error hid it.
        scrollView.setVisibility(View.VISIBLE);

        policyDetailBean = bean;

        setBeanData(policyDetailBean);


    }

    @Override
    public void delPolicySuccess() {
        // After the screen finishes, two events each carrying "0" go out on the default EventBus,
        // for whichever screens subscribe to them.
        finish();
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().post(new GoToPolicyListEvent("0"));

    }


    /**
     * The listed ids are bound to this handler; only the cases in the switch act, and a click on
     * any other bound view does nothing.
     */
    @OnClick({2131231093, 2131231260, 2131231426, 2131231149, 2131231427, 2131231141, 2131231415, 2131231127,
            2131230820, 2131230821})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_detail_submit:
                // Code "36" is turned into JSON by Utils.mapToJson and saved by
                // FileUtils.saveDataToFile before the dialog opens; the delete request itself
                // waits for confirmation.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("36"));
                alertDialog.show();

                break;
            case R.id.btn_edit_submit:
                Intent edit = new Intent(this, EditPolicyActivity.class);
                // Hands over the bean from the latest successful load, so the edit screen starts
                // with the values shown here.
                edit.putExtra("bean", policyDetailBean);
                startActivity(edit);
                break;
            case R.id.leftLayout:
                back();
                break;
            case R.id.tx_mobile:
                // Code "33" is saved the same way; the number is dialled only when the shown text
                // is non-empty.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("33"));
                if (!"".equals(txMobile.getText().toString())){
                    Utils.call(txMobile.getText().toString());
                }
                break;
            case R.id.tx_network_url:
                // Code "34" is saved; the link screen opens only for a non-empty company URL,
                // which is read from the stored bean, so a detail load must have succeeded first.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("34"));
                if (!"".equals(policyDetailBean.getCompany_url())){
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseContent.COMPANY_URL,policyDetailBean.getCompany_url());
                    bundle.putString(BaseContent.COMPANY_NAME,policyDetailBean.getCompany_name());
                    startNewActivity(CompanyUrlDetailActivity.class, bundle);
                }

                break;
            case R.id.tx_claims_hot:
                // Code "35" is saved; the hotline shown in the text view is dialled only when
                // non-empty.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("35"));
                if (!"".equals(txClaimsHot.getText().toString())){
                    Utils.call(txClaimsHot.getText().toString());
                }
                break;
        }
    }


    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // Only REQUEST_CODE_FIRST is handled, and a negative button press does nothing.
        switch (requestCode) {
            case REQUEST_CODE_FIRST:
                if (isPositive) {
                    Map<String, String> params = new TreeMap<>();
                    params.put("access_token", SPUtils.getInstance().getString("access_token"));
                    params.put("id", id+"");
                    // Sends the same access_token and id pair as the detail request in onResume;
                    // delPolicySuccess handles the result.
                    mPresenter.delPolicy(params);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the confirmation dialog when the screen pauses, so it is not still open when the
        // user comes back.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls unregister only when this object is subscribed on the default EventBus.
        if (EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * * 提供(相对)精确的除法运算。当发生除不尽的情况时，由scale参数指
     * * 定精度，以后的数字四舍五入。
     * * @param v1 被除数
     * * @param v2 除数
     * * @param scale 表示表示需要精确到小数点以后几位。
     * * @return 两个参数的商
     * * @throws IllegalAccessException
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        // Each double is wrapped at its exact binary value, divided with HALF_UP rounding at the
        // given scale, then turned back to a double. For example, div(1, 3, 2) gives 0.33 and
        // div(2, 3, 2) gives 0.67, while v2 of 0 makes BigDecimal.divide throw
        // ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
