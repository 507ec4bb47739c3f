/*
 * Shows one saved insurance policy, loaded by the id from the starting Intent's extras. From this
 * screen the user can switch a payment record between paid and unpaid, expand or collapse the
 * record grid, open the edit screens, call the listed numbers, open the insurer's site, delete the
 * policy or share it. Each onResume sends the SPUtils access token and the id to the presenter's
 * myPolicyDetail. The presenter answers through myPolicyDetailSuccess, which calls setBeanData to
 * fill the views and the four adapters. Status changes and deletions also go through the
 * presenter: homeUpdateStatusSuccess reloads the detail, and delPolicySuccess closes the screen.
 * Click handlers read policyDetailBean or policyDetailNewBean, both of which hold the last loaded
 * bean, so they expect a load to have finished.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtetix.baodanhezi.MyApplication;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.MyPolicyDetailContract;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.bean.RecordBean;
import com.ixtetix.baodanhezi.model.bean.ShareCountBean;
import com.ixtetix.baodanhezi.model.bean.ShareUrl;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.presenter.MyPolicyDetailPresenter;
import com.ixtetix.baodanhezi.ui.adapter.MainPolicyDetailAdapter;
import com.ixtetix.baodanhezi.ui.adapter.ManualFullAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PolicyDetailOneOneAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PolicyTopBenDetailAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PolicyTopDetailAdapter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputTwoFilter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.CustomAlertDialog;
import com.ixtetix.sdk.widgets.Dialog.DialogCancelView;
import com.ixtetix.sdk.widgets.SelectManager.FSelectManager;
import com.ixtetix.sdk.widgets.SelectManager.SelectManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view for the MyPolicyDetailContract presenter and as the listener for the
 * delete-confirm CustomAlertDialog. Many contract callbacks have empty bodies here, so calls to
 * them from the presenter have no visible effect.
 */
public class PolicyDetailOldActivity extends BaseMVPCompatActivity<MyPolicyDetailContract.IMyPolicyDetailPresenter, MyPolicyDetailContract.IMyPolicyDetailModel> implements MyPolicyDetailContract.IMyPolicyDetailView, CustomAlertDialog.OnDialogButtonClickListener {
    private static final int REQUEST_CODE_FIRST = 1;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.tx_top_comply)
    TextView txTopComply;


    @BindView(R.id.tx_top_name)
    TextView txTopName;
    @BindView(R.id.tx_top_holder)
    TextView txTopHolder;
    @BindView(R.id.img_detail)
    ImageView imgDetail;
    @BindView(R.id.tx_top_toubao)
    TextView txTopToubao;
    @BindView(R.id.tx_top_bei_bao_ren)
    TextView txTopBeiBaoRen;
    @BindView(R.id.tx_top_type)
    TextView txTopType;
    @BindView(R.id.tx_top_time)
    TextView txTopTime;
    @BindView(R.id.tx_full_name)
    TextView txFullName;
    @BindView(R.id.tx_mobile)
    TextView txMobile;
    @BindView(R.id.tx_company_name)
    TextView txCompanyName;
    @BindView(R.id.tx_network_url)
    TextView txNetworkUrl;
    @BindView(R.id.tx_claims_hot)
    TextView txClaimsHot;
    @BindView(R.id.ll_jingjiren_item)
    LinearLayout llJingjirenItem;
    @BindView(R.id.rv_mau_one)
    RecyclerView rvMauOne;
    @BindView(R.id.tx_mau_one_back_name)
    TextView txMauOneBackName;
    @BindView(R.id.tx_mau_one_back_number)
    TextView txMauOneBackNumber;
    @BindView(R.id.tx_mau_one_remark)
    TextView txMauOneRemark;
    @BindView(R.id.rv_main_policy)
    RecyclerView rvMainPolicy;
    @BindView(R.id.rv_detail_oneone)
    RecyclerView rvDetailOneone;
    @BindView(R.id.txt_yi_time)
    TextView txtYiTime;
    @BindView(R.id.txt_end_time)
    TextView txEndTime;
    @BindView(R.id.txt_allSize)
    TextView txtAllSize;
    @BindView(R.id.txt_year_size)
    TextView txtYearSize;
    @BindView(R.id.btn_edit_submit)
    Button btnEdit;
    @BindView(R.id.btn_detail_submit)
    Button btnDetailSubmit;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tx_next_data)
    TextView txNextData;
    @BindView(R.id.txt_no_detail_edit)
    TextView txtNoDetailEdit;
    @BindView(R.id.txt_detail_edit)
    TextView txtDetailEdit;
    @BindView(R.id.ll_no_detail_edit)
    LinearLayout llNoDetailEdit;
    @BindView(R.id.txt_cha_kan)
    TextView txtChaKan;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_policy_title)
    LinearLayout llPolicyTitle;
    @BindView(R.id.maul_det_main)
    LinearLayout mauDetMain;
    @BindView(R.id.ll_back_name)
    LinearLayout ll_back_name;
    @BindView(R.id.ll_back_card)
    LinearLayout ll_back_card;
    @BindView(R.id.ll_put_mobile)
    LinearLayout llPutMobile;
    @BindView(R.id.ll_claims_hot)
    LinearLayout llClaimsHot;
    @BindView(R.id.ll_network_official)
    LinearLayout llNetworkOfficial;
    @BindView(R.id.ll_mau_item_one)
    LinearLayout llMuaItemOne;
    @BindView(R.id.ben_recycler_view)
    RecyclerView benRecyclerView;
    @BindView(R.id.ins_recycler_view)
    RecyclerView insRecyclerView;
    /**
     * The adapters are created with null data in initView and receive their lists only in
     * setBeanData.
     */
    ManualFullAdapter adapter;//立即放保的适配器
    MainPolicyDetailAdapter mainAdapter;//保险责任适配器
    PolicyDetailOneOneAdapter recordAdapter;//记录的适配器
    PolicyTopBenDetailAdapter benAdapter;
    PolicyTopDetailAdapter insAdapter;
    private String payment_type = "";             //缴费方式
    private String total_payment_period_type = "";      //缴费期数
    private String year_premium_type = "";                                               //年保费
    protected String total_coverage_type = "";                                                //总保额
    /**
     * Status code sent with the next homeUpdateStatus request. The record tap handler sets it to 2
     * when the tapped record's status is "1" and to 1 otherwise. The dialog reads it only when its
     * confirm button is pressed, so it always carries the value from the most recent tap.
     */
    private int update_status = 0;                                                       //更新缴费状态
    protected List<String> totalPaymentPeriodTypeList = new ArrayList<>();   //缴费期限显示
    protected List<String> totalCoverageTypeList = new ArrayList<>();         //总保额显示
    protected List<String> totalPremiumTypeList = new ArrayList<>();         //保费显示
    CustomAlertDialog alertDialog;
    /**
     * Both this field and policyDetailNewBean point to the same bean after each successful load;
     * the edit, delete and link handlers read this one, while the share action and the record
     * toggle read the other.
     */
    PolicyDetailNewBean policyDetailBean;
    PolicyDetailNewBean policyDetailNewBean;
    protected DialogCancelView dialogCancelView;
    /**
     * Stays 0 when the Intent has no extras, and in that case the detail request sends "0" as the
     * id.
     */
    private int id;
    /**
     * True while the record grid shows the full record list, false while it shows the short one;
     * txt_cha_kan flips it, and a reload resets it.
     */
    private boolean is_cha = false;//是否查看
    /**
     * Compared with 2 in myPolicyDetailSuccess and setBeanData; the shown code keeps it at 1, so
     * those paths take the short-list branch.
     */
    private int stateData = 1;//是否点击详情列表
    InputFilter[] filters1 = {new EditInputTwoFilter()};

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void updateContentList(List<PolicyDetailNewBean> list) {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showLoadMoreError() {

    }

    /**
     * Hides the scroll view that holds every detail section; the next myPolicyDetailSuccess makes
     * it visible again.
     */
    @Override
    public void showNetworkError() {
        hideWaitDialog();
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void itemNotifyChanged(int index) {

    }

    @Override
    public void startNewFragment(SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment supportFragment, int fromFragmentResult) {

    }

    @Override
    public void popToFragment(Class<?> targetClass, boolean includeTargetClass) {

    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle data) {

    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        return MyPolicyDetailPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_old_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without extras, bundle is null and id keeps its default of 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id");
        }
        //缴费期限显示
        totalPaymentPeriodTypeList.add("年");
        totalPaymentPeriodTypeList.add("月");

        //保费显示
        totalPremiumTypeList.add("元");
        totalPremiumTypeList.add("美元");
        //总保额显示
        totalCoverageTypeList.add("元");
        totalCoverageTypeList.add("美元");
        totalCoverageTypeList.add("份");
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("保单详情");
        rightTv.setVisibility(View.GONE);
        adapter = new ManualFullAdapter(R.layout.policy_detail_item, null);
        rvMauOne.setAdapter(adapter);
        // Vertical scrolling is disabled so the list lays out all its rows inside the
        // NestedScrollView and only the outer view scrolls; the same holds for the other linear
        // lists below.
        rvMauOne.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mainAdapter = new MainPolicyDetailAdapter(R.layout.policy_detail_item, null);
        rvMainPolicy.setAdapter(mainAdapter);
        rvMainPolicy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        recordAdapter = new PolicyDetailOneOneAdapter(R.layout.policy_detail_item_oneone, null);
        // Payment records are laid out as a grid with four columns.
        rvDetailOneone.setLayoutManager(new GridLayoutManager(this, 4));
        rvDetailOneone.setAdapter(recordAdapter);

        benAdapter = new PolicyTopBenDetailAdapter(R.layout.policy_detail_top_item, null);
        benRecyclerView.setAdapter(benAdapter);
        benRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        insAdapter = new PolicyTopDetailAdapter(R.layout.policy_detail_top_item, null);
        insRecyclerView.setAdapter(insAdapter);
        insRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Built once with type 1 and this activity as listener, so a confirmation arrives in
        // onDialogButtonClick with type 1.
        alertDialog = new CustomAlertDialog(PolicyDetailOldActivity.this, "您确认要删除此保单么？", "", "", 1, this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, for example after EditPolicyActivity or
        // PaymentDetailEditActivity closes, so the screen reloads after edits. The wait dialog is
        // closed later by the timer in setBeanData or by showNetworkError.
        showWaitDialog("加载中。。。");
        // TreeMap keeps the request keys sorted, so access_token comes before id.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("id", "" + id);
        mPresenter.myPolicyDetail(map);
    }

    //展示界面
    private void setBeanData(PolicyDetailNewBean bean) {
        // Reads getMain, getBeneficiary_arr and getRecord_small by calling size() on them
        // directly, so it expects all three lists to be non-null.
        policyDetailNewBean = bean;
        txTopComply.setText(bean.getCompany_name());
        txTopName.setText(bean.getProduct_name());
        txTopHolder.setText(bean.getPolicy_number());
        // Status 1 and status 2 each load their own drawable; any other value, including 0, loads
        // the third.
        if (bean.getStatus() == 1) {
            Glide.with(mContext).load(R.mipmap.order_state_noteffective).into(imgDetail);
        } else if (bean.getStatus() == 2) {
            Glide.with(mContext).load(R.mipmap.order_state_protect).into(imgDetail);
        } else {
            Glide.with(mContext).load(R.mipmap.order_state_invalid).into(imgDetail);
        }
        txTopToubao.setText(bean.getPolicy_holder());
        txTopBeiBaoRen.setText(bean.getInsured());
        txTopType.setText(bean.getProduct_type());
        txTopTime.setText(bean.getDuration_time());
        // The counts are inserted as they come; for example 3 paid and 7 unpaid give " 已缴3次" and "
        // 未缴7次".
        txtYiTime.setText(" 已缴" + bean.getAlready_year() + "次");
        txEndTime.setText(" 未缴" + bean.getUnpay_year() + "次");
        txtAllSize.setText("缴费金额： " + bean.getYear_premium_detail_text());
        txtYearSize.setText("总保额：" + bean.getTotal_coverage_detail_text());
        // When the label is empty, txNextData is not touched and keeps whatever text it had
        // before. Otherwise it shows label, a full-width colon and the time.
        if (!Utils.isEmpty(bean.getPay_time_text())) {
            txNextData.setText(bean.getPay_time_text() + "：" + bean.getPay_time());
        }
        // The broker row is hidden only when both name and mobile are empty. If either one is
        // present, the row is shown again and both fields are filled.
        if ("".equals(bean.getBroker_name()) && "".equals(bean.getBroker_mobile())) {
            llJingjirenItem.setVisibility(View.GONE);
        } else {
            llJingjirenItem.setVisibility(View.VISIBLE);
            txFullName.setText(bean.getBroker_name());
            txMobile.setText(bean.getBroker_mobile());
        }
        // The tx_claims_hot and tx_mobile click handlers read their numbers back from these
        // TextViews, so they dial whatever was set here.
        txCompanyName.setText(bean.getCompany_fullname());
        txNetworkUrl.setText(bean.getCompany_url());
        txClaimsHot.setText(bean.getCompany_phone());
        // Bank name, card number and remark each switch on the shared title plus their own row,
        // which are hidden first so that a value cleared since the last load is not shown.
        // Only the empty string counts as missing; a null value passes this check.
        llPolicyTitle.setVisibility(View.GONE);
        ll_back_name.setVisibility(View.GONE);
        ll_back_card.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
        if (!"".equals(bean.getPayment_bank())) {
            llPolicyTitle.setVisibility(View.VISIBLE);
            ll_back_name.setVisibility(View.VISIBLE);
            txMauOneBackName.setText(bean.getPayment_bank());
        }
        if (!"".equals(bean.getPayment_card())) {
            llPolicyTitle.setVisibility(View.VISIBLE);
            ll_back_card.setVisibility(View.VISIBLE);
            txMauOneBackNumber.setText(bean.getPayment_card());
        }
        if (!"".equals(bean.getContent())) {
            llPolicyTitle.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.VISIBLE);
            txMauOneRemark.setText(bean.getContent());
        }
        // An empty main list hides the whole section and clears the adapter with null.
        if (bean.getMain().size() > 0) {
            mauDetMain.setVisibility(View.VISIBLE);
            mainAdapter.setNewData(bean.getMain());
        } else {
            mauDetMain.setVisibility(View.GONE);
            mainAdapter.setNewData(null);
        }
        // Unlike the main list, an empty beneficiary list only clears the adapter; no section
        // visibility changes.
        if (bean.getBeneficiary_arr().size() > 0) {
            benAdapter.setNewData(bean.getBeneficiary_arr());
        } else {

            benAdapter.setNewData(null);
        }
        // The listener is replaced on every load. Taps only act on records whose is_click is 1.
        // upDateStatue must run before show(), because it creates dialogCancelView for the tapped
        // record.
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final RecordBean bean = recordAdapter.getItem(position);
                if (bean.getIs_click() == 1) {
                    final String msg;
                    if ("1".equals(bean.getStatus())) {
                        update_status = 2;
                        msg = "未缴";
                    } else {
                        update_status = 1;
                        msg = "已缴";
                    }
                    upDateStatue(bean, msg);
                    dialogCancelView.show();
                }


            }
        });
        // The short list is taken from policyDetailNewBean, which was assigned from bean at the
        // top of this method, so both branches read the same load.
        if (stateData == 2) {
            recordAdapter.setNewData(bean.getRecord_all());
        } else {
            recordAdapter.setNewData(policyDetailNewBean.getRecord_small());
        }
        // The no-record hint depends only on the short list being empty, whichever list is on
        // display.
        if (policyDetailNewBean.getRecord_small().size() == 0) {
            llNoDetailEdit.setVisibility(View.VISIBLE);
        } else {
            llNoDetailEdit.setVisibility(View.GONE);
        }
        // record_is_zhedie decides whether the expand/collapse toggle appears at all.
        if (!policyDetailNewBean.isRecord_is_zhedie()) {
            txtChaKan.setVisibility(View.GONE);
        } else {
            txtChaKan.setVisibility(View.VISIBLE);
        }


        // The wait dialog is closed one second after the views are filled. The task runs on the
        // Timer's own thread, and each load creates a new Timer.
        TimerTask task = new TimerTask() {
            public void run() {

                hideWaitDialog();

            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 1000);// 1s后执行task
    }

    //变更缴费状态
    public void upDateStatue(final RecordBean bean, String msg) {
        // The message is the record's year, a fixed phrase, and msg. The span covers the last two
        // characters, which are exactly msg, because both possible values ("已缴" and "未缴") are two
        // characters long. It colors them and removes the underline, and its onClick does nothing.
        SpannableString spannableString = new SpannableString(bean.getYear() + "的缴费状态改为" + msg);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_ef2762));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        }, spannableString.length() - 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A new dialog is built for each tap and captures that record. Confirming with type 1
        // sends the record's own id together with the current update_status. The result comes back
        // in homeUpdateStatusSuccess.
        dialogCancelView = new DialogCancelView(PolicyDetailOldActivity.this, spannableString, "", 1, new DialogCancelView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int type, boolean confirmOrCancel) {
                if (type == 1 && confirmOrCancel) {
                    Map<String, String> map = new TreeMap<>();
                    map.put("access_token", SPUtils.getInstance().getString("access_token"));
                    map.put("id", "" + bean.getId());
                    map.put("status", "" + update_status);
                    mPresenter.homeUpdateStatus(map);
                }
            }
        });

    }

    @Override
    public void myPolicyDetailSuccess(PolicyDetailNewBean bean) {
        // Unless stateData is 2, the toggle text and is_cha are reset so they match the short list
        // that setBeanData shows.
        if (stateData != 2) {
            txtChaKan.setText("显示全部 ");
            is_cha = false;
        } else {
            is_cha = true;
        }
        // Makes the content visible again after an earlier showNetworkError hid it.
        scrollView.setVisibility(View.VISIBLE);
        policyDetailBean = bean;
        setBeanData(policyDetailBean);
    }


    @Override
    public void homeUpdateStatusSuccess() {
        // Reloads the whole policy after a status change, with is_cha cleared, so the grid returns
        // to the short list showing the new status.
        is_cha = false;
        showWaitDialog("加载中。。。");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("id", "" + id);
        mPresenter.myPolicyDetail(map);


    }

    @Override
    public void delPolicySuccess() {
        // Closes this screen, then posts a GoMainMessageEvent carrying "0" to EventBus
        // subscribers.
        finish();
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
    }

    @Override
    public void delPolicyImgSuccess() {
        // Issues the same reload request as onResume.
        showWaitDialog("加载中。。。");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("id", "" + id);
        mPresenter.myPolicyDetail(map);
    }


    @OnClick({R.id.txt_no_detail_edit, R.id.txt_detail_edit, R.id.btn_edit_submit, R.id.btn_detail_submit, R.id.leftLayout, R.id.rightTv, R.id.tx_network_url, R.id.tx_claims_hot, R.id.tx_mobile, R.id.txt_cha_kan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_no_detail_edit:
            case R.id.txt_detail_edit:
                // Both edit links open the same screen and pass the whole last loaded bean under
                // the key "bean".
                Intent recordIntent = new Intent(PolicyDetailOldActivity.this, PaymentDetailEditActivity.class);
                recordIntent.putExtra("bean", policyDetailBean);
                startActivity(recordIntent);

                break;
            case R.id.btn_edit_submit:
                Intent intent = new Intent(PolicyDetailOldActivity.this, EditPolicyActivity.class);
                intent.putExtra("bean", policyDetailBean);
                startActivity(intent);
                break;
            case R.id.btn_detail_submit:
                // Before showing the delete confirmation, writes the result of Utils.mapToJson for
                // a fixed code through FileUtils. The link and call branches below do the same,
                // each with its own code.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("36"));
                alertDialog.show();
                break;
            case R.id.leftLayout:
                back();
                break;
            case R.id.rightTv://分享
                // The share link is built from policyDetailNewBean's id, not from the id received
                // in the Intent.
                getShareAction(policyDetailNewBean.getId());
                break;
            case R.id.tx_network_url:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("34"));
                // Only an empty string skips opening the company page; the URL and company name
                // travel in a Bundle under the BaseContent keys.
                if (!"".equals(policyDetailBean.getCompany_url())) {
                    Bundle network = new Bundle();
                    network.putString(BaseContent.COMPANY_URL, policyDetailBean.getCompany_url());
                    network.putString(BaseContent.COMPANY_NAME, policyDetailBean.getCompany_name());
                    startNewActivity(CompanyUrlDetailActivity.class, network);
                }
                break;
            case R.id.tx_claims_hot:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("35"));
                // Dials the text that setBeanData put in the view, and does nothing when that text
                // is empty.
                if (!"".equals(txClaimsHot.getText().toString())) {
                    Utils.call(txClaimsHot.getText().toString());
                }
                break;
            case R.id.tx_mobile:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("33"));
                if (!"".equals(txMobile.getText().toString())) {
                    Utils.call(txMobile.getText().toString());
                }
                break;
            case R.id.txt_cha_kan:
                // setCompoundDrawables draws each drawable using its own bounds, so setBounds to
                // the minimum size is needed, or the arrow icon would be drawn at zero size.
                Drawable drawable = getResources().getDrawable(R.mipmap.sanjiao_top);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                Drawable drawable2 = getResources().getDrawable(R.mipmap.drop_down_icon);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(),
                        drawable2.getMinimumHeight());
                // Each tap swaps between the full and short record lists and updates the label and
                // arrow to match.
                if (!is_cha) {
                    recordAdapter.setNewData(policyDetailNewBean.getRecord_all());
                    is_cha = true;
                    txtChaKan.setCompoundDrawables(null, null, drawable, null);
                    txtChaKan.setText("收起 ");
                } else {
                    recordAdapter.setNewData(policyDetailNewBean.getRecord_small());
                    is_cha = false;
                    txtChaKan.setCompoundDrawables(null, null, drawable2, null);
                    txtChaKan.setText("显示全部 ");
                }
                break;
        }
    }

    @Override
    public void onDialogButtonClick(int type, boolean confirmOrCancel) {
        // Only a confirmation with type 1 deletes, and it sends the policy id from the Intent;
        // cancelling does nothing.
        if (type == 1 && confirmOrCancel) {
            Map<String, String> map = new TreeMap<>();
            map.put("access_token", SPUtils.getInstance().getString("access_token"));
            map.put("id", "" + id);
            mPresenter.delPolicy(map);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the delete confirmation when the activity pauses, so the dialog does not stay
        // attached to a window that is leaving the foreground.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when this activity is currently registered with EventBus.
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
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     * @throws IllegalAccessException
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        // A negative scale is rejected before any division takes place.
        if (scale < 0) {
            throw new IllegalAccessException(
                    "精确度不能小于0");
        }
        // new BigDecimal(double) keeps the double's exact binary value, and divide then rounds to
        // scale digits with HALF_UP. For example, div(10, 3, 2) gives 3.33 and div(2, 3, 0) gives
        // 1. A zero divisor makes divide throw ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void shareUrlSuccess(ShareUrl bean) {

    }

    @Override
    public void shareUrlFail() {

    }

    @Override
    public void shareCount(ShareCountBean bean) {

    }

    private final SelectManager<Button> mSelectManager = new FSelectManager<>();

    //分享
    public void getShareAction(int url) {
        // Replaces mContext with the application context before the share images are built.
        mContext = MyApplication.getContext();
        UMImage image = new UMImage(mContext, R.mipmap.app_logo);
        image.setThumb(new UMImage(mContext, R.mipmap.app_logo));
        // The id is transformed with int arithmetic: id 5 gives 5 * 1314 + 2019 = 8589. Because it
        // is int arithmetic, the product wraps around for ids above about 1,634,309.
        String targetUrl1 = "http://www.policybox.example/policy/detail?id=" + (url * 1314 + 2019);
        UMWeb web = new UMWeb(targetUrl1);
        web.setTitle("保单盒子-您的保单好管家");
        web.setThumb(image);
        web.setDescription("您和家人的保单管理好帮手");
        ShareBoardConfig config = new ShareBoardConfig();
        // The share board draws each menu item on a circular background.
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        // The board offers the three listed targets. The web card carries the title, the app logo
        // thumbnail and the description, and the outcome goes to shareListener.
        new ShareAction(this).withText("保单盒子")
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).open(config);

    }

    /**
     * The start callback branches on platform names but does nothing in any branch. Errors toast
     * the Throwable's message, a cancel toasts a fixed text, and a successful result is silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            if (platform.getName().equals("wxtimeline")) {

            } else if (platform.getName().equals("qq")) {

            } else if (platform.getName().equals("wxsession")) {
            }

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //失败的回调
            ToastUtils.showToast(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消的回调
            ToastUtils.showToast("取消分享");
        }
    };
}
