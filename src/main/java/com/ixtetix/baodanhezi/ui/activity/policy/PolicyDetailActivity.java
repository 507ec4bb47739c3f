/*
 * Shows the details of one insurance policy, chosen by the "id" extra, and lets the user edit its
 * sections, mark payment records as paid or unpaid, manage its photos, share it and call the
 * listed phone numbers. initData and onRestart ask the presenter for the detail.
 * myPolicyDetailSuccess then hands the bean to setBeanData, which fills every view and adapter and
 * keeps the bean in policyDetailNewBean for the click handlers. Write actions such as a status
 * change or an image delete finish in a success callback that requests the detail again, so the
 * screen always redraws from a fresh server copy. The fields is_cha, stateData and update_status
 * carry state between the record toggle, the reloads and the confirm dialogs.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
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
import com.ixtetix.baodanhezi.ui.activity.CheckImageViewPagerActivity;
import com.ixtetix.baodanhezi.ui.activity.me.ShareFamilyActivity;
import com.ixtetix.baodanhezi.ui.adapter.MainPolicyDetailAdapter;
import com.ixtetix.baodanhezi.ui.adapter.ManualFullAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PolicyDetailOneOneAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PolicyDetailPhotoAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PolicyTopBenDetailAdapter;
import com.ixtetix.baodanhezi.ui.adapter.PolicyTopDetailAdapter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputTwoFilter;
import com.ixtetix.baodanhezi.ui.widgets.NewHintDialog;
import com.ixtetix.baodanhezi.ui.widgets.SetPwdShareDialog;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.PolicyUpdateDialog;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class PolicyDetailActivity extends BaseMVPCompatActivity<MyPolicyDetailContract.IMyPolicyDetailPresenter,
        MyPolicyDetailContract.IMyPolicyDetailModel> implements MyPolicyDetailContract.IMyPolicyDetailView {


    /**
     * Built in initView and refilled by setBeanData on every load: adapter feeds the add-on
     * coverage list rvMauOne, and mainAdapter feeds the main coverage list rvMainPolicy.
     */
    ManualFullAdapter adapter;
    MainPolicyDetailAdapter mainAdapter;
    /**
     * Photo grid adapter; it shows the getImg_small list, and the empty-state view notDataView is
     * attached when the policy has no images.
     */
    PolicyDetailPhotoAdapter photoAdapter;
    /**
     * Payment record grid adapter; it holds either getRecord_small or getRecord_all, depending on
     * stateData at load time and on is_cha after the toggle is tapped.
     */
    PolicyDetailOneOneAdapter recordAdapter;
    PolicyTopDetailAdapter insAdapter;
    PolicyTopBenDetailAdapter benAdapter;
    /**
     * Views below are bound by ButterKnife from activity_policy_detail, so they are only usable
     * after the base class has set the layout from getLayoutId.
     */
    @BindView(R.id.txt_detail_edit)
    TextView txtDetailEdit;
    @BindView(R.id.txt_cha_kan)
    TextView txtChaKan;
    @BindView(R.id.txt_add_edit)
    TextView txtAddEdit;
    @BindView(R.id.txt_main_edit)
    TextView txtMainEdit;
    @BindView(R.id.txt_del_photo_policy)
    TextView delPhoto;
    @BindView(R.id.txt_detail_name)
    TextView txtDetailName;
    @BindView(R.id.img_detail_fenxi)
    ImageView imgDetailFenxi;
    @BindView(R.id.tv_policy_detail_company_name)
    TextView txCompanyName;
    @BindView(R.id.tv_policy_detail_company_url)
    TextView txNetworkUrl;
    @BindView(R.id.tv_policy_detail_company_phone)
    TextView txClaimsHot;
    @BindView(R.id.ll_qita_title)
    LinearLayout llQitaTitle;
    //主险其他缴费
    @BindView(R.id.tv_mau_back_name)
    TextView txMauOneBackName;
    @BindView(R.id.tv_mau_back_number)
    TextView txMauOneBackNumber;
    @BindView(R.id.tv_mau_remark)
    TextView txMauOneRemark;

    @BindView(R.id.tv_policy_detail_full_name)
    TextView txFullName;
    @BindView(R.id.tv_mobile)
    TextView txMobile;
    @BindView(R.id.rv_mau_one)
    RecyclerView rvMauOne;
    @BindView(R.id.rv_main_policy)
    RecyclerView rvMainPolicy;
    @BindView(R.id.rv_policy_detail_photo)
    RecyclerView rvPhotoPolicy;
    @BindView(R.id.rv_policy_detail_oneone)
    RecyclerView rvDetailOneone;

    @BindView(R.id.ll_PHOTO_policy)
    LinearLayout llPhotoPolicy;
    @BindView(R.id.ll_claims_hot)
    LinearLayout llClaimsHot;
    @BindView(R.id.ll_network_artificial)
    LinearLayout llNetworkOfficial;
    @BindView(R.id.ll_jingjiren_item)
    LinearLayout llJingjirenItem;
    LinearLayout llMuaItemOne;
    LinearLayout ll_back_name;
    //缴费记录
    @BindView(R.id.tv_policy_detail_already_time)
    TextView txtYiTime;
    @BindView(R.id.tx_top_status)
    TextView txTopStatus;
    @BindView(R.id.tx_top_type)
    TextView txTopType;
    @BindView(R.id.tx_top_comply)
    TextView txTopComply;
    @BindView(R.id.tx_top_holder)
    TextView txTopHolder;
    @BindView(R.id.tx_top_baoer)
    TextView txTopBaoer;
    @BindView(R.id.tx_top_fuzhi)
    TextView txTopFuzhi;
    @BindView(R.id.tv_policy_detail_all_size)
    TextView txtAllSize;
    @BindView(R.id.tv_policy_detail_year_size)
    TextView txtYearSize;
    @BindView(R.id.tv_policy_detail_all)
    TextView txtAll;
    @BindView(R.id.tv_policy_detail_year)
    TextView txtYear;
    @BindView(R.id.tx_top_time)
    TextView txTopTime;
    @BindView(R.id.tx_end_time)
    TextView txEndTime;
    @BindView(R.id.tx_top_toubao)
    TextView txTopToubao;

    @BindView(R.id.tx_top_shouyi)
    TextView txTopShouYi;
    @BindView(R.id.tx_top_beibaoren)
    TextView txTopBeiBaoRen;
    @BindView(R.id.ll_zhuxian)
    LinearLayout llZhuXian;
    @BindView(R.id.ll_btm_sc)
    LinearLayout llTopShouyi;
    @BindView(R.id.mau_det_main)
    LinearLayout mauDetMain;
    @BindView(R.id.ll_btm)
    LinearLayout policy_chan;
    @BindView(R.id.ll_jisuan_five)
    LinearLayout llFuJiaXian;
    @BindView(R.id.ll_no_detail_edit)
    LinearLayout llNoDetailEdit;
    @BindView(R.id.btn_edit_submit)
    Button btnEdit;
    @BindView(R.id.txt_no_detail_edit)
    TextView txtNoDetailEdit;
    @BindView(R.id.txt_yi_time)
    TextView txtNextDataTitle;
    @BindView(R.id.txt_next_data)
    TextView txNextData;

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.ll_titleBar)
    LinearLayout llTitleBar;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.nsc_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    //缴费记录展开
    Drawable drawable, drawable1;
    private String payment_type = "";
    private String total_payment_period_type = "";
    private String year_premium_type = "";
    protected String total_coverage_type = "";//保额
    /**
     * Set by the record item click just before the confirm dialog is built, and sent as "status"
     * when the user confirms, so it matches the last tapped record.
     */
    private int update_status = 0;//0.代表默认状态，1已缴2未缴
    /**
     * It is true while the full record list is shown; the txt_cha_kan tap flips it, and
     * myPolicyDetailSuccess and homeUpdateStatusSuccess reset it on reload.
     */
    private boolean is_cha = false;//缴费记录全部显示还是部分显示
    /**
     * A value of 2 makes reloads show the full record list with the expanded arrow; any other
     * value, including the starting 1, shows the short list.
     */
    private int stateData = 1;
    /**
     * Policy id from the launching extras; it stays 0 when there are no extras, and Bundle.getInt
     * also gives 0 for a missing key. Every request on this screen sends it as "id".
     */
    private int id;
    InputFilter[] filters1 = {new EditInputTwoFilter()};

    PolicyUpdateDialog delPhotoDialog;
    /**
     * Delete-policy confirmation; onPause dismisses it and sets it to null.
     */
    PolicyUpdateDialog alertDialog;
    /**
     * Rebuilt by upDateStatue on each record tap so that it captures the tapped record; it is null
     * until the first tap.
     */
    PolicyUpdateDialog dialogCancelView;
    /**
     * Empty-state view for the photo grid, with an add-photo image that opens the photo editor.
     */
    private View notDataView;
    /**
     * Information-only dialog, shown by shareCount when the remaining share count is 0.
     */
    NewHintDialog newShareDialog;
    private SetPwdShareDialog setPwdShareDialog;
    /**
     * The most recently loaded detail, set at the start of setBeanData; it is null until the first
     * successful load, and the click handlers read it.
     */
    PolicyDetailNewBean policyDetailNewBean;
    //获取自定义的缴费月份方式tag集合,确保单选
    private final SelectManager<Button> mSelectManager = new FSelectManager<>();
    /**
     * Request code for the CALL_PHONE permission request in call_phone.
     */
    private static final int REQUEST_CODE_FIRST = 1;
    @Override
    public Activity getBindActivity() {
        return null;
    }
    /**
     * Same object as policyDetailNewBean after a load, assigned in myPolicyDetailSuccess; the edit
     * screens and the company URL handler read this one.
     */
    PolicyDetailNewBean policyDetailBean;
    @Override
    public BasePresenter initPresenter() {
        return MyPolicyDetailPresenter.newInstance();
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        if (Build.VERSION.SDK_INT >= 21) {// 5.0 全透明实现
            View decorView = getWindow().getDecorView();
            // The fullscreen and stable layout flags let the content draw under the now
            // transparent status bar, so the title bar's transparent-to-white switch on scroll
            // covers that area too.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);// 设置为透明
        }
        // With no extras, id keeps its default 0, and the request below is still sent with "0".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id");
        }
        showWaitDialog("加载中。。。");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("id", id + "");
        mPresenter.myPolicyDetail(map);
    }

    /**
     * Asks for the remaining share count for this account; shareCount either shows the used-up
     * dialog or opens the family share screen.
     */
    private void getShareCount() {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.shareCount(map);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        showWaitDialog("加载中。。。");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("id", id + "");
        mPresenter.myPolicyDetail(map);
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets a solid status bar colour through BarUtils; initData separately requests a
        // transparent status bar on API 21 and above.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_41475a));
        centerTv.setText("保单详情");
        rightTv.setText("同步给家人");
        rightTv.setTextColor(getResources().getColor(R.color.white));
        rvMauOne.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ManualFullAdapter(R.layout.policy_detail_item, null);
        rvMauOne.setAdapter(adapter);
        // drawable1 is the arrow for the expanded record list and drawable is the one for the
        // collapsed list. Bounds must be set because setCompoundDrawables draws only drawables
        // that already have bounds.
        drawable1 = getResources().getDrawable(R.mipmap.drop_down_p);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable = getResources().getDrawable(R.mipmap.combo_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // 初始化保单照片
        rvPhotoPolicy.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PolicyDetailPhotoAdapter(R.layout.item_policy_detail_photo, null);

        // Inflated against the grid's parent for correct layout params but not attached, so that
        // setBeanData can hand it to photoAdapter as the empty view.
        notDataView = getLayoutInflater().inflate(R.layout.item_policy_detail_no_photo, (ViewGroup) rvPhotoPolicy.getParent(), false);
        ImageView addImg = notDataView.findViewById(R.id.iv_policy_photo);
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击进入编辑照片页
                Bundle bundle = new Bundle();
                // Reads policyDetailNewBean, which is safe to tap here because notDataView only
                // becomes visible through setBeanData after that field is assigned.
                bundle.putInt("id", policyDetailNewBean.getId());
                startActivity(DetailEditPhotoActivity.class, bundle);
            }
        });
        rvPhotoPolicy.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Intent intent = new Intent();
                // Passes the full-size getImg list, not the thumbnail list the grid shows; the
                // tapped position is not passed along.
                intent.putStringArrayListExtra("url_list", (ArrayList<String>) policyDetailNewBean.getImg());
                intent.setClass(mContext, CheckImageViewPagerActivity.class);
                startActivity(intent);
            }
        });
        //主险
        rvMainPolicy.setLayoutManager(new LinearLayoutManager(this));
        mainAdapter = new MainPolicyDetailAdapter(R.layout.policy_detail_item_main, null);
        rvMainPolicy.setAdapter(mainAdapter);
        //缴费记录
        recordAdapter = new PolicyDetailOneOneAdapter(R.layout.policy_detail_item_oneone, null);
        // Four records per row.
        rvDetailOneone.setLayoutManager(new GridLayoutManager(this, 4));
        rvDetailOneone.setAdapter(recordAdapter);
        //删除保单图片dialog
        delPhotoDialog = new PolicyUpdateDialog(this, "您确定删除所有保单照片？",
                "删除照片后无法找回", "", 1, new PolicyUpdateDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int whichDialog, boolean confirm) {
                if (whichDialog == 1 && confirm) {
                    Map<String, String> paramsMap = new TreeMap<>();
                    paramsMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                    paramsMap.put("id", id + "");
                    mPresenter.delPolicyImg(paramsMap);
                }
            }
        });
        // Confirming deletes the whole policy; delPolicySuccess then closes the screen and
        // notifies other screens.
        alertDialog = new PolicyUpdateDialog(this, "您确认要删除此保单么？", "", "", 1, new PolicyUpdateDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int whichDialog, boolean confirm) {
                if (whichDialog == 1 && confirm) {
                    Map<String, String> paramsMap = new TreeMap<>();
                    paramsMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                    paramsMap.put("id", id + "");
                    mPresenter.delPolicy(paramsMap);
                }
            }
        });
        // Password dialog for creating a share link. An empty password only shows a toast and
        // leaves the dialog open; a non-empty one goes to getShareUrl, whose success or failure
        // callback dismisses it. Cancel dismisses it at once.
        setPwdShareDialog = new SetPwdShareDialog(this, 1, new SetPwdShareDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int whichDialog, boolean confirm, String str) {
                // The keyboard is hidden first so it does not stay up after the dialog closes or a
                // toast appears.
                hideKeybord();
                if (confirm && whichDialog == 1) {
                    if (str.isEmpty() || "".equals(str)) {
                        ToastUtils.showToast("为了信息安全，请设置分享密码");
                    } else {
                        Map<String, String> paramsMap = new TreeMap<>();
                        paramsMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                        paramsMap.put("password", str);
                        paramsMap.put("id", id + "");
                        mPresenter.getShareUrl(paramsMap);
                    }

                } else {
                    setPwdShareDialog.dismiss();
                }
            }
        });
        // The confirm listener is empty because the dialog only informs the user.
        newShareDialog = new NewHintDialog(this, "您今天的分享次数已用完", "每天只能分享3次，请明天再来", "我知道了", "", 1, false, new NewHintDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int whichDialog, boolean confirm) {

            }
        });
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Proposes the opposite of the current state: a status of "1" yields update_status
                // 2 and the label 未缴, while any other status yields 1 and 已缴. For example, a paid
                // record with status "1" is offered as unpaid.
                RecordBean recordBean = recordAdapter.getItem(position);
                String state = "";
                if ("1".equals(recordBean.getStatus())) {
                    update_status = 2;
                    state = "未缴";
                } else {
                    update_status = 1;
                    state = "已缴";
                }
                // upDateStatue must run before show, because it creates the dialogCancelView being
                // shown; without it the first tap would find the field null, or a later tap would
                // show the previous record's dialog.
                upDateStatue(recordBean, state);
                dialogCancelView.show();
            }
        });

        // Switches the title bar between two styles while the page scrolls: transparent with white
        // icons over the header, and white with dark text once the header has scrolled away.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //获取第一个view的高度
                txtDetailName.post(new Runnable() {
                    @Override
                    public void run() {
                        // The header counts as scrolled away once the scroll passes the name row's
                        // height. For example, with a 120 px row a scrollY of 130 gives the white
                        // bar and a scrollY of 100 the transparent one.
                        if (Math.abs(scrollY) > txtDetailName.getHeight()) {
                            llTitleBar.setBackgroundColor(Color.WHITE);
                            centerTv.setTextColor(Color.BLACK);
                            centerTv.setVisibility(View.VISIBLE);
                            rightTv.setText("同步给家人");
                            rightTv.setTextColor(getResources().getColor(R.color.text_color_dark));
                            leftImg.setImageResource(R.mipmap.back_icon);
                        } else {
                            llTitleBar.setBackgroundColor(Color.TRANSPARENT);
                            centerTv.setVisibility(View.GONE);
                            rightTv.setText("同步给家人");
                            rightTv.setTextColor(getResources().getColor(R.color.white));
                            leftImg.setImageResource(R.mipmap.back_icon_white);
                        }

                        if (scrollY == 0) {
                            centerTv.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Copies the whole detail into the views on every load, so each branch sets both the shown and
     * the hidden state of its views instead of relying on what an earlier load left behind.
     */
    private void setBeanData(PolicyDetailNewBean policyDetailBean) {
        policyDetailNewBean = policyDetailBean;
        //顶部
        txTopComply.setText(policyDetailBean.getProduct_name());
        // With no policy number the holder field shows 未填写 and the copy button is hidden, so
        // tx_top_fuzhi can only copy a real number.
        if (policyDetailBean.getPolicy_number().isEmpty() || "".equals(policyDetailBean.getPolicy_number())) {
            txTopHolder.setText("未填写");
            txTopFuzhi.setVisibility(View.GONE);
        } else {
            txTopHolder.setText(policyDetailBean.getPolicy_number());
            txTopFuzhi.setVisibility(View.VISIBLE);
        }
        //分析图片
        if (policyDetailNewBean.getJiedu() != null) {
            Glide.with(this).load(policyDetailNewBean.getJiedu().getImage()).into(imgDetailFenxi);
        }

        txTopBaoer.setText(policyDetailBean.getTotal_coverage_detail_text());
        txtDetailName.setText(policyDetailBean.getCompany_name() + " | " + policyDetailBean.getProduct_name());
        txTopStatus.setText(policyDetailBean.getStatus_text());
        txTopToubao.setText(policyDetailBean.getPolicy_holder());
        // The beneficiary row appears only when the beneficiary text is non-empty.
        if (!"".equals(policyDetailBean.getBeneficiary_str()) && !"".equals(policyDetailBean.getBeneficiary_str())) {
            txTopShouYi.setText(policyDetailBean.getBeneficiary_str());
            llTopShouyi.setVisibility(View.VISIBLE);
        } else {
            llTopShouyi.setVisibility(View.GONE);
        }

        txTopBeiBaoRen.setText(policyDetailBean.getInsured_str());
        txTopType.setText(policyDetailBean.getProduct_type());
        txTopTime.setText(policyDetailBean.getDuration_time());
        //缴费次数
        txtYiTime.setText(" 已缴" + policyDetailBean.getAlready_year() + "次");
        txEndTime.setText(" 未缴" + policyDetailBean.getUnpay_year() + "次");
        //缴费记录
        txtAllSize.setText(policyDetailBean.getBf());
        txtYearSize.setText(policyDetailBean.getBf_total());
        txtAll.setText(policyDetailBean.getBf_text());
        txtYear.setText(policyDetailBean.getBf_total_text());
        //下次缴费时间
        if (!Utils.isEmpty(policyDetailBean.getPay_time_text())) {
            txtNextDataTitle.setText(policyDetailBean.getPay_time_text() + "：");
            txNextData.setText(policyDetailBean.getPay_time());
        }
        if (!"".equals(policyDetailBean.getCompany_fullname())) {
            txCompanyName.setText(policyDetailBean.getCompany_fullname());
        } else {
            txCompanyName.setText("未填写");
        }

        txNetworkUrl.setText(policyDetailBean.getCompany_url());
        txClaimsHot.setText(policyDetailBean.getCompany_phone());
        //其他缴费方式
        llQitaTitle.setVisibility(View.GONE);
        txMauOneBackName.setText("");
        txMauOneBackNumber.setText("");
        txMauOneRemark.setText("");
        txMobile.setText("");
        if (!"".equals(policyDetailBean.getPayment_bank())) {
            llQitaTitle.setVisibility(View.VISIBLE);
            txMauOneBackName.setText(policyDetailBean.getPayment_bank());
        }else{
            txMauOneBackName.setText("未填写");
        }
        if (!"".equals(policyDetailBean.getPayment_card())) {
            llQitaTitle.setVisibility(View.VISIBLE);
            txMauOneBackNumber.setText(policyDetailBean.getPayment_card());
        }
        if (!"".equals(policyDetailBean.getContent())) {
            llQitaTitle.setVisibility(View.VISIBLE);
            txMauOneRemark.setText(policyDetailBean.getContent());
        }
        //经纪人
        if (!"".equals(policyDetailBean.getBroker_name())) {
            llQitaTitle.setVisibility(View.VISIBLE);
            txFullName.setText(policyDetailBean.getBroker_name());
        }else{
            txFullName.setText("未填写");
        }
        if (!"".equals(policyDetailBean.getBroker_mobile())) {
            llQitaTitle.setVisibility(View.VISIBLE);
            txMobile.setText(policyDetailBean.getBroker_mobile());
        }
        // Payment type 3 is shown as fully paid: the record grid, the toggle and the unpaid count
        // are hidden. Any other type shows the records.
        if (policyDetailBean.getPayment_type() != 3) {
            rvDetailOneone.setVisibility(View.VISIBLE);
            txEndTime.setVisibility(View.VISIBLE);
            // stateData chooses the list, and myPolicyDetailSuccess has already set the toggle
            // label and arrow from the same value, so the two agree.
            if (stateData == 2) {
                recordAdapter.setNewData(policyDetailBean.getRecord_all());

            } else {
                recordAdapter.setNewData(policyDetailBean.getRecord_small());

            }
            // Emptiness is judged on the short list: with no records, the add-record prompt
            // replaces the record block.
            if (policyDetailBean.getRecord_small().size() == 0) {
                llNoDetailEdit.setVisibility(View.VISIBLE);
                policy_chan.setVisibility(View.GONE);
            } else {

                llNoDetailEdit.setVisibility(View.GONE);
                policy_chan.setVisibility(View.VISIBLE);
            }
            // The show-all toggle appears only when the server marks the record list as
            // collapsible.
            if (!policyDetailNewBean.isRecord_is_zhedie()) {
                txtChaKan.setVisibility(View.GONE);
            } else {
                txtChaKan.setVisibility(View.VISIBLE);
            }
        } else {
            rvDetailOneone.setVisibility(View.GONE);
            policy_chan.setVisibility(View.VISIBLE);
            txtChaKan.setVisibility(View.GONE);
            txtYiTime.setText(" 已缴清");
            txEndTime.setVisibility(View.GONE);
        }
        // The wait dialog is closed one second after the views are filled, by a one-shot Timer
        // task.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                hideWaitDialog();
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 1000);
        // The coverage block appears if either the add-on list or the main list is non-empty. Each
        // sub-list then hides its own heading and shows the empty layout when it is empty.
        if (policyDetailBean.getAdd_policy().size() > 0 || policyDetailBean.getMain().size() > 0) {
            mauDetMain.setVisibility(View.VISIBLE);
            //附加险
            if (policyDetailBean.getAdd_policy().size() == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(R.layout.policy_detail_enty, rvMauOne);
                llFuJiaXian.setVisibility(View.GONE);
            } else {
                llFuJiaXian.setVisibility(View.VISIBLE);
                adapter.setNewData(policyDetailBean.getAdd_policy());
            }

            //主险
            if (policyDetailBean.getMain().size() == 0) {
                llZhuXian.setVisibility(View.GONE);
                mainAdapter.setNewData(null);
                mainAdapter.setEmptyView(R.layout.policy_detail_enty, rvMainPolicy);
            } else {
                llZhuXian.setVisibility(View.VISIBLE);
                mainAdapter.setNewData(policyDetailBean.getMain());
            }
        } else {
            mauDetMain.setVisibility(View.GONE);
            adapter.setNewData(null);
            mainAdapter.setNewData(null);
        }

        //图片
        if (policyDetailNewBean.getImg().size() != 0) {
            photoAdapter.setNewData(policyDetailNewBean.getImg_small());
        } else {
            photoAdapter.setNewData(null);
            photoAdapter.setEmptyView(notDataView);
        }

    }

    /**
     * Builds the confirm dialog for changing one payment record. The prompt reads
     * "<year>的缴费状态改为<str>", and the span colours its last two characters, which is exactly str
     * when str is 已缴 or 未缴, as the record click passes.
     */
    public void upDateStatue(final RecordBean recordBean, String str) {
        SpannableString spannableString = new SpannableString(recordBean.getYear() + "的" + "缴费状态改为" + str);
        // A ClickableSpan is used only for its colour; onClick is empty, so tapping the text does
        // nothing, and the underline is removed.
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_ef2762));
                ds.setUnderlineText(false);      //将下划线去除
            }

            @Override
            public void onClick(View view) {
            }
        };
        //高亮末尾的状态文字
        spannableString.setSpan(clickSpan, spannableString.length() - 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each tap gets a new dialog that captures this recordBean, so confirming sends this
        // record's id together with the current update_status.
        dialogCancelView = new PolicyUpdateDialog(this, spannableString, "", "", 1, new PolicyUpdateDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int whichDialog, boolean confirm) {
                if (whichDialog == 1 && confirm) {
                    //修改缴费记录状态
                    Map<String, String> paramsMap = new TreeMap<>();
                    paramsMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                    paramsMap.put("id", recordBean.getId() + "");
                    paramsMap.put("status", update_status + "");
                    // homeUpdateStatusSuccess reloads the detail so the grid and the counts
                    // reflect the change.
                    mPresenter.homeUpdateStatus(paramsMap);
                }

            }
        });
    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void itemNotifyChanged(int pos) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle bundle) {

    }

    @Override
    public void popToFragment(Class<?> pop, boolean includeSelf) {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void updateContentList(List<PolicyDetailNewBean> contentBeans) {

    }

    @Override
    public void startNewFragment(SupportFragment fragment) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment fragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment fragment, int requestCode) {

    }

    @Override
    public void myPolicyDetailSuccess(PolicyDetailNewBean policyDetailBean) {
        //展开缴费记录
        if (stateData != 2) {
            txtChaKan.setText("显示全部 ");
            is_cha = false;
            txtChaKan.setCompoundDrawables(null, null, drawable, null);
        } else {
            is_cha = true;
            txtChaKan.setCompoundDrawables(null, null, drawable1, null);
        }
        scrollView.setVisibility(View.VISIBLE);
        this.policyDetailBean = policyDetailBean;

        setBeanData(this.policyDetailBean);
    }


    @Override
    public void homeUpdateStatusSuccess() {
        //重新请求接口
        is_cha = false;
        showWaitDialog("加载中。。。");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("id", id + "");
        mPresenter.myPolicyDetail(map);
    }

    @Override
    public void delPolicySuccess() {
        finish();

        EventBus.getDefault().post(new GoMainMessageEvent("0"));
    }

    @Override
    public void delPolicyImgSuccess() {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("id", id + "");
        mPresenter.myPolicyDetail(map);

    }

    @Override
    public void shareCount(ShareCountBean shareCountBean) {
        SPUtils.getInstance().put("share_count", shareCountBean.getCount());
        if (shareCountBean.getCount() == 0) {
            //分享次数已用完
            newShareDialog.show();
        } else {
            // The id goes through a set into a list so that it is sent in the same list form as a
            // multi-policy selection; here the list holds exactly one id.
            Set<Integer> set = new HashSet<>();
            set.add(id);
            Bundle bundle = new Bundle();
            bundle.putString("share_policy_id", GsonQuick.toJsonFromList(new ArrayList<>(set)));
            LogUtils.e("选择的保单id" + GsonQuick.toJsonFromList(new ArrayList<>(set)));
            startActivity(ShareFamilyActivity.class, bundle);
        }
    }

    @Override
    public void shareUrlFail() {
        setPwdShareDialog.dismiss();
    }

    @Override
    public void shareUrlSuccess(ShareUrl shareUrl) {
        setPwdShareDialog.dismiss();
        getShareAction(shareUrl.getShare_url());
    }

    @OnClick({R.id.txt_no_detail_edit, R.id.txt_del_photo_policy, R.id.btn_edit_submit, R.id.img_detail_fenxi, R.id.tx_network_url, R.id.tx_top_fuzhi, R.id.ll_PHOTO_policy, R.id.tx_claims_hot, R.id.txt_detail_edit, R.id.txt_cha_kan, R.id.txt_main_edit, R.id.txt_add_edit, R.id.leftLayout, R.id.tx_mobile, R.id.rightTv})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_edit_submit://补充保单信息
                bundle.putSerializable("bean", policyDetailNewBean);
                startNewActivity(EditPolicyOtherActivity.class, bundle);
                break;
            case R.id.rightTv://同步给家人
                getShareCount();
                break;
                case R.id.tx_claims_hot:
                // Writes a usage record through FileUtils before dialling, and dials only when the
                // shown number is non-empty.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("35"));
                if(!"".equals(txClaimsHot.getText().toString())){
                    call_phone(txClaimsHot.getText().toString());
                }
                break;
            case R.id.tx_mobile:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("33"));
                if(!"".equals(txMobile.getText().toString())){
                    call_phone(txMobile.getText().toString());
                }
                break;
            case R.id.img_detail_fenxi:
                // Routes by the analysis type: 1, 12, 2, 3 and 5 each open a screen, and any other
                // type does nothing. Nothing happens when getJiedu() is null.
                if (policyDetailNewBean.getJiedu() == null) {
                    break;
                }
                if (policyDetailNewBean.getJiedu().getType() == 1) {
                    bundle.putString("servicer_name", policyDetailNewBean.getJiedu().getServicer_name());
                    bundle.putString("servicer_wx", policyDetailNewBean.getJiedu().getServicer_wx());
                    startActivity(JieDuNoFenPActivity.class, bundle);
                } else if (policyDetailNewBean.getJiedu().getType() == 12) {
                    bundle.putString("servicer_name", policyDetailNewBean.getJiedu().getServicer_name());
                    bundle.putString("servicer_wx", policyDetailNewBean.getJiedu().getServicer_wx());
                    bundle.putString("servicer_qr", policyDetailNewBean.getJiedu().getServicer_qrcode());
                    startActivity(JieDuNoFenIngActivity.class, bundle);
                } else if (policyDetailNewBean.getJiedu().getType() == 2) {
                    //跳转分析详情页
                    bundle.putInt("jiedu_id", policyDetailNewBean.getJiedu().getJiedu_id());
                    startActivity(JieDuDetailActivity.class, bundle);
                } else if (policyDetailNewBean.getJiedu().getType() == 3) {
                    //判断是否有图片
                    Bundle editImgBundle = new Bundle();
                    if (policyDetailNewBean.getImg_small().size() > 0) {
                        List<String> list = new ArrayList<>();
                        for (int m = 0; m < policyDetailNewBean.getImg().size(); m++) {
                            list.add(policyDetailNewBean.getImg().get(m));
                        }
                        editImgBundle.putParcelableArrayList("editImg", (ArrayList) list);
                    }
                    editImgBundle.putInt("id", policyDetailNewBean.getId());
                    startActivity(DetailEditPhotoActivity.class, editImgBundle);
                } else if (policyDetailNewBean.getJiedu().getType() == 5) {
                    // Unlike type 2, this passes the policy's own id under "jiedu_id", together
                    // with the analysis price.
                    bundle.putInt("jiedu_id", policyDetailNewBean.getId());
                    bundle.putString("jiedu_price", policyDetailNewBean.getJiedu().getPrice());
                    startActivity(PolicyDecActivity.class, bundle);
                }
                break;
            case R.id.tx_top_fuzhi://复制保单号
                // Copies the shown policy number; the copy button is visible only when that number
                // is non-empty.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(policyDetailNewBean.getPolicy_number());
                ToastUtils.showToast("保单号复制成功");

                break;
            case R.id.tx_network_url://跳转网销页面
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("34"));
                // Opens the company page only when a URL exists, passing its URL and name through
                // the BaseContent keys.
                if(!"".equals(policyDetailBean.getCompany_url())){
                    bundle.putString(BaseContent.COMPANY_URL, policyDetailBean.getCompany_url());
                    bundle.putString(BaseContent.COMPANY_NAME, policyDetailBean.getCompany_name());
                    startNewActivity(CompanyUrlDetailActivity.class, bundle);
                }

                break;
            case R.id.txt_del_photo_policy://编辑保单照片
                // The editor receives the full-size image list only when the policy has
                // thumbnails; otherwise it gets just the id.
                Bundle editImgBundle = new Bundle();
                if (policyDetailNewBean.getImg_small().size() > 0) {
                    List<String> list = new ArrayList<>();
                    for (int m = 0; m < policyDetailNewBean.getImg().size(); m++) {
                        list.add(policyDetailNewBean.getImg().get(m));
                    }

                    editImgBundle.putParcelableArrayList("editImg", (ArrayList) list);
                }
                editImgBundle.putInt("id", policyDetailNewBean.getId());
                startActivity(DetailEditPhotoActivity.class, editImgBundle);
                break;
            case R.id.leftLayout:
                back();
                break;
            // Editing and adding payment records both open the same screen with the loaded bean;
            // onRestart reloads the detail afterwards.
            case R.id.txt_detail_edit://缴费记录修改
            case R.id.txt_no_detail_edit://缴费记录添加
                intent = new Intent(this, PaymentDetailEditActivity.class);
                intent.putExtra("bean", policyDetailBean);
                startActivity(intent);
                break;
            case R.id.txt_cha_kan://展开缴费记录
                // Swaps between the short and the full record lists already held in the bean,
                // without a request, and flips the arrow and label to match.
                if (!is_cha) {
                    recordAdapter.setNewData(policyDetailNewBean.getRecord_all());
                    is_cha = true;
                    txtChaKan.setCompoundDrawables(null, null, drawable1, null);
                    txtChaKan.setText("收起 ");
                } else {
                    recordAdapter.setNewData(policyDetailNewBean.getRecord_small());
                    is_cha = false;
                    txtChaKan.setCompoundDrawables(null, null, drawable, null);
                    txtChaKan.setText("显示全部 ");
                }
                break;
            case R.id.txt_main_edit://主险编辑
                intent = new Intent(this, EditPolicyMainActivity.class);
                intent.putExtra("bean", policyDetailBean);
                startActivity(intent);
                break;
            case R.id.txt_top_edit://顶部编辑
                intent = new Intent(this, EditPolicyActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("bean", policyDetailNewBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.txt_add_edit://附加险编辑
                intent = new Intent(this, EditPolicyAddActivity.class);
                intent.putExtra("bean", policyDetailBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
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
     * Divides v1 by v2 through BigDecimal, rounding half-up to scale decimal places; for example,
     * div(10, 3, 2) gives 3.33 and div(2, 3, 2) gives 0.67. A negative scale throws, and a v2 of 0
     * makes BigDecimal.divide throw ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Opens the share board for the given link with a fixed title, description and logo thumbnail,
     * limited to three platforms with circular item backgrounds; outcomes are reported to
     * shareListener.
     */
    public void getShareAction(String url){
        mContext=MyApplication.getContext();
        //设置分享内容
        UMImage image = new UMImage(this, R.mipmap.app_logo);
        image.setThumb(new UMImage(this, R.mipmap.app_logo));
        UMWeb web = new UMWeb(url);    //连接地址
        web.setTitle("保单盒子-您的保单好管家");    //标题
        web.setThumb(image);     //缩略图
        web.setDescription("您和家人的保单管理好帮手");  //描述
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        ShareAction shareAction = new ShareAction(this);
        shareAction.withText("保单盒子")
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN,SHARE_MEDIA.QQ)
                .withMedia(web)
                .setCallback(shareListener)
                .open(config);
    }

    /**
     * Share outcome callbacks: an error shows the throwable's message and a cancel shows a toast;
     * success and the per-platform start branches do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            String name = platform.getName();
            if (name.equals("wxtimeline")) {
            } else if (name.equals("wxsession")) {
            } else if (name.equals("qq")) {
            }

        }
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
           ToastUtils.showToast(t.getMessage());
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
           ToastUtils.showToast("取消分享");
        }
    };

    /**
     * Dials the number directly once CALL_PHONE is granted. If the user has already refused, it
     * shows a toast and opens this app's system settings page. Otherwise it asks for the
     * permission with REQUEST_CODE_FIRST, and the number is not dialled during that call.
     */
    public void call_phone(String phone) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
               ToastUtils.showToast("请授权！");
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_FIRST);
            }
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

}
