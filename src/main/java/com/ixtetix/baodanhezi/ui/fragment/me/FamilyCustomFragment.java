/*
 * Lists the family members for one identity filter, loads them through MyFamilyPresenter and lets
 * the user swipe rows open to delete them. initUI wires the adapter and calls autoRefresh, whose
 * refresh listener runs getMyFamily. getMyFamily sends the token and identity to the presenter.
 * The presenter answers with updateContentList, which fills the list or the empty view, or with
 * showNetworkError. A delete tap saves the row index, the presenter's deleteFamily call follows,
 * and deleteSuccessView then removes that row. The fragment subscribes to EventBus from onCreate
 * to onDestroy and reloads when a GoToFamilyListEvent with message "0" arrives.
 */
package com.ixtetix.baodanhezi.ui.fragment.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.MyFamilyContract;
import com.ixtetix.baodanhezi.model.bean.MyFamilyBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoToFamilyListEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToHomeEvent;
import com.ixtetix.baodanhezi.presenter.MyFamilyPresenter;
import com.ixtetix.baodanhezi.ui.activity.me.AddFamilyActivity;
import com.ixtetix.baodanhezi.ui.adapter.FamilyCoustomAdapter;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.SwipeItemLayout;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.fragment.BaseRecycleFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyCustomFragment extends BaseRecycleFragment<MyFamilyContract.IMyFamilyPresenter, MyFamilyContract.IMyFamilyModel> implements MyFamilyContract.IMyFamilyView {

    @BindView(R.id.rv_book)
    RecyclerView rvBook;
    @BindView(R.id.switch_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.no_data_ll)
    LinearLayout noDatall;
    @BindView(R.id.txt_noData_add)
    TextView txtNoDataAdd;
    private static int mPosition;
    private View notDataView;
    FamilyCoustomAdapter familyCoustomAdapter;
    /**
     * Positions reported by the adapter's callbacks index into this list; it is replaced on each
     * successful load.
     */
    List<MyFamilyBean.ListBean> listBean = new ArrayList<>();
    boolean isRefresh = false;
    /**
     * Static, so every instance writes the same map. A retry from onErrorViewClick refills it with
     * this instance's token and identity first.
     */
    static Map<String, String> hashMap = new TreeMap<>();
    /**
     * Read from the arguments in initData; it stays 0 when no arguments were set.
     */
    private int identity;

    /**
     * Stores identity in the arguments Bundle, which Android keeps when it recreates the fragment.
     */
    public static FamilyCustomFragment newInstance(int identity) {
        Bundle args = new Bundle();
        args.putInt("identity", identity);
        FamilyCustomFragment fragment = new FamilyCustomFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Android needs a public no-argument constructor to recreate the fragment, so state arrives
     * through the arguments instead.
     */
    public FamilyCustomFragment() {

    }

    @Override
    public BasePresenter initPresenter() {
        return MyFamilyPresenter.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_family_coustom;
    }


    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            identity = arguments.getInt("identity");
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the fragment receives events for its whole
        // lifetime, including while its view is not shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only the message "0" triggers a reload; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GoToFamilyListEvent goToFamilyListEvent) {
        if (goToFamilyListEvent.getMessage().equals("0")) {
            swipeRefresh.autoRefresh();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Opens a wait dialog that is closed again by updateContentList or showNetworkError. For
     * example, identity 3 sends "3".
     */
    private void getMyFamily() {
        showWaitDialog("加载中");
        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        // identity 0 means no filter
        if (identity == 0) {
            hashMap.put("identity", "");
        } else {
            hashMap.put("identity", identity + "");
        }
        mPresenter.getMyFamily(hashMap);
    }

    @Override
    public void upDateView(MyFamilyBean data) {
    }

    /**
     * The retry goes through the same path as a pull-to-refresh.
     */
    @Override
    protected void onErrorViewClick(View v) {
        getMyFamily();
    }

    @Override
    protected void showLoading() {

    }

    @Override
    public void initUI(View rootView, Bundle savedInstanceState) {
        // The adapter listener must be set and the refresh listener attached before autoRefresh,
        // because autoRefresh starts the first load through onRefresh.
        familyCoustomAdapter = new FamilyCoustomAdapter(mContext);
        // Lets rows slide sideways to reveal their delete button.
        rvBook.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        rvBook.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        familyCoustomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The position is valid only while listBean matches the rows the adapter shows.
                mPresenter.onItemClick(position, listBean.get(position));
            }

            @Override
            public void onDeleteClick(int position) {

                // deleteSuccessView removes the row at this saved index once the presenter reports
                // success.
                itemPosition = position;
                // This write runs on every delete tap, including taps that are refused below.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("27"));
                // the logged-in user's own entry cannot be deleted
                if ((listBean.get(position).getMyself() + "").equals("1")) {
                    ToastUtils.showToast("当前登录用户不可删除");
                } else {
                    // Uses a fresh map holding only the token and the entry id as a string, rather
                    // than the shared hashMap.
                    Map<String, String> map = new TreeMap<>();
                    map.put("access_token", SPUtils.getInstance().getString("access_token"));
                    map.put("id", listBean.get(position).getId() + "");
                    mPresenter.deleteFamily(map);
                }

            }

            @Override
            public void onItemClickImg(String imgurl) {

            }
        });

        rvBook.setAdapter(familyCoustomAdapter);
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMyFamily();
            }
        });
        swipeRefresh.autoRefresh();
    }

    @OnClick({R.id.txt_noData_add})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.txt_noData_add:
                startNewActivity(AddFamilyActivity.class);
                break;
        }
    }

    private int familySize;

    /**
     * Sends the member count only for the unfiltered list (identity 0). For example, three entries
     * post EventBean("family_size", 3).
     */
    @Override
    public void updateContentList(List<MyFamilyBean.ListBean> list) {
        swipeRefresh.finishRefresh();
        familySize = list.size();
        if (identity == 0) {
            EventBus.getDefault().post(new EventBean("family_size", list.size()));
        }
        hideWaitDialog();
        initRecycleView(list);
    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void itemNotifyChanged(int position) {
    }

    /**
     * Stops the spinner and closes the wait dialog but leaves the current rows and the empty-state
     * view as they were.
     */
    @Override
    public void showNetworkError() {
        swipeRefresh.finishRefresh();
        hideWaitDialog();
    }

    /**
     * An empty result hides the whole refresh layout, and with it the list and pull-to-refresh,
     * until a later load returns entries.
     */
    private void initRecycleView(List<MyFamilyBean.ListBean> listBean) {
        this.listBean = listBean;
        if (this.listBean.size() == 0) {
            noDatall.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);
        } else {
            noDatall.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.VISIBLE);
        }
        familyCoustomAdapter.setData(this.listBean);
    }

    int itemPosition = 0;

    /**
     * Removes the row saved in itemPosition and redraws the list. When the adapter then reports no
     * items, autoRefresh reloads the list, which shows the empty view if the server also returns
     * none. The family_size posted here is the adapter's count after the removal, and unlike
     * updateContentList it is posted for any identity.
     */
    @Override
    public void deleteSuccessView() {
        familySize--;
        EventBus.getDefault().post(new GoToHomeEvent("5"));
        listBean.remove(itemPosition);
        familyCoustomAdapter.notifyDataSetChanged();
        if (familyCoustomAdapter.getItemCount() == 0) {
            swipeRefresh.autoRefresh();
        }
        EventBus.getDefault().post(new EventBean("family_size", familyCoustomAdapter.getItemCount()));
    }

    @Override
    public void back() {
        super.back();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for a fragment that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        hideWaitDialog();
    }

}
