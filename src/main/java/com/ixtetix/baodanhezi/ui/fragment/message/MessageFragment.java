/*
 * Hosts the service screen: a title bar, an advert banner and two tabs, each backed by a child
 * page fragment in a ViewPager. One index request through the presenter (getData) feeds the whole
 * screen. The request's type is "" for the first tab and "my_service" for the second, and
 * switching tabs or pulling to refresh sends the request again with the current type. ListSuccess
 * then rebuilds the banner, may show a red dot on the second tab, and posts the item list on
 * EventBus under a tag chosen from type; MyServiceCardFragment picks up the "service" tag.
 * EventBus registration lasts from initData to onDestroyView.
 */
package com.ixtetix.baodanhezi.ui.fragment.message;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.BulterIndexContract;
import com.ixtetix.baodanhezi.model.bean.BulterListBean;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.GuanJiaTabBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.BulterIndexPresenter;
import com.ixtetix.baodanhezi.ui.activity.message.H5WebviewActivity;
import com.ixtetix.baodanhezi.ui.widgets.KaiTongGuanjDialog;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.fragment.BaseRecycleFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseRecycleFragment<BulterIndexContract.IBulterIndexPresenter, BulterIndexContract.IBulterIndexModel> implements BulterIndexContract.IBulterIndexView {


    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refresh)
    SmartRefreshLayout homeRefresh;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;

    private boolean tabFitst;
    private List<BulterListBean.AdvertBean> advertBeanList = new ArrayList<>();
    private List<String> images = new ArrayList<>();
    /**
     * Page fragments in tab order; MyPagerAdapter takes its count and pages from this list, so it
     * must stay in step with mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Titles for tab and page positions 0 and 1; getPageTitle and getTabView index this array
     * directly, so any position above 1 would throw.
     */
    private final String[] mTitles = {"服务项目", "我的服务"};
    private TabLayout.Tab tab;
    private TextView tv_tab_title;
    private TextView viewRed;
    private boolean showRed;

    public static MessageFragment newInstance() {
        Bundle bundle = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        new BulterIndexPresenter();
        return BulterIndexPresenter.newInstance();
    }

    /**
     * Request type for the index call, which also selects the EventBus tag in setDataBulterList:
     * "" while the first tab is current, "my_service" for the second. It starts as "" to match the
     * first tab shown.
     */
    private String type = "";

    /**
     * Shows a wait dialog that ListSuccess or showNetworkError hides. The TreeMap keeps parameters
     * sorted by key (access_token, then type), and the token is read from SPUtils storage.
     */
    private void getData(String type) {
        showWaitDialog("加载中...");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("type", type);
        mPresenter.bulterIndex(map);
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getData(type);
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroyView, so this subscriber is not called after its
        // views are gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    KaiTongGuanjDialog dialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean eventBean) {
        if ("gunajia_list".equals(eventBean.getTag())) {
            homeRefresh.autoRefresh();
        }
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        centerTv.setText("服务");
        rightTv.setVisibility(View.GONE);
        leftLayout.setVisibility(View.GONE);
        // Any button of the dialog, confirm or not, records GJ_01, dismisses it and stores
        // is_show_gj as false. Outside-touch cancel is enabled only around the dismiss and is
        // disabled again afterwards.
        dialog = new KaiTongGuanjDialog(mActivity, new KaiTongGuanjDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isConfirm) {
                TDStats.onEvent(mContext, BaseContent.GJ_01);
                dialog.setCanceledOnTouchOutside(true);
                dialog.dismiss();
                dialog.setCanceledOnTouchOutside(false);
                SPUtils.getInstance().put("is_show_gj", false);

            }

        });
        dialog.setCanceledOnTouchOutside(false);

        // Only pull-to-refresh is used; this screen has no paging.
        homeRefresh.setEnableLoadMore(false);
        initView();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        homeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(type);
            }
        });
    }

    private void initView() {
        // The listener is attached before any tab is added. TabLayout selects the first tab added
        // to an empty layout, so onTabSelected already runs for position 0 during setup.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // A tab may have no custom view yet, for example after setupWithViewPager rebuilds
                // the tabs from page titles. The shared tab layout is therefore attached on first
                // use, before its title and dot views are looked up.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_wait_for_pay);
                }
                // This branch only records stats and sets type; the data request for a tab switch
                // is made in onTabUnselected for the tab being left.
                if (tab.getPosition() == 0) {
                    type = "";
                    TDStats.onEvent(mContext, BaseContent.GJ_03);
                } else {
                    TDStats.onEvent(mContext, BaseContent.GJ_04);
                    type = "my_service";
                }
                // Selected style is the accent colour, 17sp and bold, with the red dot hidden.
                // These locals shadow the fields of the same names.
                TextView tv_tab_title = tab.getCustomView().findViewById(R.id.tab_title);
                TextView viewRed = tab.getCustomView().findViewById(R.id.iv_tab_red);
                tv_tab_title.setTextColor(getResources().getColor(R.color.color_5c83f5));
                viewRed.setVisibility(View.GONE);
                tv_tab_title.setText(tab.getText());
                tv_tab_title.setTextSize(17);
                tv_tab_title.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_wait_for_pay);
                }
                TextView viewRed = tab.getCustomView().findViewById(R.id.iv_tab_red);
                // the type belongs to the other tab, which is about to be selected
                if (tab.getPosition() == 1) {
                    type = "";
                } else {
                    type = "my_service";
                }
                viewRed.setVisibility(View.GONE);
                TextView tv_tab_title = tab.getCustomView().findViewById(R.id.tab_title);
                tv_tab_title.setTextColor(getResources().getColor(R.color.text_9f9ea8));
                tv_tab_title.setText(tab.getText());
                tv_tab_title.setTextSize(17);
                tv_tab_title.setTypeface(Typeface.DEFAULT);
                // Each tab switch sends one request from here. Example: moving from position 0 to
                // 1 unselects tab 0, so type becomes "my_service" and the request goes out with
                // it; ListSuccess then posts the list under "service".
                getData(type);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab keeps the plain tab view. The second gets the custom layout at once, so
        // that its title view exists for tv_tab_title.
        TabLayout.Tab tab = tabLayout.newTab().setText(mTitles[0]);

        tabLayout.addTab(tab);

        mFragments.add(SimpleCardFragment.getInstance(mTitles[0], null));
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setCustomView(R.layout.tab_wait_for_pay);
        tv_tab_title = tab1.getCustomView().findViewById(R.id.tab_title);
        tv_tab_title.setText(mTitles[1]);

        mFragments.add(MyServiceCardFragment.getInstance(mTitles[1], null));
        tabLayout.addTab(tab1);
        tabLayout.getTabAt(0).setText(mTitles[0]);
        tabLayout.getTabAt(1).setText(mTitles[1]);
        // Uses the child fragment manager because the pages live inside this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Links swipes and tab clicks in both directions; tab texts then come from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Rebuilds the banner on every successful load. Image URLs are copied in the order of
     * advertBeanList, so banner position i matches advert i in the click listener. An empty list
     * gives a banner with no images.
     */
    private void initBanner(final List<BulterListBean.AdvertBean> advertBeanList) {
        images.clear();
        for (int i = 0; i < advertBeanList.size(); i++) {
            images.add(advertBeanList.get(i).getImage());
        }

        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(5);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                TDStats.onEvent(mContext, BaseContent.GJ_02);
                // Only adverts of type "url" open H5WebviewActivity, which receives the advert's
                // respond value as "url". Other types only record the GJ_02 event.
                BulterListBean.AdvertBean bean = advertBeanList.get(position);
                if ("url".equals(bean.getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", bean.getRespond());
                    startNewActivity(H5WebviewActivity.class, bundle);
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();


    }

    /**
     * Each banner path is an advert image string, loaded with Glide into the page's ImageView.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * Serves two fixed pages from mFragments. FragmentPagerAdapter keeps page fragments in the
     * FragmentManager rather than destroying them when they go off-screen.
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

        /**
         * Builds a fresh, unattached tab view for position i in the unselected style (grey, 13sp,
         * normal weight). ListSuccess uses it to replace the second tab's view when a red dot is
         * needed.
         */
        public View getTabView(int i) {

            View v = LayoutInflater.from(mContext).inflate(R.layout.tab_wait_for_pay, null);
            TextView tv = v.findViewById(R.id.tab_title);
            tv.setTextColor(getResources().getColor(R.color.text_9f9ea8));
            tv.setTextSize(13);
            tv.setTypeface(Typeface.DEFAULT);
            tv.setText(mTitles[i]);
            notifyDataSetChanged();
            return v;
        }
    }


    @Override
    protected void showLoading() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void itemNotifyChanged(int index) {

    }

    @Override
    public void updateContentList(List<BulterListBean> contentList) {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void success() {

    }

    @Override
    public void wxPayGuanSuccess(GuanJIaPay guanJIaPay) {

    }

    @Override
    public void ListSuccess(BulterListBean bulterListBean) {
        // Ends both the wait dialog and the pull-to-refresh animation, whichever of them started
        // the request.
        hideWaitDialog();
        homeRefresh.finishRefresh();
        advertBeanList.clear();
        advertBeanList = bulterListBean.getAdvert();

        // The dot is shown only when the response flags it. The fresh view from getTabView
        // replaces tab 1's custom view, and onTabSelected or onTabUnselected hides the dot again
        // on the next tab change.
        if (bulterListBean.isShow_red_dot()) {
            View tabView = mAdapter.getTabView(1);
            TextView viewRed = tabView.findViewById(R.id.iv_tab_red);
            viewRed.setVisibility(View.VISIBLE);
            tabLayout.getTabAt(1).setCustomView(tabView);
        }
        initBanner(advertBeanList);
        setDataBulterList(bulterListBean.getList());
    }

    /**
     * The tag follows the type used for the last request: "my_service" posts under "service",
     * which MyServiceCardFragment consumes, and any other type posts under "my".
     */
    private void setDataBulterList(List<GuanJiaTabBean> list) {
        if ("my_service".equals(type)) {
            EventBus.getDefault().post(new EventBean("service", list));
        } else {
            EventBus.getDefault().post(new EventBean("my", list));
        }

    }

    @Override
    protected void onErrorViewClick(View view) {

    }

    @Override
    public void showNetworkError() {
        // Does the same cleanup as ListSuccess, so neither the dialog nor the refresh header stays
        // up after a failed request.
        hideWaitDialog();
        homeRefresh.finishRefresh();
    }


    @OnClick(R.id.banner)
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }


}
