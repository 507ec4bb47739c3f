/*
 * Message center screen that requests the message list with the stored access token on open and on
 * pull-to-refresh, shows the results in a MessageListAdapter, and routes item taps by message type
 * and code. The presenter answers through ListSuccess, which fills the list or installs a
 * no-message view, or through showNetworkError; both stop the refresh spinner. Tapping the left
 * title area calls back().
 */
package com.ixtetix.baodanhezi.ui.activity.home;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.MessageListContract;
import com.ixtetix.baodanhezi.model.bean.MsgBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.MessageListPresenter;
import com.ixtetix.baodanhezi.ui.activity.message.H5WebviewActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.MyPolicyActivity;
import com.ixtetix.baodanhezi.ui.adapter.MessageListAdapter;
import com.ixtetix.baodanhezi.utils.ActivityUtil;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class MessageActivity extends BaseMVPCompatActivity<MessageListContract.IMessageListPresenter, MessageListContract.IMessageListModel> implements MessageListContract.IMessageListView {

    @BindView(R.id.leftLayout)
    LinearLayout       leftLayout;
    @BindView(R.id.centerTv)
    TextView           centerTv;
    @BindView(R.id.rightTv)
    TextView           rightTv;
    @BindView(R.id.recycle_view)
    RecyclerView       recyclerView;
    @BindView(R.id.switch_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Created with no data; the list is filled only by ListSuccess through setNewData.
     */
    MessageListAdapter adapter;
    boolean            isRefresh       = false;
    /**
     * Empty-state view with a placeholder image and text, used by ListSuccess when the list comes
     * back empty.
     */
    private View       notDataView;
    private ImageView  notDataImg;
    private TextView   notDataTxt;

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public BasePresenter initPresenter() {
        return MessageListPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("消息中心");
        rightTv.setVisibility(View.GONE);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter attaches it once it is set as the empty view.
        notDataView = getLayoutInflater().inflate(R.layout.no_message_photo, (ViewGroup)recyclerView.getParent(), false);

        notDataImg = (ImageView) notDataView.findViewById(R.id.img_not_data);
        notDataImg.setVisibility(View.VISIBLE);
        notDataTxt = (TextView) notDataView.findViewById(R.id.txt_no_txt);
        Glide.with(this).load(R.mipmap.no_message).into(notDataImg);
        notDataTxt.setText("一条消息都没有");

        adapter = new MessageListAdapter(R.layout.item_message_system, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));

        // Routes by type: 1 is ignored, 2 opens H5WebviewActivity with the content as "url", 3
        // branches on code, 4 builds an intent through ActivityUtil; any other type does nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MsgBean.ListBean bean = (MsgBean.ListBean) adapter.getItem(position);
                if( bean.getType()==1){
                    return;
                }else if (bean.getType()==2)
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("url",bean.getContent());
                    startNewActivity(H5WebviewActivity.class, bundle);
                    // Unlike the type 3 and 4 launches, this branch also closes the message
                    // center.
                    finish();
                }else if ( bean.getType()==3){
                    // Code 2 opens MyPolicyActivity; codes 4 and 5 post "message_tab" or "two_tab"
                    // over EventBus and then go back; any other code, say 7, starts the intent
                    // ActivityUtil builds from (7, 3, detail_id).
                    switch (bean.getCode()){
                        case 2:
                            startNewActivity(MyPolicyActivity.class);
                            break;
                        default:
                            if(bean.getCode() == 4){
                                EventBus.getDefault().post(new EventBean("message_tab"));
                                back();
                            }else if(bean.getCode() == 5){
                                EventBus.getDefault().post(new EventBean("two_tab"));
                                back();
                            }else{
                                startActivity(ActivityUtil.startActivityByParam(mContext, bean.getCode(), bean.getType(), bean.getDetail_id()));
                            }
                            break;
                    }
                }else if(bean.getType()==4){
                    startActivity(ActivityUtil.startActivityByParam(mContext, bean.getCode(), bean.getType(), bean.getDetail_id()));
                }

            }
        });
        recyclerView.setAdapter(adapter);
        // The first load happens here; later loads come only from the refresh gesture.
        getIData();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        swipeRefresh.setOnRefreshListener(() -> {
            // Marks the load as user-triggered, then sends the same request as the first load.
            isRefresh = true;
            getIData();
        });
    }

    /**
     * Builds a fresh parameter map on each call, holding only access_token from SPUtils, and hands
     * it to the presenter's messageList request.
     */
    private void getIData() {
        Map<String, String> map = new TreeMap<>();
        map.clear();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.messageList(map);
    }

    @Override
    public void ListSuccess(MsgBean bean) {
        swipeRefresh.setRefreshing(false);
        // getList() must not be null. An empty result installs notDataView as the empty view and
        // clears the adapter data; a non-empty one replaces the adapter data.
        if (bean.getList().size() == 0) {
            adapter.setEmptyView(notDataView);
            adapter.setNewData(bean.getList());
        } else {
            adapter.setNewData(bean.getList());
        }
    }

    @OnClick(R.id.leftLayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public void updateContentList(List<MsgBean> beans) {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showNetworkError() {
        // Stops the spinner so a failed refresh does not keep spinning; the list already shown
        // stays as it was.
        swipeRefresh.setRefreshing(false);
    }


    @Override
    public void startNewFragment(SupportFragment toFragment) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment toFragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment toFragment, int reqeustCode) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle bundle) {

    }

    @Override
    public void popToFragment(Class<?> targetFragment, boolean includeTargetFragment) {

    }


}
