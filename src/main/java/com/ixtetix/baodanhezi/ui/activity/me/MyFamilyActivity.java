/*
 * Shows the signed-in user's insured people in a swipeable list that reloads on pull-down.
 * initView wires the adapter and refresh listener. getMyFamily sends the stored access token to
 * the presenter, which answers through updateContentList or showNetworkError; both end the refresh
 * and hide the wait dialog. A delete is split across two calls: onDeleteClick records itemPosition
 * and sends the request, and deleteSuccessView later removes that same row. EventBus, registered
 * in initData and unregistered in onDestroy, delivers the family count and reload requests.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.MyFamilyContract;
import com.ixtetix.baodanhezi.model.bean.MyFamilyBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoToFamilyListEvent;
import com.ixtetix.baodanhezi.presenter.MyFamilyPresenter;
import com.ixtetix.baodanhezi.ui.adapter.FamilyCoustomAdapter;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.SwipeItemLayout;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFamilyActivity extends BaseMVPCompatActivity<MyFamilyContract.IMyFamilyPresenter, MyFamilyContract.IMyFamilyModel> implements MyFamilyContract.IMyFamilyView {
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.rv_book)
    RecyclerView rvBook;
    @BindView(R.id.switch_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.no_data_ll)
    LinearLayout noDatall;
    @BindView(R.id.txt_noData_add)
    TextView txtNoDataAdd;
    private int identity = 0;
    private int familyType;
    /**
     * Gates the add button in onViewClicked. It is set to the size of each loaded list, lowered by
     * one per successful delete, and overwritten by "family_size" events.
     */
    private int familySize;//条数
    //保存被保险人
    List<MyFamilyBean.ListBean> listBean = new ArrayList<>();
    FamilyCoustomAdapter familyCoustomAdapter;
    /**
     * Static, so one TreeMap is shared by every instance of this activity; getMyFamily overwrites
     * the same two keys before each request.
     */
    static Map<String, String> hashMap = new TreeMap<>();
    /**
     * Written by onDeleteClick and read by deleteSuccessView, so the row removed is the one named
     * by the last delete request.
     */
    int itemPosition = 0;//删除项的位置
    private ArrayList<SupportFragment> mFragments = new ArrayList<>();

    @Override
    public BasePresenter initPresenter() {
        return MyFamilyPresenter.newInstance();
    }

    protected int getLayoutId() {
        return R.layout.activity_my_new_family;
    }

    /**
     * 获取用户列表  所有
     */
    private void getMyFamily() {
        // The dialog opened here is closed by updateContentList or showNetworkError, whichever the
        // presenter calls.
        showWaitDialog("加载中");
        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        hashMap.put("identity", "0");
        mPresenter.getMyFamily(hashMap);
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
    }

    /**
     * A post tagged "family_size" must carry an Integer, because the object is cast and unboxed to
     * int; posts with other tags are ignored.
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
        familyCoustomAdapter = new FamilyCoustomAdapter(mContext);
        rvBook.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        rvBook.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        familyCoustomAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Passes the tapped position and its row from listBean to the presenter.
            @Override
            public void onItemClick(View view, int position) {
                // 点击item,position是位置
                mPresenter.onItemClick(position,listBean.get(position));
            }

            @Override
            public void onDeleteClick(int posotion) {
                // Stored before the request is sent, so a second delete click before the reply
                // replaces the row that deleteSuccessView will remove.
                itemPosition = posotion;
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("27"));
                // A row whose getMyself() is 1 is refused locally, and no request is sent. Any
                // other row sends a fresh map holding the token and the row id as a string, e.g.
                // id 42 becomes "42".
                if(1==listBean.get(itemPosition).getMyself()){
                    ToastUtils.showToast("当前登录用户不可删除");
                }else{
                    Map<String, String> map = new TreeMap<>();
                    map.put("access_token", com.blankj.utilcode.util.SPUtils.getInstance().getString("access_token"));
                    map.put("id", "" + listBean.get(itemPosition).getId());
                    mPresenter.deleteFamily(map);
                }
            }

            @Override
            public void onItemClickImg(String code) {

            }
        });
        rvBook.setAdapter(familyCoustomAdapter);

        /**
         * 在刷新触发的时候调用
         */
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMyFamily();
            }
        });
        // autoRefresh fires the listener above, which calls getMyFamily; getMyFamily is also
        // called directly on the next line.
        swipeRefresh.autoRefresh();
        getMyFamily();

    }

    /**
     * A message of "0" triggers a reload through the refresh listener. The message must be
     * non-null, because equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GoToFamilyListEvent event) {
        if(event.getMessage().equals("0")){
            swipeRefresh.autoRefresh();
        }
    }

    /**
     * Only the header add button checks the limit; the empty-layout button, shown only when the
     * loaded list is empty, opens the add screen directly.
     */
    @OnClick({R.id.leftLayout, R.id.rightTv, R.id.txt_noData_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.rightTv: //点击添加
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("26"));
                // Example: a count of 100 still opens AddFamilyActivity, while 101 or more shows
                // the limit toast.
                if (familySize >= 101) {
                    ToastUtils.showToast("您的被保险人数量已到达上限");
                } else {
                    startActivity(AddFamilyActivity.class);
                }
                break;
            case R.id.txt_noData_add:
                startNewActivity(AddFamilyActivity.class);
                break;
        }
    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public void back() {
        super.back();
    }


    @Override
    public void upDateView(MyFamilyBean data) {

    }

    /**
     * The refresh is ended and the dialog hidden before the new list is swapped in; familySize
     * becomes its size, e.g. 3 rows give 3.
     */
    @Override
    public void updateContentList(List<MyFamilyBean.ListBean> bean) {
        swipeRefresh.finishRefresh();
        familySize = bean.size();
        hideWaitDialog();
        initRecycleView(bean);
    }

    /**
     * The received list becomes listBean, so later clicks and deletes index the same list handed
     * to the adapter. An empty list shows the no-data layout and hides the refresh layout;
     * otherwise the reverse.
     */
    private void initRecycleView(List<MyFamilyBean.ListBean> bean) {
        this.listBean = bean;
        //  设置展示的数量少于1  展示空布局
        if (listBean.size() == 0) {
            noDatall.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);
        } else {
            noDatall.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.VISIBLE);
        }
        familyCoustomAdapter.setData(listBean);
    }

    @Override
    public void showNetworkError() {
        swipeRefresh.finishRefresh();
        hideWaitDialog();
    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void startNewFragment(SupportFragment targetFragment) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment targetFragment) {

    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle bundle) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment targetFragment, int requestCode) {

    }

    @Override
    public void popToFragment(Class<?> targetFragmentClass, boolean includeSelf) {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    /**
     * Removes the row at itemPosition and lowers familySize to match. If the adapter then reports
     * zero items, a reload lets updateContentList switch to the empty layout.
     */
    @Override
    public void deleteSuccessView() {
        familySize--;
        listBean.remove(itemPosition);
        familyCoustomAdapter.notifyDataSetChanged();
        if (familyCoustomAdapter.getItemCount() == 0) {
            swipeRefresh.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check limits unregister to a subscriber that initData registered; the
        // wait dialog is also closed as the activity goes away.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        hideWaitDialog();
    }
}
