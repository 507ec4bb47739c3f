/*
 * Runs the app's main screen: four root fragments (home, policy, message, me) share one container,
 * and a bottom bar switches between them, while a centre button opens a dialog for adding a
 * policy. Tab changes come from bar clicks and from EventBus events. Every path ends in
 * selected(), one setSelected(true) and showHideFragment on mFragments, and showNetTab also loads
 * the downloaded centre icon once a TabIconBean is known. Much of the state lives in SPUtils
 * preferences: the agreement flags checked at start, the queued popup list that each showDiaolgNet
 * call consumes one entry of, and the tab icon JSON that later events rebuild. initData must fill
 * the fragment array before any tab switch, and onStart registers for events before it posts its
 * own "two_tab" event, so that event reaches this screen.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.model.bean.PopupBean;
import com.ixtetix.baodanhezi.model.bean.TabIconBean;
import com.ixtetix.baodanhezi.model.bean.onePage;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMHMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToPolicyListEvent;
import com.ixtetix.baodanhezi.model.eventBus.ShakyEventBean;
import com.ixtetix.baodanhezi.service.GetTabIconService;
import com.ixtetix.baodanhezi.ui.activity.me.LoginActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.AddPolicyOneActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.GetPhotoActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.MyPolicyActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDetailActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.ReceivePolicyActivity;
import com.ixtetix.baodanhezi.ui.fragment.home.HomeRootFragment;
import com.ixtetix.baodanhezi.ui.fragment.me.MeRootFragment;
import com.ixtetix.baodanhezi.ui.fragment.message.MessageRootFragment;
import com.ixtetix.baodanhezi.ui.fragment.policy.PolicyRootFragment;
import com.ixtetix.baodanhezi.ui.widgets.GetNetDialog;
import com.ixtetix.baodanhezi.ui.widgets.HomeFirstPolicyDialog;
import com.ixtetix.baodanhezi.ui.widgets.MoreWindow;
import com.ixtetix.baodanhezi.ui.widgets.NewHintDialog;
import com.ixtetix.baodanhezi.ui.widgets.TabPublishDialog;
import com.ixtetix.baodanhezi.ui.widgets.XieYiCancelDialog;
import com.ixtetix.baodanhezi.ui.widgets.XieYiDialog;
import com.ixtetix.baodanhezi.utils.ActivityUtil;
import com.ixtetix.baodanhezi.utils.AutoUpdate;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.StatusBarUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.CustomAlertDialog;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMVPCompatActivity {

    @BindView(R.id.frag_container)
    FrameLayout fragContainer;
    @BindView(R.id.view_home)
    ImageView viewHome;
    @BindView(R.id.txt_home)
    TextView txtHome;
    @BindView(R.id.main_homepage)
    LinearLayout mainHomepage;
    @BindView(R.id.view_policy)
    ImageView viewPolicy;
    @BindView(R.id.txt_policy)
    TextView txtPolicy;
    @BindView(R.id.main_policy)
    LinearLayout mainPolicyPage;

    @BindView(R.id.view_message)
    ImageView viewMessage;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.main_message)
    LinearLayout mainMessagePage;
    @BindView(R.id.view_me)
    ImageView viewMe;
    @BindView(R.id.txt_me)
    TextView txtMe;
    @BindView(R.id.main_mypage)
    LinearLayout mainMypage;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.view_intention)
    ImageView viewIntention;
    @BindView(R.id.main_intention)
    LinearLayout mainIntention;
    @BindView(R.id.rl_first)
    RelativeLayout rlFirst;

    /**
     * Kept in a public static field by initData, so the activity's context can be reached without
     * an instance reference.
     */
    MoreWindow mMoreWindow;
    public static Context mainContent;
    private TabPublishDialog mTabPublishDialog;
    private CustomAlertDialog alertDialog;
    private GetNetDialog getNetDialog;
    protected CustomAlertDialog getNetTabDialog;
    protected HomeFirstPolicyDialog firstDialog;
    /**
     * Stays null until a "tab_icon" event arrives or a "policy_tab"/"two_tab" event rebuilds it
     * from preferences. Once it is set, every tab click goes through showNetTab instead of
     * selecting the tab by hand.
     */
    private TabIconBean tabIconBean;


    private XieYiDialog xieYiDialog;
    private XieYiCancelDialog cancelDialog;

    AutoUpdate autoUpdate;
    /**
     * Holds the popup currently being shown, because the dialog listeners read its URLs and jump
     * type only later, when a button is pressed.
     */
    private PopupBean popupBean;
    private NewHintDialog refuseDialog;

    /**
     * 请求Permission Code
     */
    private static final int REQUEST_CODE_FIRST = 0x01;

    /**
     * Holds the four root fragments, indexed by the constants below: FIRST home, SECOND policy,
     * THREE message, FIVE me. showNetTab uses the same indices for its tab views, so both orders
     * must stay in step.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THREE = 2;
    public static final int FIVE = 3;

    /**
     * Holds the time of the last back press that only showed the exit hint. It starts at 0, so the
     * very first press can never count as the second one.
     */
    private long TOUCH_TIME = 0;//记录点击返回键时间
    private static final long WAIT_TIME = 2000L;//退出前需要连续按返回键的时间

    private FragmentManager mFm;
    private onePage onePage;
    private FragmentTransaction ftr;


    /**
     * 初始化Presenter
     *
     * @return
     */
    @Nullable
    @Override
    public BasePresenter initPresenter() {
        // No presenter is used here; this screen drives everything from its own handlers.
        return null;
    }

    /**
     * 当前布局
     *
     * @return
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the activity returns to the foreground, and EventBus throws if
        // the same subscriber registers twice. Unregistering happens only in onDestroy, so events
        // still arrive while the activity is stopped. The tab icons are fetched once this screen
        // listens for their event.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            startService(new Intent(this, GetTabIconService.class));
        }

        // The flag is only read here, never cleared. While it stays true, each start posts
        // "two_tab", and Event(EventBean) turns that into showing the policy tab.
        if(SPUtils.getInstance().getBoolean("IsShakyHome")){
            EventBus.getDefault().post(new EventBean("two_tab"));
        }

    }

    public MainActivity() {
    }


    protected void initData() {
        super.initData();
        // Publishes the context before anything else, so code that reads mainContent during setup
        // gets this activity.
        mainContent = mContext;
        notSetStatusBarColor();
        // The fragment array must be filled before any tab is selected, because every switch
        // indexes mFragments.
        initFragment();
        mainHomepage.setSelected(true);

        TDStats.onEvent(mContext, BaseContent.SY_08);

        if(!SPUtils.getInstance().getBoolean(BaseContent.IS_UPDATE_TYPE)) {
            // The queued popup shows 4000 ms after setup, and only when the update flag is not
            // set. The activity can finish during that delay, which is why showDiaolgNet checks
            // isDestroy before building a dialog.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDiaolgNet();
                }
            }, 4000);
        }

        // Created before the agreement dialog because that dialog's refuse branch shows this one.
        // Whatever button is pressed here, it only closes itself.
        cancelDialog = new XieYiCancelDialog(this, new XieYiCancelDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isAnbin) {
                cancelDialog.dismiss();
            }
        });

        // Accepting (isAnbin true) clears isXieyi and sets first to "0", so neither check below
        // shows the dialog on a later start. Refusing sets isXieyi to true and shows the cancel
        // dialog without closing this one, so it comes back on the next start.
        xieYiDialog = new XieYiDialog(this, new XieYiDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isAnbin) {
                if (isAnbin) {
                    SPUtils.getInstance().put("isXieyi", false);
                    SPUtils.getInstance().put("first", "0");
                    xieYiDialog.dismiss();
                } else {
                    SPUtils.getInstance().put("isXieyi", true);
                    cancelDialog.show();
                }
            }
        });

        // The version check runs only while the "logut_success_bdhz" flag is false.
        if (!SPUtils.getInstance().getBoolean("logut_success_bdhz")) {
            autoUpdate = new AutoUpdate(this);
            autoUpdate.requestVersionData();
        }

        // The agreement dialog shows when first equals "1", or otherwise when an earlier refusal
        // left isXieyi true.
        if("1".equals(SPUtils.getInstance().getString("first"))){
            xieYiDialog.show();
        }else{
            if(SPUtils.getInstance().getBoolean("isXieyi")){
                xieYiDialog.show();
            }
        }

    }

    /**
     * Returns to the home tab and only changes the selection. Unlike showNetTab, it does not
     * reload the centre icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GoMHMessageEvent GoMHEventBean) {
        selected();
        mainHomepage.setSelected(true);
        showHideFragment(mFragments[FIRST]);
        TDStats.onEvent(mContext, BaseContent.SY_08);
    }

    /**
     * findFragment returns the existing HomeRootFragment when the activity is rebuilt with saved
     * fragments. In that case all four are looked up again instead of adding duplicates. On a
     * fresh start all four are created and loaded into frag_container with FIRST shown.
     */
    private void initFragment() {

        SupportFragment firstFragment = findFragment(HomeRootFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = HomeRootFragment.newInstance();
            mFragments[SECOND] = PolicyRootFragment.newInstance();
            mFragments[THREE] = MessageRootFragment.newInstance();
            mFragments[FIVE] = MeRootFragment.newInstance();

            loadMultipleRootFragment(R.id.frag_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THREE],
                    mFragments[FIVE]);
        } else {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findFragment(PolicyRootFragment.class);
            mFragments[THREE] = findFragment(MessageRootFragment.class);
            mFragments[FIVE] = findFragment(MeRootFragment.class);
        }
    }

    /**
     * Clears the highlight on all four tab layouts. Every switch calls this first and then selects
     * exactly one of them.
     */
    public void selected() {
        mainHomepage.setSelected(false);
        mainMypage.setSelected(false);
        mainPolicyPage.setSelected(false);
        mainMessagePage.setSelected(false);
    }

    /**
     * Each tab click prefers showNetTab when tab icons are known, and otherwise selects the tab
     * directly. The analytics event is logged either way.
     */
    @OnClick({R.id.main_homepage, R.id.main_policy, R.id.main_intention, R.id.main_message, R.id.main_mypage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_homepage:
                if (tabIconBean != null) {
                    showNetTab(0, tabIconBean);
                } else {
                    selected();
                    mainHomepage.setSelected(true);
                    showHideFragment(mFragments[FIRST]);
                }

                TDStats.onEvent(mContext, BaseContent.SY_08);

                // Every home click also takes the next queued popup, if one is left, so repeated
                // clicks work through the stored list one entry at a time.
                showDiaolgNet();

                break;
            case R.id.main_policy:
                if (tabIconBean != null) {
                    showNetTab(1, tabIconBean);
                } else {
                    selected();
                    mainPolicyPage.setSelected(true);
                    showHideFragment(mFragments[SECOND]);
                }
                // Posted on every policy click so the policy list can refresh, even when that tab
                // is already shown.
                EventBus.getDefault().post(new GoToPolicyListEvent("policy_update"));

                TDStats.onEvent(mContext, BaseContent.SY_09);

                break;
            case R.id.main_intention:
                TDStats.onEvent(mContext, BaseContent.SY_10);
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("07"));
                // Opening the centre dialog hides the rlFirst hint for good, until a
                // "SHOW_HAS_POLICY" event with "false" shows it again.
                rlFirst.setVisibility(View.GONE);
                showCenterDialog();

                break;
            case R.id.main_message:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("21"));
                // Only the exact stored value "no" sends the user to login. In that case the
                // message tab is not selected at all.
                if (SPUtils.getInstance().getString("login").equals("no")) {
                    startActivity(LoginActivity.class);
                } else {
                    if (tabIconBean != null) {
                        showNetTab(2, tabIconBean);
                    } else {
                        selected();
                        mainMessagePage.setSelected(true);
                        showHideFragment(mFragments[THREE]);
                    }
                }

                TDStats.onEvent(mContext, BaseContent.SY_11);
                break;
            case R.id.main_mypage:
                // The status bar colour is changed before the tab switch, and nothing in this
                // class sets it back when another tab is chosen.
                StatusBarUtils.setBarColor(this, R.color.me_txt_sine);//改变状态栏颜色
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("21"));
                if (tabIconBean != null) {
                    showNetTab(3, tabIconBean);
                } else {
                    selected();
                    mainMypage.setSelected(true);
                    showHideFragment(mFragments[FIVE]);
                }

                TDStats.onEvent(mContext, BaseContent.SY_12);
                break;
        }
    }

    //首页加载完毕 取出本地网络弹窗数据 显示
    private void showDiaolgNet() {

        // The stored value is a JSON list of PopupBean. Each call shows at most its first entry
        // and then saves the list back without it.
        if (!"".equals(SPUtils.getInstance().getString(BaseContent.NET_DIALOG))) {
            List<PopupBean> popupBeanList = GsonQuick.toList(SPUtils.getInstance().getString(BaseContent.NET_DIALOG), PopupBean.class);

            if (popupBeanList.size() > 0) {
                popupBean = popupBeanList.get(0);

                // Type 1 is an image popup and type 2 is a text popup. Any other type shows
                // nothing but is still removed from the queue below.
                if (popupBean.getType() == 1) {

                    if (!isDestroy(MainActivity.this)) {
                        getNetDialog = new GetNetDialog(MainActivity.this, 1, popupBean.getImage(), new GetNetDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int type, boolean isBtnYes) {
                                // A non-empty request_url wins and opens HuodongActivity with it.
                                // With no URL, jump_type 2 opens MyPolicyActivity, any other
                                // non-zero value goes through ActivityUtil, and 0 does nothing.
                                // The dialog closes whichever button was pressed.
                                if (type == 1 && isBtnYes) {
                                    if ("".equals(popupBean.getRequest_url())) {
                                        if (popupBean.getJump_type() == 2) {
                                            //跳转我的宝单
                                            startActivity(MyPolicyActivity.class);
                                        } else if (popupBean.getJump_type() != 0) {
                                            startActivity(ActivityUtil.startActivityByParam(mContext, popupBean.getJump_type(), 0, 0));
                                        }
                                    } else {
                                        //跳转活动页
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", popupBean.getRequest_url());
                                        startActivity(HuodongActivity.class, bundle);
                                    }
                                }
                                getNetDialog.dismiss();
                            }
                        });

                        getNetDialog.show();
                    }
                } else if (popupBean.getType() == 2 && !isDestroy(MainActivity.this)) {

                    // jump_type 8 gets the received-policy hint, with buttons that open
                    // ReceivePolicyActivity or just log the cancel. Any other type-2 popup uses
                    // the generic alert, which only toasts the left or right URL.
                    if (popupBean.getJump_type() == 8) {

                        SpannableString s = new SpannableString("您收到" + popupBean.getTitle() + "份保单");//要显示的文本
                        // The span starts at index 3, just after the three characters of "您收到".
                        // For a title of "2", the text is "您收到2份保单" and the blue, un-underlined
                        // part is "2份保单", indices 3 to 7. The empty onClick means the span only
                        // changes how the text looks.
                        s.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {

                            }

                            @Override
                            public void updateDrawState(TextPaint textPaint) {
                                super.updateDrawState(textPaint);
                                textPaint.setColor(getResources().getColor(R.color.blue_global));    // 设置文字颜色
                                textPaint.setUnderlineText(false);      // 去掉下划线
                            }
                        }, 3, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        refuseDialog = new NewHintDialog(this, s, popupBean.getMessage(), popupBean.getRight_msg(), popupBean.getLeft_msg(), 1, true, new NewHintDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int type, boolean isBtnYes) {
                                //isBtnYes:true-接收保单  false-取消

                                if (isBtnYes) {
                                    TDStats.onEvent(mContext, BaseContent.SY_16 + "弹窗-提示接收保单");
                                    startActivity(ReceivePolicyActivity.class);

                                } else {
                                    TDStats.onEvent(mContext, BaseContent.SY_16 + "弹窗-取消查看保单");
                                }
                            }
                        });

                        refuseDialog.show();

                    } else {
                        getNetTabDialog = new CustomAlertDialog(this, popupBean.getTitle(), popupBean.getMessage(), "", popupBean.getLeft_msg(), popupBean.getRight_msg(), 1, new CustomAlertDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int type, boolean isBtnYes) {
                                if (type == 1 && isBtnYes) {
                                    ToastUtils.showToast(popupBean.getLeft_url());
                                } else {
                                    ToastUtils.showToast(popupBean.getRight_url());
                                }

                                getNetTabDialog.dismiss();
                            }
                        });

                        getNetTabDialog.show();
                    }
                }

                // The entry is removed even if no dialog was shown, whether because of its type or
                // because the activity was destroyed. A popup is therefore offered at most once.
                popupBeanList.remove(popupBean);
                SPUtils.getInstance().put(BaseContent.NET_DIALOG, GsonQuick.toJsonFromList(popupBeanList));
            }
        } else {
            SPUtils.getInstance().put(BaseContent.NET_DIALOG, "");
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Nested fragment entries are popped first. Only at the root does the double-press exit
        // apply.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            // Example: a hint shown at t = 10000 and a second press at 11500 gives 1500 < 2000, so
            // the activity finishes. A second press at 12500 only records the new time and shows
            // the hint again.
            if ((System.currentTimeMillis() - TOUCH_TIME) < WAIT_TIME) {
                setIsTransAnim(false);
                finish();
            } else {
                TOUCH_TIME = System.currentTimeMillis();
                ToastUtils.showToast("再按一次退出");

            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShakyEventBean EventBeans) {

        if ("policy_tab".equals(EventBeans.getTag())) {
            selected();
            mainHomepage.setSelected(true);
            showHideFragment(mFragments[FIRST]);
        } else if ("two_tab".equals(EventBeans.getTag())) {
            selected();
            mainPolicyPage.setSelected(true);
            showHideFragment(mFragments[SECOND]);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean EventBeans) {

        Gson g = new Gson();
        // "policy_tab" and "two_tab" rebuild the icon bean from the JSON saved under NET_TAB_IOC.
        // If parsing yields null, for example before any icons were saved, they fall back to a
        // plain selection of home or policy.
        if ("policy_tab".equals(EventBeans.getTag())) {
            tabIconBean = new TabIconBean();
            tabIconBean = g.fromJson(SPUtils.getInstance().getString(BaseContent.NET_TAB_IOC),
                    new TypeToken<TabIconBean>() {
                    }.getType());
            if (tabIconBean != null) {
                showNetTab(0, tabIconBean);
            } else {
                selected();
                mainHomepage.setSelected(true);
                showHideFragment(mFragments[FIRST]);
            }
        } else if ("two_tab".equals(EventBeans.getTag())) {
            tabIconBean = new TabIconBean();
            tabIconBean = g.fromJson(SPUtils.getInstance().getString(BaseContent.NET_TAB_IOC),
                    new TypeToken<TabIconBean>() {
                    }.getType());
            if (tabIconBean != null) {
                showNetTab(1, tabIconBean);
            } else {
                selected();
                mainPolicyPage.setSelected(true);
                showHideFragment(mFragments[SECOND]);
            }
        } else if ("tab_icon".equals(EventBeans.getTag())) {
            // The object must be a TabIconBean. Its JSON is saved first, so later
            // "policy_tab"/"two_tab" events and other readers of NET_TAB_IOC, NET_TAB_ADD_IMG and
            // NET_TAB_COLOR see the same data. Then home is shown with the new icon.
            tabIconBean = (TabIconBean) EventBeans.getObject();
            SPUtils.getInstance().put(BaseContent.NET_TAB_IOC, g.toJson(tabIconBean));
            if (tabIconBean != null) {

                SPUtils.getInstance().put(BaseContent.NET_TAB_ADD_IMG, tabIconBean.getAdd2());
                SPUtils.getInstance().put(BaseContent.NET_TAB_COLOR, tabIconBean.getClick_color());

                showNetTab(0, tabIconBean);
            } else {
                selected();
                mainHomepage.setSelected(true);
                showHideFragment(mFragments[FIRST]);
            }
        } else if ("main_center".equals(EventBeans.getTag())) {
            showCenterDialog();
        } else if ("policy_detail_push".equals(EventBeans.getTag())) {
            Bundle bundle = new Bundle();
            // The event object must be an Integer policy id, or the cast fails. It is passed as
            // "id" to PolicyDetailActivity.
            bundle.putInt("id", (Integer) EventBeans.getObject());
            startNewActivity(PolicyDetailActivity.class, bundle);
        } else if ("message_tab".equals(EventBeans.getTag())) {
            // This activity also receives EventBean, but no branch here matches "gunajia_list", so
            // only other subscribers act on it.
            EventBus.getDefault().post(new EventBean("gunajia_list"));
            if (tabIconBean != null) {
                showNetTab(2, tabIconBean);
            } else {
                selected();
                mainMessagePage.setSelected(true);
                showHideFragment(mFragments[THREE]);

            }
        } else if ("SHOW_HAS_POLICY".equals(EventBeans.getTag())) {
            // The hint shows only when the object equals the string "false". Any other value,
            // including null, hides it.
            if ("false".equals(EventBeans.getObject())) {
                rlFirst.setVisibility(View.VISIBLE);
            } else {
                rlFirst.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Selects and shows the tab at type (FIRST..FIVE), then loads add2 into the centre icon with Glide.
     */
    private void showNetTab(int type, TabIconBean tabIconBean) {
        selected();
        // type must be 0 to 3. The array order home, policy, message, me matches the mFragments
        // indices, so one number picks both the layout and the fragment.
        new View[]{mainHomepage, mainPolicyPage, mainMessagePage, mainMypage}[type].setSelected(true);
        showHideFragment(mFragments[type]);
        Glide.with(this)
                .load(tabIconBean.getAdd2())
                .into(viewIntention);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The publish dialog's options start other activities, which pauses this one, so closing
        // the dialog here keeps it from still being open on return.
        if (mTabPublishDialog != null) {
            mTabPublishDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in onStart, so a second unregister cannot throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mTabPublishDialog != null) {
            mTabPublishDialog.dismiss();
        }
    }

    /*显示底部dialog*/
    private void showCenterDialog() {

        // Clears any half-filled policy id and detail before each opening, so an add flow started
        // from this dialog begins empty.
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_ID, "");
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_DETAIL, "");
        // Built once and then reused. Both options log their own event and require a login unless
        // the stored login value is something other than "no".
        if (mTabPublishDialog == null) {
            mTabPublishDialog = new TabPublishDialog(MainActivity.this);
            mTabPublishDialog.setanualClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TDStats.onEvent(mContext, BaseContent.SY_14);
                    if (SPUtils.getInstance().getString("login").equals("no")) {
                        startActivity(LoginActivity.class);
                    } else {
                        startActivity(AddPolicyOneActivity.class);
                    }
                }
            });
            mTabPublishDialog.setMPhotoClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TDStats.onEvent(mContext, BaseContent.SY_13);
                    if (SPUtils.getInstance().getString("login").equals("no")) {
                        startActivity(LoginActivity.class);
                    } else {
                        startActivity(GetPhotoActivity.class);
                    }
                }
            });
        }

        mTabPublishDialog.show();
    }


}
