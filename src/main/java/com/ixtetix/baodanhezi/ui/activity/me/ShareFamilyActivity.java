/*
 * Lists the user's saved share recipients, lets the user tick up to shareCount of them, and hands
 * the choice to ShareSubmitActivity together with the policy ids this screen was started with.
 * initData reads the policy id JSON and the limit stored under "share_count", registers for
 * EventBus, and asks the presenter for the recipient list. The presenter answers through
 * success(), which either installs the list or removes an entry after a delete. Selection is kept
 * in two places that have to agree: the isSelect flag on each ListBean and the ids in familyId.
 * Recipients created elsewhere arrive as "add_family_share" events and are appended to the current
 * list.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.ShareContract;
import com.ixtetix.baodanhezi.model.bean.ShareFamilyListBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.SharePresenter;
import com.ixtetix.baodanhezi.ui.adapter.ShareFamilyAdapter;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.SwipeItemLayout;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：分享给家人
 */

public class ShareFamilyActivity extends BaseMVPCompatActivity<ShareContract.ISharePresenter, ShareContract.IShareModel> implements ShareContract.IShareView {
    TextView leftTv, centerTv, rightTv, btnShareFamily, txtNotAdd, txtSharePolicySize;
    ImageView leftImg;
    LinearLayout leftLayout;
    RecyclerView recyclerview;
    ShareFamilyAdapter adapter;
    LinearLayout llNoData, llData;
    /**
     * Entry whose deletion request is pending. It is set before the request so that success() can
     * remove that same object afterwards.
     */
    ShareFamilyListBean.ListBean removeBean;
    ShareFamilyListBean bean;
    /**
     * JSON array text of the chosen policy ids. It is counted for display and forwarded unchanged.
     */
    String submitId = "";
    /**
     * The 3 is only a starting value; initData overwrites it with the stored count.
     */
    int shareCount = 3;

    /**
     * Ids of the ticked recipients; because it is a set, an id is counted once however often it is
     * added.
     */
    private Set<Integer> familyId = new HashSet<>();
    /**
     * Reused across submits: it is cleared and rebuilt each time the share button is pressed.
     */
    private ArrayList<CharSequence> mobileList = new ArrayList<>();

    @Override
    public BasePresenter initPresenter() {
        return new SharePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_family;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initData() {
        super.initData();
        // The badge shows the number of elements in the policy id array; for example "[12,40,7]"
        // displays 3.
        submitId = getIntent().getExtras().getString("share_policy_id");
        txtSharePolicySize.setText(GsonQuick.toJsonArray(submitId).size()+"");
        // Registration is paired with the unregister in onDestroy; Event() can only receive posts
        // after this point.
        EventBus.getDefault().register(this);
        shareCount = SPUtils.getInstance().getInt("share_count");
        getNetData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("分享给家人");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(Color.parseColor("#222222"));
        rightTv.setText("添加接收人");

        // The button stays disabled and pale until at least one recipient is ticked.
        btnShareFamily.setEnabled(false);
        btnShareFamily.setTextColor(Color.parseColor("#98b3f5"));

        // Lets the rows react to horizontal swipes through SwipeItemLayout's touch handler.
        recyclerview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        adapter = new ShareFamilyAdapter(mContext);
        recyclerview.setAdapter(adapter);
        // The callbacks read the dataList field at click time, so they act on whichever list
        // success() or Event() installed last.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ticking is refused once the set already holds shareCount ids; unticking is
                // always allowed. For example, with shareCount 3 and three rows ticked, tapping a
                // fourth shows the toast and changes nothing.
                if (!dataList.get(position).isSelect()) {
                    if (familyId.size() == shareCount) {
                        ToastUtils.showLong("您今天还可以分享" + shareCount + "人");
                        return;
                    }
                    dataList.get(position).setSelect(true);
                    familyId.add(dataList.get(position).getId());
                } else {
                    familyId.remove(dataList.get(position).getId());
                    dataList.get(position).setSelect(false);
                }
                adapter.notifyDataSetChanged();
                // The enabled state is recomputed from the set's size after every toggle, so it
                // follows the current selection.
                if (familyId.size() > 0) {
                    btnShareFamily.setEnabled(true);
                    btnShareFamily.setTextColor(Color.WHITE);
                } else {
                    btnShareFamily.setEnabled(false);
                    btnShareFamily.setTextColor(Color.parseColor("#98b3f5"));
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // The row is kept in removeBean until the server confirms. The list changes only
                // in success() under the "del_share_family" tag.
                removeBean = dataList.get(position);
                Map<String, String> map = new TreeMap<>();
                map.put("access_token", SPUtils.getInstance().getString("access_token"));
                map.put("id", removeBean.getId() + "");
                mPresenter.delShareFamily(map);
            }

            @Override
            public void onItemClickImg(String imgUrl) {

            }
        });
    }

    private View getFooterView(int position) {
        // The RecyclerView's parent is passed only to supply layout params; with attachToRoot
        // false the returned view is not attached anywhere.
        View v = getLayoutInflater().inflate(R.layout.share_footer_view, (ViewGroup) recyclerview.getParent(), false);
        return v;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        if ("add_family_share".equals(bean.getTag())) {
            llNoData.setVisibility(View.GONE);
            llData.setVisibility(View.VISIBLE);
            ShareFamilyListBean.ListBean listBean = (ShareFamilyListBean.ListBean) bean.getObject();
            dataList.add(listBean);
            adapter.setData(dataList);
        }
    }

    /**
     * Starts empty and is replaced wholesale by the server's list in success().
     */
    private List<ShareFamilyListBean.ListBean> dataList = new ArrayList<>();

    private void getNetData() {
        // The wait dialog is closed again in success() or showNetworkError(), whichever the
        // presenter calls.
        showWaitDialog("加载中。。。");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.shareFamilyList(map);
    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void success(String tag, Object obj) {
        hideWaitDialog();
        // Results are dispatched by tag; the list tag also decides between the empty-state panel
        // and the data panel.
        if ("share_family_list".equals(tag)) {
            bean = (ShareFamilyListBean) obj;
            dataList = bean.getList();
            if (dataList.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                llData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                llData.setVisibility(View.VISIBLE);
            }
            adapter.setData(dataList);
        } else if ("del_share_family".equals(tag)) {
            // Removal matches by equals on the same ListBean instance. Its id is dropped from
            // familyId only if it was ticked, so the count in the set stays consistent.
            dataList.remove(removeBean);
            adapter.notifyDataSetChanged();
            if (removeBean.isSelect()) {
                familyId.remove(removeBean.getId());
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.rightTv:
                TDStats.onEvent(mContext, "安卓-我的-同步-添加接收人");
                // The add-recipient entry in the title bar is blocked at exactly 120 entries; the
                // empty-state link below has no such check, because it appears only when the list
                // is empty.
                if (dataList.size() == 120) {
                    ToastUtils.showLong("您的接收人个数已达到上限120个");
                    break;
                }
                startActivity(ShareAddFamilyActivity.class);
                break;
            case R.id.txt_not_add:
                TDStats.onEvent(mContext, "安卓-我的-同步-添加接收人");
                startActivity(ShareAddFamilyActivity.class);
                break;
            case R.id.btn_share_family:
                TDStats.onEvent(mContext, "安卓-我的-同步-确定选择家人");
                if (familyId.size() == 0) {
                    ToastUtils.showLong("请选择接收人");
                    break;
                }
                // Phones are collected in list order from the isSelect flags. The id array below
                // follows HashSet iteration order instead, so the two need not line up by index.
                mobileList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelect()) {
                        mobileList.add(dataList.get(i).getPhone());
                    }
                }
                Intent intent = new Intent(this, ShareSubmitActivity.class);
                Bundle bundle = new Bundle();
                // The set is copied into a list so that GsonQuick can serialise it as a JSON
                // array.
                bundle.putString("share_family_id", GsonQuick.toJsonFromList(new ArrayList(familyId)));
                LogUtils.e("选择的家人id" + GsonQuick.toJsonFromList(new ArrayList(familyId)));
                //选择的保单id
                bundle.putString("share_policy_id", submitId);
                //选择的接收人的手机号
                bundle.putCharSequenceArrayList("share_family_mobile", mobileList);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showVerifyCodeSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the registration made in initData, so events are no longer
        // delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
