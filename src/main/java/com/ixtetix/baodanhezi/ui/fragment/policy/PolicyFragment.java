/*
 * Hosts the policy screen: a horizontal tab strip of categories above a NoScrollViewPager holding
 * one PolicyCustomFragment, plus a line with policy and insured-person counts. Every list response
 * from MyPolicyListPresenter rebuilds the tab adapter, the fragment list and the pager adapter. A
 * tab click stores its position in cate_post and its key in cate, then requests that category. A
 * GoToPolicyListEvent from the child after a delete sends the screen back to the first tab.
 * EventBus registration happens in initData and is undone in onDestroyView.
 */
package com.ixtetix.baodanhezi.ui.fragment.policy;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.MyPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.MyPolicyBeanNew;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoToPolicyListEvent;
import com.ixtetix.baodanhezi.presenter.MyPolicyListPresenter;
import com.ixtetix.baodanhezi.ui.activity.policy.GetPhotoActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.NewAddPolicyOneActivity;
import com.ixtetix.baodanhezi.ui.adapter.TabPolicyAdapter;
import com.ixtetix.sdk.adapter.FragmentAdapter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.fragment.BaseRecycleFragment;
import com.ixtetix.sdk.widgets.viewPager.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolicyFragment extends BaseRecycleFragment<MyPolicyListContract.IMyPolicyListPresenter, MyPolicyListContract.IMyPolicyListModel>
        implements TabPolicyAdapter.OnItemClickListener,
        MyPolicyListContract.IMyPolicyListView {

    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    RecyclerView mRecyclerView;
    LinearLayout llNoData;
    TextView txtShouDongAdd;
    TextView txtPhotoAdd;
    TextView text_size_policy;
    NoScrollViewPager viewpager;
    private List<MyPolicyBeanNew.PolicyTypeBean> listData = new ArrayList<>();

    private List<Fragment> fragments;
    /**
     * cate is the category key sent to the server; cate_post is the tab position highlighted when
     * the tab adapter is rebuilt.
     */
    private int cate = 0, cate_post = 0;
    private int page = 0;

    private int family_id, status;
    private int fragmentSize;
    LinearLayoutManager linearLayoutManager ;
    /**
     * Created in myPolicyListSuccess, so it is null until the first list response.
     */
    TabPolicyAdapter tabPolicyAdapter ;


    public static PolicyFragment newInstance() {
        Bundle bundle = new Bundle();
        PolicyFragment fragment = new PolicyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on the main thread. cate_post is reset, so the next rebuilt strip highlights the first
     * tab. The "del" branch also resets cate and needs tabPolicyAdapter, which exists only after a
     * first response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GoToPolicyListEvent event) {

        cate_post = 0;
        EventBus.getDefault().post(new EventBean("fenxi"));
        if ("del".equals(event.getMessage())) {
            cate = 0;
            tabPolicyAdapter.setSelection(cate);

            viewpager.setCurrentItem(cate);
            getPolicyList(cate);

        } else {

            getPolicyList(cate);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_policy;
    }

    @Override
    public BasePresenter initPresenter() {
        return MyPolicyListPresenter.newInstance();
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        centerTv.setText("我的保单");
        rightTv.setVisibility(View.GONE);
        leftLayout.setVisibility(View.GONE);

        // Vertical scrolling is disabled, so the tab strip only scrolls sideways.
        linearLayoutManager = new LinearLayoutManager(mActivity) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new list on each attach; myPolicyListSuccess clears and refills it.
        fragments = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initData; registering again without this would throw in
        // EventBus.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void initData() {
        super.initData();

        EventBus.getDefault().register(this);

        // Loads only when the stored "login" value equals "yes"; otherwise the tabs stay empty
        // until an event asks for a reload.
        if (SPUtils.getInstance().getString("login").equals("yes")) {
            getPolicyList(cate);
        }
    }

    private void getPolicyList(int cate) {
        // Sends only access_token and cate, in key order.
        Map<String, Object> orderedParams = new TreeMap<>();
        orderedParams.put("access_token", SPUtils.getInstance().getString("access_token"));
        orderedParams.put("cate", cate + "");
        mPresenter.myPolicyList(orderedParams);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_shoudong_add:
                startNewActivity(NewAddPolicyOneActivity.class);
                break;
            case R.id.txt_photo_add:
                startNewActivity(GetPhotoActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Highlights the tab, records its position and key, reloads that category, then scrolls the
     * strip. With six tabs, positions 2 and 3 are centered, 0 and 1 scroll to the start, and 4 and
     * 5 scroll to the end; with two or fewer tabs nothing scrolls.
     */
    @Override
    public void OnItemClick(View view, TabPolicyAdapter.StateHolder viewHolder, int cate_post) {
        tabPolicyAdapter.setSelection(cate_post);
        viewpager.setCurrentItem(cate_post);
        this.cate_post = cate_post;
        cate = listData.get(cate_post).getKey();
        getPolicyList(cate);

        int listSize = listData.size();
        if (listSize > 2) {
            if (cate_post > 1 && cate_post < (listSize - 2)) {
                moveToCenter(view);

            } else if (cate_post >= 0 && cate_post < 2) {
                mRecyclerView.smoothScrollToPosition(0);

            } else {
                mRecyclerView.smoothScrollToPosition(listSize - 1);

            }
        }
    }

    /**
     * 将所选Item移动到居中位置
     */
    private void moveToCenter(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int width = v.getWidth();

        //屏幕中间位置x
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width1 = dm.widthPixels;
        int centerX = width1 / 2;
        //需要滑动的距离
        int toMove = location[0] - centerX + width / 2;
        // toMove is the tab's left edge plus half its width minus half the screen width. For
        // example, on a 1080 px screen a tab at x=800 with width 200 gives 800 - 540 + 100 = 360,
        // which moves its centre from 900 to 540.
        mRecyclerView.smoothScrollBy(toMove, 0);
    }


    @Override
    protected void showLoading() {

    }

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
    public void policyOptionSuccess(DropSellectBean dropSellectBean) {

    }

    @Override
    public void myPolicyListSuccess(MyPolicyBeanNew myPolicyBean) {
        hideWaitDialog();
        // A fresh adapter for each response, keeping the highlight at cate_post.
        tabPolicyAdapter = new TabPolicyAdapter(mContext);
        tabPolicyAdapter.setSelection(cate_post);
        tabPolicyAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(tabPolicyAdapter);
        // Exactly one page is added: the list for the requested category, passed with cate so the
        // child's own refreshes stay in that category.
        fragments.clear();
        text_size_policy.setText("保单数： " + myPolicyBean.getPolicy_count() + "份      保障人数：" + myPolicyBean.getFamily_count() + "人");
        listData = myPolicyBean.getPolicy_type();
        fragments.add(PolicyCustomFragment.newInstance(myPolicyBean.getList(), cate));
        tabPolicyAdapter.setNewData(listData);
        tabPolicyAdapter.notifyDataSetChanged();
        // A new FragmentAdapter on the child fragment manager replaces the old pages, and the
        // pager returns to its first page.
        viewpager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        viewpager.setCurrentItem(0);
        // Shows the empty-state layout only when the returned list has no entries.
        if (myPolicyBean.getList().size() > 0) {
            llNoData.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void delPolicySuccess() {

    }

    @Override
    public void updateContentList(List<MyPolicyBeanNew> contentList) {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    protected void onErrorViewClick(View v) {

    }


}
