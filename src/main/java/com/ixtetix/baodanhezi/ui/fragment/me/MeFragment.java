/*
 * Runs the profile tab: it shows a logged-out or logged-in header, lists menu rows, and opens
 * other screens when a view or row is tapped. Login state comes from SPUtils preferences when the
 * view is first built, and later from EventBus events received between registration in initData
 * and removal in onDestroy. The static isLogin flag gates most navigation and decides whether the
 * presenter is asked for option data; presenter results come back through dataSuccess,
 * policyOptionSuccess and shareCount, which cache JSON or pick the next screen. A background
 * thread downloads an update APK to external storage, reports progress to the dialog on the UI
 * thread, then hands the file to the system installer and ends the process.
 */
package com.ixtetix.baodanhezi.ui.fragment.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.ixtetix.baodanhezi.MyApplication;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.MeDataContract;
import com.ixtetix.baodanhezi.model.MeTabItemBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.InsSelectBean;
import com.ixtetix.baodanhezi.model.bean.MeTabBean;
import com.ixtetix.baodanhezi.model.bean.ShareCountBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoMeMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.MessageEvent;
import com.ixtetix.baodanhezi.presenter.MeDataPresenter;
import com.ixtetix.baodanhezi.ui.activity.me.AboutMyActivity;
import com.ixtetix.baodanhezi.ui.activity.me.FeedbackActivity;
import com.ixtetix.baodanhezi.ui.activity.me.HeZuoActivity;
import com.ixtetix.baodanhezi.ui.activity.HelpDocActivity;
import com.ixtetix.baodanhezi.ui.activity.me.LoginActivity;
import com.ixtetix.baodanhezi.ui.activity.me.MyDetailActivity;
import com.ixtetix.baodanhezi.ui.activity.me.MyFamilyActivity;
import com.ixtetix.baodanhezi.ui.activity.me.SettingActivity;
import com.ixtetix.baodanhezi.ui.activity.me.SharePolicyActivity;
import com.ixtetix.baodanhezi.ui.activity.me.SupportMeActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyPhotoActivity;
import com.ixtetix.baodanhezi.ui.adapter.MeExpandableItemAdapter;
import com.ixtetix.baodanhezi.ui.widgets.NewHintDialog;
import com.ixtetix.baodanhezi.view.DownloadDialog;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.fragment.BaseRecycleFragment;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.shadowlayoutlib.ShadowDrawable;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type parameters tie the base fragment to the MeData presenter and model; initPresenter
 * supplies the presenter that backs mPresenter, which the request helpers below call.
 */
public class MeFragment extends BaseRecycleFragment<MeDataContract.IMeDataPresenter, MeDataContract.IMeDataModel> implements MeDataContract.IMeDataView {
    @BindView(R.id.ll_no_login)
    LinearLayout llNoLogin;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.me_ll_ziliao)
    LinearLayout meLlZiLiao;

    @BindView(R.id.me_ll_edit)
    LinearLayout meLlEdit;
    @BindView(R.id.txt_me_share_family)
    RelativeLayout meShareFamily;
    @BindView(R.id.txt_me_my_family)
    LinearLayout meMyFamily;
    @BindView(R.id.txt_me_policy_photo)
    LinearLayout mePolicyPhoto;
    @BindView(R.id.home_container)
    LinearLayout homeContainer;

    @BindView(R.id.me_recycler)
    RecyclerView mRecyclerView;

    /**
     * Static, so one value is shared by every MeFragment in the process and outlives this
     * instance; it is written by onLazyInitView and the login-related events, and read by the
     * click handlers.
     */
    static boolean isLogin = false;
    NewHintDialog newShareDialog;
    MeExpandableItemAdapter adapter;
    List<MultiItemEntity> list;
    private List<List<String>> childArray;
    private List<String> groupArray;
    private static final int REQUEST_CODE_FIRST = 1;
    private DownloadDialog downloadDialog;
    private ProgressBar mProgress;
    /* 下载保存路径 */
    private String mSavePath;
    /* 记录进度条数量 */
    private int progress;
    /* 是否取消更新 */
    private boolean cancelUpdate = false;


    /**
     * The arguments Bundle is empty; it only exists so the fragment carries arguments like one
     * built from a factory.
     */
    public static MeFragment newInstance() {
        Bundle bundle = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public BasePresenter initPresenter() {
        return MeDataPresenter.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Only the exact stored value "no" selects the logged-out header; a missing key reads as
        // an empty string in SPUtils, so a fresh install falls into the else branch and counts as
        // logged in.
        if (!SPUtils.getInstance().getString("login").isEmpty() && "no".equals(SPUtils.getInstance().getString("login"))) {
            llNoLogin.setVisibility(View.VISIBLE);
            meLlZiLiao.setVisibility(View.GONE);
        } else {
            isLogin = true;
            llNoLogin.setVisibility(View.GONE);
            meLlZiLiao.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(SPUtils.getInstance().getString(BaseContent.USER_IMAGE)).into(civHead);
            txtName.setText(SPUtils.getInstance().getString(BaseContent.USER_NICKNAME));
            txtPhone.setText(Utils.phoneNumber(SPUtils.getInstance().getString(BaseContent.USER_MOBILE)));
        }
        // isLogin may also be true from an earlier instance, since the field is static, so the
        // request can fire even when the branch above was not taken.
        if (isLogin) {
            Map<String, String> map = new TreeMap<>();
            map.clear();
            map.put("access_token", SPUtils.getInstance().getString("access_token"));
            // The reply arrives in dataSuccess, which stores it as JSON under INSURED_OPTION.
            mPresenter.getInsturedOption(map);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the name and masked phone each time the tab resumes, so edits saved to
        // preferences by other screens appear on return; the avatar is not reloaded here.
        txtName.setText(SPUtils.getInstance().getString(BaseContent.USER_NICKNAME));
        txtPhone.setText(Utils.phoneNumber(SPUtils.getInstance().getString(BaseContent.USER_MOBILE)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GoMainMessageEvent event) {
        // Message "1" switches to the logged-out header and clears isLogin; "20" loads the saved
        // profile and re-requests insured options; any other message is ignored.
        if (event.getMessage().equals("1")) {
            llNoLogin.setVisibility(View.VISIBLE);
            meLlZiLiao.setVisibility(View.GONE);
            isLogin = false;
        } else if (event.getMessage().equals("20")) {
            llNoLogin.setVisibility(View.GONE);
            meLlZiLiao.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(SPUtils.getInstance().getString(BaseContent.USER_IMAGE)).asBitmap().into(civHead);
            txtName.setText(SPUtils.getInstance().getString(BaseContent.USER_NICKNAME));
            txtPhone.setText(Utils.phoneNumber(SPUtils.getInstance().getString(BaseContent.USER_MOBILE)));
            isLogin = true;
            Map<String, String> map = new TreeMap<>();
            map.clear();
            map.put("access_token", SPUtils.getInstance().getString("access_token"));
            mPresenter.getInsturedOption(map);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean eventBean) {
        // Only the "my_policy_option" tag triggers a refresh; other EventBean tags pass through
        // untouched.
        if ("my_policy_option".equals(eventBean.getTag())) {
            getPolicyOption();
        }
    }

    private void getPolicyOption() {
        Map<String, String> optionMap = new TreeMap<>();
        optionMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        // The reply lands in policyOptionSuccess, which caches it as JSON under SEARCH_CONDITION.
        mPresenter.policyOption(optionMap);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration here pairs with the unregister in onDestroy; the @Subscribe methods receive
        // nothing before this call.
        EventBus.getDefault().register(this);
    }

    /**
     * 分享次数
     */
    private void getShareCount() {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        // The presenter answers through shareCount, which either opens the sharing screen or shows
        // the quota dialog.
        mPresenter.shareCount(map);
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        ShadowDrawable.setShadowDrawable(meLlEdit, Color.parseColor("#FFFFFF"), 5, Color.parseColor("#1a5182f8"), 27, 0, 7);
        // The button callback is empty, so tapping the dialog's button triggers nothing more in
        // this fragment.
        newShareDialog = new NewHintDialog(getBindActivity(), "您今天的分享次数已用完", "每天只能分享3次，请明天再来", "我知道了", "", 1, false, new NewHintDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int type, boolean isOnly) {
            }
        });

        downloadDialog = new DownloadDialog(_mActivity);


        // The adapter is given the same list object kept in the field, so both refer to the rows
        // built by generateData.
        list = generateData();
        adapter = new MeExpandableItemAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(layoutManager);


        adapter.setOnItemClickListener(new MeExpandableItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 2 is the top row that holds the sub-items; tapping it only records an
                // analytics event and never needs login.
                if (position != 2) {
                    // When logged out, every row except position 2 leads to LoginActivity instead
                    // of its own screen.
                    if (isLogin) {
                        if (position == 0) {
                            //帮助文档
                            TDStats.onEvent(mContext, BaseContent.WD_05);
                            startNewActivity(HelpDocActivity.class);
                        } else if (position == 1) {
                            TDStats.onEvent(mContext, BaseContent.WD_06);
                            //意见反馈
                            startNewActivity(FeedbackActivity.class);
                        } else if (position == 2) {
                            TDStats.onEvent(mContext, BaseContent.WD_13);
                            //关于保单盒子暂不可点

                        } else if (position == 3) {
                            TDStats.onEvent(mContext, BaseContent.WD_08);
                            //设置
                            startNewActivity(SettingActivity.class);
                        } else if (position == 8) {
                            TDStats.onEvent(mContext, BaseContent.WD_08);
                            //设置
                            startNewActivity(SettingActivity.class);
                        }
                    } else {
                        startNewActivity(LoginActivity.class);
                    }

                } else {
                    TDStats.onEvent(mContext, BaseContent.WD_13);
                }
            }
        });
        adapter.setOnItemItemClickListener(new MeExpandableItemAdapter.OnItemItemClickListener() {
            @Override
            public void onItemItemClick(View view, int position) {
                // Positions 3 to 7 follow the order of setting_array in generateData: share app,
                // about us, support us, contact us, current version.
                if (position == 3) {
                    TDStats.onEvent(mContext, BaseContent.WD_12);
                    //分享APP
                    getShareAction();
                } else if (position == 4) {
                    TDStats.onEvent(mContext, BaseContent.WD_07);
                    //关于我们
                    startNewActivity(AboutMyActivity.class);
                } else if (position == 5) {
                    // Only "support us" needs login; the other sub-items open without checking
                    // isLogin.
                    if (isLogin) {
                        //支持我们
                        TDStats.onEvent(mContext, BaseContent.WD_14);
                        startNewActivity(SupportMeActivity.class);
                    } else {
                        startNewActivity(LoginActivity.class);
                    }

                } else if (position == 6) {
                    //联系我们
                    TDStats.onEvent(mContext, BaseContent.WD_11);
                    startNewActivity(HeZuoActivity.class);
                } else if (position == 7) {
                    //当前版本
                    TDStats.onEvent(mContext, BaseContent.WD_09);
                    // The version row starts a download only when the stored update flag is
                    // exactly "1"; otherwise it only records the analytics event.
                    if ("1".equals(SPUtils.getInstance().getString("is_banben_update"))) {
                        upDateApk();
                    }

                }
            }
        });

    }

    /**
     * 更新APK
     */
    private void upDateApk() {
        //更新的话 就去下载吧
        downloadDialog.show();
        //检测存储权限
        if (ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //权限未被授予
            downloadDialog.dismiss();
            // The dialog was shown just before; it is dismissed here so it does not stay open
            // while the permission prompt is up.
            com.ixtetix.baodanhezi.utils.ToastUtils.showToast(_mActivity, "请打开应用的存储权限");
            // The download is started only in the branch where permission is already granted; this
            // request code is not checked anywhere in this class.
            ActivityCompat.requestPermissions(_mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 291);
        } else {
            // Network and file work run on a separate thread so the UI stays responsive; progress
            // comes back through runOnUiThread.
            new downloadApkThread().start();
        }
    }

    /**
     * ButterKnife routes taps on these six view ids here; each case checks login itself where
     * needed.
     */
    @OnClick({R.id.ll_no_login, R.id.txt_me_share_family, R.id.txt_me_my_family, R.id.txt_me_policy_photo, R.id.me_ll_ziliao, R.id.me_main_layout_my_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_login:
                startNewActivity(LoginActivity.class);
                break;
            case R.id.txt_me_share_family:
                if (isLogin) {
                    //保单分享
                    TDStats.onEvent(mContext, BaseContent.WD_10);
                    getShareCount();
                } else {
                    startNewActivity(LoginActivity.class);
                }
                break;
            case R.id.txt_me_my_family:
                // With no network the tap does nothing, and no analytics event is sent either.
                if (NetworkUtils.isConnected()) {
                    if (isLogin) {
                        startNewActivity(MyFamilyActivity.class);
                    } else {
                        startNewActivity(LoginActivity.class);
                    }
                    TDStats.onEvent(mContext, BaseContent.WD_02);
                }
                break;
            case R.id.txt_me_policy_photo:
                // The record is written before the login check, so it is saved whether the user
                // goes to the photo screen or to login.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("23"));
                if (isLogin) {
                    startNewActivity(PolicyPhotoActivity.class);
                } else {
                    startNewActivity(LoginActivity.class);
                }
                TDStats.onEvent(mContext, BaseContent.WD_03);
                break;
            case R.id.me_ll_ziliao:
                // As with the family row, this row ignores taps while offline; only the logged-out
                // path writes a record before opening login.
                if (NetworkUtils.isConnected()) {
                    if (isLogin) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", SPUtils.getInstance().getString(BaseContent.USER_NICKNAME));
                        startNewActivity(MyDetailActivity.class, bundle);
                        TDStats.onEvent(mContext, BaseContent.WD_01);
                    } else {
                        FileUtils.saveDataToFile(mContext, Utils.mapToJson("21"));
                        startNewActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.me_main_layout_my_share:
                //分享APP 分享吧
                getShareAction();
                break;
        }
    }

    /**
     * 分享APP
     */
    public void getShareAction() {
        // Replaces the fragment's context field with the application context, which the image
        // objects below are then built with.
        mContext = MyApplication.getContext();
        UMImage image = new UMImage(mContext, R.mipmap.app_logo);
        image.setThumb(new UMImage(mContext, R.mipmap.app_logo));

        // The shared item is a web page whose title, thumbnail and description appear in the card
        // on the target platform.
        UMWeb web = new UMWeb("https://web.example/h5/download.html");
        web.setTitle("保单盒子-您的保单好管家");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("您和家人的保单管理好帮手");//描述

        // Circular menu items are the only board setting changed; the board offers exactly the
        // three platforms listed in setDisplayList.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        new ShareAction(getActivity()).withText("保单盒子")
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                .withMedia(web)
                .setCallback(shareListener).open(config);
    }

    /**
     * Receives the outcome of the share started in getShareAction; only failure and cancel give
     * the user feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        public void onStart(SHARE_MEDIA platform) {

            // Each platform branch is empty, so starting a share has no visible effect here.
            if (platform.getName().equals("wxtimeline")) {
            } else if (platform.getName().equals("qq")) {
            } else if (platform.getName().equals("wxsession")) {
            }
        }

        @Override
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Shows the platform's error text; if the Throwable has no message, getMessage returns
            // null.
            ToastUtils.showToast(t.getMessage());
        }

        @Override
        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast("取消分享");
        }
    };

    /**
     * Updates the header from the event's nickname and phone, takes the avatar from preferences,
     * and marks the user as logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        //更改头像
        txtName.setText(messageEvent.getNickname());
        txtPhone.setText(Utils.phoneNumber(messageEvent.getPhone()));
        Glide.with(mContext).load(SPUtils.getInstance().getString(BaseContent.USER_IMAGE)).asBitmap().into(civHead);
        isLogin = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GoMeMessageEvent event) {

        // Every message except "1" resets the "bao_stats" counter to 0.
        if (!event.getMessage().equals("1")) {
            SPUtils.getInstance().put("bao_stats", 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps this from unregistering a fragment that was never registered, for
        // example if initData did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    private ArrayList<MultiItemEntity> generateData() {
        // The counts must not exceed the array lengths below, or the loops index past the end.
        int lv0Count = 4;

        int lv1Count = 5;

        int[] person_images = new int[]{
                R.mipmap.me_help_icon,                     //帮助文档
                R.mipmap.me_proposal_icon,                 //意见反馈
                R.mipmap.baodanhezi_icon,                  //关于保单盒子数组
                R.mipmap.me_setup_icon,                    //设置
        };

        String[] person_name = new String[]{
                "帮助文档",
                "意见反馈",
                "关于保单盒子",
                "设置"
        };

        String[] setting_array = new String[]{
                "分享产品",
                "关于我们",
                "支持我们",
                "联系我们",
                "当前版本"
        };

        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < lv0Count; i++) {
            MeTabBean lv0 = new MeTabBean(person_images[i], person_name[i]);
            // Only the third row (index 2) gets children; the other three rows are plain entries
            // with no sub-items.
            if (i == 2) {
                for (int j = 0; j < lv1Count; j++) {
                    MeTabItemBean lv1 = new MeTabItemBean(setting_array[j]);
                    lv0.addSubItem(lv1);
                }
            }
            res.add(lv0);
        }
        return res;
    }


    /**
     * These view-contract callbacks are empty, so list updates, paging, loading and error states
     * from the base class change nothing on this screen.
     */
    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void updateContentList(List list) {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    protected void onErrorViewClick(View v) {

    }

    @Override
    protected void showLoading() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void dataSuccess(InsSelectBean bean) {
        // The bean is serialized to JSON so other screens can read the options back from
        // preferences without another request.
        Gson gson = new Gson();
        SPUtils.getInstance().put(BaseContent.INSURED_OPTION, gson.toJson(bean));

    }

    @Override
    public void policyOptionSuccess(DropSellectBean bean) {
        Gson gson = new Gson();
        SPUtils.getInstance().put(BaseContent.SEARCH_CONDITION, gson.toJson(bean));

    }

    @Override
    public void shareCount(ShareCountBean bean) {
        // The count is saved before the check, so later readers of "share_count" see the latest
        // server value.
        SPUtils.getInstance().put("share_count", bean.getCount());
        // A count of exactly 0 shows the limit dialog; any other value, including a negative one,
        // opens the sharing screen.
        if (bean.getCount() == 0) {
            newShareDialog.show();
        } else {
            startNewActivity(SharePolicyActivity.class);

        }
    }

    /**
     * Inner class so it can read the fragment's dialog and activity and write mSavePath, progress
     * and cancelUpdate, which installApk and the UI runnable then read.
     */
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // 判断SD卡是否存在
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    // 获得存储卡的路径
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    // The APK goes into a "download" folder on external storage; the whole
                    // download is skipped if storage is not mounted.
                    mSavePath = sdpath + "download";
                    // The address is read from preferences at run time; a malformed or missing
                    // value throws MalformedURLException, handled below.
                    URL url = new URL(SPUtils.getInstance().getString(BaseContent.IS_UPDATE_URL));
                    // 创建连接
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    is = conn.getInputStream();

                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // The fixed name means each download overwrites the previous file, and
                    // installApk finds it by the same name.
                    File apkFile = new File(mSavePath, "version.apk");
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        // read blocks until data arrives and returns -1 at end of stream, so
                        // numread is either positive or marks completion.
                        int numread = is.read(buf);
                        if (numread > 0) {
                            count += numread;
                        }
                        // 计算进度条位置
                        if (length > 0) {
                            // Example: 512000 of 1024000 bytes gives 0.5 × 100 = 50; if the server
                            // sends no length (-1), progress keeps its last value.
                            progress = (int) (((float) count / length) * 100);
                        }
                        LogUtils.e("下载进度" + progress + "。。。。。。" + numread);
                        // 更新进度
                        _mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                downloadDialog.setData(progress);
                            }
                        });

                        // End of stream sets cancelUpdate so the loop condition also stops, closes
                        // the dialog and starts the installer before breaking out.
                        if (numread <= 0) {
                            // 下载完成
                            cancelUpdate = true;
                            downloadDialog.dismiss();
                            // 安装文件
                            installApk();
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);// 点击取消就停止下载.
                }
            } catch (MalformedURLException e) {
                // Both failure paths log the trace and go through onDownloadFailed, so the dialog
                // is closed and a toast is shown on the UI thread.
                e.printStackTrace();
                onDownloadFailed();
            } catch (IOException e) {
                e.printStackTrace();
                onDownloadFailed();
            } finally {
                // Runs on every path, so the stream and file are closed and the connection dropped
                // even after an error or a completed install.
                CloseUtils.closeIO(fos, is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        /**
         * Posted to the UI thread because the dialog and toast must not be touched from the
         * download thread.
         */
        private void onDownloadFailed() {
            _mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downloadDialog.dismiss();
                    ToastUtils.showToast("下载失败");
                }
            });
        }
    }

    /**
     * 安装APK内容
     */
    private void installApk() {
        // Relies on mSavePath having been set by the download thread before this call.
        File apkfile = new File(mSavePath, "version.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0以上
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the package name plus ".fileprovider"; it must match a provider
            // declared in the app manifest, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", apkfile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            //7.0以下
            intent.setDataAndType(Uri.fromFile(apkfile),
                    "application/vnd.android.package-archive");
        }
        // The process is killed right after launching the installer, so no code after this line
        // runs and the old app is gone while the installer proceeds.
        startActivity(intent);
        //强制关闭旧的应用
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
