/*
 * Shows a family-members screen whose five-tab bar switches a FrameLayout between five preloaded
 * FamilyCustomFragment pages. initView sets the title bar and builds one tab entity per title. It
 * then creates or recovers the fragments and wires tab selection to showHideFragment using the tab
 * index. The tab position indexes mFragments directly, so the tab count and the array length must
 * stay equal. The "添加" button checks a stored family count before opening AddFamilyActivity, and
 * start launches this screen with a scene transition.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.TabTlEntity;
import com.ixtetix.baodanhezi.model.bean.MyFamilyBean;
import com.ixtetix.baodanhezi.ui.fragment.me.FamilyCustomFragment;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

public class MyFamilyActivity extends BaseMVPCompatActivity {

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;

    @BindView(R.id.fl_change)
    FrameLayout flChange;

    /**
     * Titles, unselected icons and selected icons are read together by index in initView, so all
     * three arrays must keep the same length (five) or the loop throws.
     */
    private String[] mTitles = {"全部", "爱人", "父母", "子女", "其他"};
    private int[] mIconUnselectIds = {
            R.mipmap.tab_home_icon_p, R.mipmap.tab_home_icon_p,
            R.mipmap.tab_home_icon_p, R.mipmap.tab_home_icon_p,
            R.mipmap.tab_home_icon_p};
    private int[] mIconSelectIds = {
            R.mipmap.tab_home_icon_n, R.mipmap.tab_home_icon_n,
            R.mipmap.tab_home_icon_n, R.mipmap.tab_home_icon_n,
            R.mipmap.tab_home_icon_n};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    public static final int FIFTH = 4;
    /**
     * Indexed by tab position: selecting tab 3 shows mFragments[3], so slot order must follow
     * mTitles order.
     */
    private SupportFragment[] mFragments = new SupportFragment[5];


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("我的家人");
        rightTv.setText("添加");

        for (int i = 0; i < mTitles.length; i++) {
            // TabTlEntity receives the selected icon before the unselected one for each title.
            mTabEntities.add(new TabTlEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        // Fragments are created or recovered before the tab data and listener are set, so a tab
        // selection never indexes an empty slot.
        initFragments(savedInstanceState);
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showHideFragment(mFragments[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    // 初始化Fragment,可能出现重叠问题,使用下面的方法（tab controller切换）
    private void initFragments(Bundle savedInstanceState) {
        // On first creation all five pages are built and attached at once with FIRST shown; later
        // tab switches only show and hide them.
        if (savedInstanceState == null) {
            mFragments[FIRST] = FamilyCustomFragment.newInstance(0);
            mFragments[SECOND] = FamilyCustomFragment.newInstance(2);
            mFragments[THIRD] = FamilyCustomFragment.newInstance(3);
            mFragments[FOURTH] = FamilyCustomFragment.newInstance(4);
            mFragments[FIFTH] = FamilyCustomFragment.newInstance(5);

            loadMultipleRootFragment(R.id.fl_change, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH],
                    mFragments[FIFTH]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

            // 这里我们需要拿到mFragments的引用
            int index = FIRST;
            // After recreation the fragment manager already holds the restored pages, so only
            // references are collected in manager order. The index <= FIFTH guard keeps the
            // five-slot array from overflowing if more FamilyCustomFragment instances are found.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FamilyCustomFragment && index <= FIFTH) {
                    mFragments[index++] = (FamilyCustomFragment) fragment;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_family;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @OnClick({R.id.leftLayout, R.id.rightTv, R.id.fl_change, R.id.tabLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.rightTv:
                // Runs on every tap, before the limit check below.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("26"));
                int famiyNum = SPUtils.getInstance().getInt("familySize");
                // The stored "familySize" is compared only for equality with 10: at 10 a toast
                // blocks adding, and any other value opens AddFamilyActivity.
                if (famiyNum == 10) {
                    ToastUtils.showToast("最多添加10位家人哦");
                } else {
                    startActivity(AddFamilyActivity.class);
                }
                break;
            // Taps on fl_change and tabLayout are bound but fall through here with no action.
            default:
                break;
        }
    }

    public static void start(final Activity context, MyFamilyBean myFamilyBean) {
        // Carries myFamilyBean under the "myFamilyDetail" extra and animates the launch with a
        // scene transition built from the calling activity.
        Intent starter = new Intent(context, MyFamilyActivity.class);
        starter.putExtra("myFamilyDetail", myFamilyBean);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context);
        ActivityCompat.startActivity(context, starter, options.toBundle());
    }

    @Override
    public void back() {
        super.back();
        // Also hides any wait dialog still showing after the base back handling.
        hideWaitDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
