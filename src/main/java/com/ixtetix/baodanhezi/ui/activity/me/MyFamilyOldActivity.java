/*
 * Shows insured people as tabbed pages: one FamilyCustomFragment for all people, built with id 0,
 * then one page per identity from the insured options saved in SPUtils. initView builds the pages
 * from the bean that initData may replace; with no identities, no pager adapter is set. The family
 * count arrives only through "family_size" EventBus events, and it gates the add button with the
 * same limit of 101.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.model.bean.InsSelectBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.ui.fragment.me.FamilyCustomFragment;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.ViewFindUtils;

import java.util.ArrayList;
import java.util.Arrays;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  弃用的
 */
public class MyFamilyOldActivity extends BaseMVPCompatActivity {
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    private MyPagerAdapter mAdapter;
    /**
     * Pages in tab order; it must stay index-aligned with mTitles, because the pager adapter reads
     * both lists by position.
     */
    private ArrayList<SupportFragment> mFragments = new ArrayList<>();
    /**
     * getPageTitle indexes this array by page. initView sizes it to the pages: the leading "全部"
     * page, then one title per identity, named as the identity.
     */
    private String[] mTitles = {"全部"};
    private int familyType;//身份类型的个数
    private int familySize;//家庭成员的个数
    /**
     * Default bean used when no options are stored; initData may replace it.
     */
    private InsSelectBean insSelectBean = new InsSelectBean();

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    protected int getLayoutId() {
        return R.layout.activity_my_family;
    }


    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Replaces the default bean with the options stored in SPUtils under
        // BaseContent.INSURED_OPTION, when any are stored. initView builds its tabs from this
        // bean's identity list.
        InsSelectBean storedBean = new Gson().fromJson(SPUtils.getInstance().getString(BaseContent.INSURED_OPTION), new TypeToken<InsSelectBean>() {
        }.getType());
        if (storedBean != null) {
            insSelectBean = storedBean;
        }
    }

    /**
     * Only source of familySize on this screen; the posted object must be an Integer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean event) {
        if ("family_size".equals(event.getTag())) {
            familySize = (int) event.getObject();
        }
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("被保险人管理");
        rightTv.setText("添加");
        // A null identity list counts as zero, which leaves the screen without pages.
        familyType = insSelectBean.getIdentity() == null ? 0 : insSelectBean.getIdentity().size();
        if (familyType > 0) {
            mFragments.add(FamilyCustomFragment.newInstance(0));
            // Example: identities with ids 3 and 5, named A and B, give familyType 2, mTitles
            // {"全部", A, B} and fragments built with 0, 3 and 5, so page i's fragment and title
            // share index i.
            mTitles = Arrays.copyOf(mTitles, familyType + 1);
            for (int i = 0; i < familyType; i++) {
                mFragments.add(FamilyCustomFragment.newInstance(insSelectBean.getIdentity().get(i).getId()));
                mTitles[i + 1] = insSelectBean.getIdentity().get(i).getName();
            }
            // The adapter is set on the pager before setViewPager hands the titles to the tab
            // layout.
            ViewPager viewPager = ViewFindUtils.find(getWindow().getDecorView(), R.id.vp);
            mAdapter = new MyPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(mAdapter);
            tabLayout.setViewPager(viewPager, mTitles);
            viewPager.setCurrentItem(0);
        }
    }

    @OnClick({R.id.leftLayout, R.id.rightTv, R.id.tabLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.rightTv: //点击添加
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("26"));
                // familySize starts at 0, so adding stays open until a family_size event reports
                // 101 or more.
                if (familySize >= 101) {
                    ToastUtils.showToast("您的被保险人数量已到达上限");
                } else {
                    startActivity(AddFamilyActivity.class);
                }
                break;
        }
    }

    /**
     * Reads the outer lists directly: the page count follows mFragments and each title comes from
     * mTitles at the same index, so both must have equal length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public void back() {
        // Also closes any wait dialog still shown.
        super.back();
        hideWaitDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
