/*
 * Shows the signed-in user's policy photos in a three-column grid, grouped under header rows.
 * initView sets the title, builds the adapter over mData and then calls getNetData. getNetData
 * sends the stored access token to the presenter, which answers through showNetworkSuccess or
 * showNetworkError; both hide the progress dialog that getNetData opened. showNetworkSuccess
 * flattens each returned group into one header section followed by one section per entry. Tapping
 * a non-header cell opens that entry's images in CheckImageViewPagerActivity.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.PolicyPhotoContract;
import com.ixtetix.baodanhezi.model.bean.MySection;
import com.ixtetix.baodanhezi.model.bean.PolicyPhotoListBean;
import com.ixtetix.baodanhezi.presenter.PolicyPhotoPresenter;
import com.ixtetix.baodanhezi.ui.activity.CheckImageViewPagerActivity;
import com.ixtetix.baodanhezi.ui.adapter.PolicyPhotoAdapter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PolicyPhotoActivity extends BaseMVPCompatActivity<PolicyPhotoContract.IPolicyPhotoPresenter, PolicyPhotoContract.IPolicyPhotoModel> implements PolicyPhotoContract.IPolicyPhotoView {

    /**
     * These view fields are assigned by PolicyPhotoActivity_ViewBinding and must be bound before
     * initView runs, since it uses centerTv, rightTv and mRecyclerView directly.
     */
    ImageView leftImg;
    TextView leftTv;
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    RecyclerView mRecyclerView;
    PolicyPhotoAdapter listAdapter;
    /**
     * The adapter, the click listener and showNetworkSuccess share this one list, so an adapter
     * position is used directly as an index into it.
     */
    private List<MySection> mData = new ArrayList<>();
    private View notDataView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_photo;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("保单相册");
        rightTv.setVisibility(View.GONE);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Inflated with the grid's parent for layout parameters but not attached; it appears only
        // when the server returns no groups.
        notDataView = getLayoutInflater().inflate(R.layout.no_policy_photo, (ViewGroup) mRecyclerView.getParent(), false);
        listAdapter = new PolicyPhotoAdapter(R.layout.item_policy_photo_content, R.layout.item_policy_photo_head, mData);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MySection mySection = mData.get(position);
                // Header sections carry only a title and count, so taps on them do nothing.
                if (!mySection.isHeader) {
                    Intent intent = new Intent();
                    // Open the images of the tapped entry in the full-screen viewer
                    intent.putStringArrayListExtra("url_list",
                            (ArrayList<String>) ((PolicyPhotoListBean.ListBean.DataBean) mySection.t).getImg_arr());
                    intent.setClass(mContext, CheckImageViewPagerActivity.class);
                    startActivity(intent);
                }
            }
        });
        mRecyclerView.setAdapter(listAdapter);
        getNetData();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public BasePresenter initPresenter() {
        return PolicyPhotoPresenter.newInstance();
    }

    private void getNetData() {
        showProgressDialog("加载中...");
        // TreeMap keeps request parameters ordered by key; the map holds only the access token,
        // read from SPUtils storage.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.policyPhoto(map);
    }

    public void onViewClicked(View view) {
        // Only leftLayout is handled. The binding also sends taps on centerTv here; they match no
        // case and are ignored.
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
        }
    }

    @Override
    public void showNetworkSuccess(PolicyPhotoListBean model) {

        // An empty list installs the empty view and leaves mData unchanged.
        if (model.getList().size() == 0) {
            listAdapter.setEmptyView(notDataView);
        } else {
            // The loop appends to mData rather than replacing it. For example, two groups with 3
            // and 2 entries add 7 sections: header (time, 3), three entries, header (time, 2), two
            // entries.
            for (int i = 0; i < model.getList().size(); i++) {
                mData.add(new MySection(true, model.getList().get(i).getTime(), model.getList().get(i).getData().size()));
                for (int i1 = 0; i1 < model.getList().get(i).getData().size(); i1++) {
                    mData.add(new MySection(model.getList().get(i).getData().get(i1)));
                }

            }
            // Hands the adapter the same list instance that the click listener indexes, keeping
            // the positions aligned.
            listAdapter.setNewData(mData);
        }
        hideProgressDialog();
    }

    @Override
    public void showNetworkError() {
        hideProgressDialog();
    }

}
