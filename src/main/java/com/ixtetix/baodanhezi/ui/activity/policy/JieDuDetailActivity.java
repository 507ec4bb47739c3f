/*
 * Loads one policy reading by id and fills the screen with it. The first main coverage goes into a
 * list, each add-on coverage gets its own inflated section, the note and advice blocks are
 * optional, and the screen shows either the user's rating or a button to leave one. onResume asks
 * the presenter for the data, and the presenter answers with JieDuSuccess, which stores the bean
 * and calls setViewData. Both click actions read the stored bean, so they do nothing until the
 * first response arrives.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.JieDuContract;
import com.ixtetix.baodanhezi.model.bean.JieDuBetailBean;
import com.ixtetix.baodanhezi.model.bean.JieDuMainBean;
import com.ixtetix.baodanhezi.presenter.JieDuPresenter;
import com.ixtetix.baodanhezi.ui.activity.message.H5WebviewActivity;
import com.ixtetix.baodanhezi.ui.adapter.JieDuAdapter;
import com.ixtetix.baodanhezi.ui.adapter.JieDuAddAdapter;
import com.ixtetix.baodanhezi.view.MyRatingBar;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 保单解读详情
 */
public class JieDuDetailActivity extends BaseMVPCompatActivity<JieDuContract.IJieDuPresenter, JieDuContract.IJieDuModel>
        implements JieDuContract.IJieDuView {
    LinearLayout leftLayout;
    ImageView leftImg;
    TextView leftTv;
    TextView centerTv;
    TextView rightTv;
    TextView txtZxName;
    RecyclerView recycleViewZx;
    LinearLayout llFjxView; //附加险
    TextView txtZxContent;
    TextView txtDetailName;
    TextView txtDetailData;
    TextView txtJdBeizhu;
    RelativeLayout llJdBeizhu;
    TextView txtJdJianyi;
    RelativeLayout llJdJianyi;
    TextView contentPingJia;
    MyRatingBar star;
    LinearLayout llPjView;
    TextView btnPingJia;
    //联系解读人
    RelativeLayout lianxiGuanjia;
    JieDuAdapter adapter;
    JieDuAddAdapter addAdapter;
    /**
     * Reading id taken from the launching intent; it stays 0 if no extras were passed.
     */
    private int Id;

    private JieDuBetailBean jieDuBetailBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("保单解读");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is missing, and that 0 is then sent as the id.
            Id = bundle.getInt("jiedu_id");
        }
        recycleViewZx.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JieDuAdapter(R.layout.detail_item_jiedu);
        recycleViewZx.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in initView reloads the reading each time the screen comes
        // back, so a rating made on the web page shows up on return.
        super.onResume();
        getNetData(Id);
    }

    private void getNetData(int jdid) {
        showWaitDialog("加载中。。。");
        // The map is sorted, so the parameters go out in key order: access_token first, then id.
        Map<String, String> map = new TreeMap<>();
        map.clear();
        map.put("id", jdid + "");
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.JieDuDetail(map);
    }

    @Override
    public BasePresenter initPresenter() {
        return new JieDuPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jie_du_detail;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.txt_pingjia_btn:
                // Before the first response the bean is null, so both actions below are skipped.
                if (jieDuBetailBean == null) {
                    break;
                }
                // The comments page is opened with this reading's id and the stored access token
                // as query parameters.
                final String url = "https://web.policybox.example/2019_analysis/comments?type=2&id=" + jieDuBetailBean.getId() + "&access_token=" + SPUtils.getInstance().getString("access_token");
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                startNewActivity(H5WebviewActivity.class, bundle);
                break;
            case R.id.lianxi_guanjia:
                if (jieDuBetailBean == null) {
                    break;
                }
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                // Copies the servicer's WeChat id so the user can paste it somewhere else.
                cmb.setText(jieDuBetailBean.getServicer_wx());// 将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                ToastUtils.showToast("微信号复制成功");
                break;
        }
    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void JieDuSuccess(JieDuBetailBean result) {
        this.jieDuBetailBean = result;
        setViewData(result);
    }

    private void setViewData(JieDuBetailBean result) {
        txtDetailName.setText(result.getPolicy().getCompany_name() + " | " + result.getPolicy().getProduct_name());
        txtDetailData.setText("解读时间：" + result.getTime());
        // Only the first main entry is shown; any later main entries are ignored.
        if (result.getMain().size() > 0) {
            txtZxName.setText(result.getMain().get(0).getInfo().getTitle());
            txtZxContent.setText(result.getMain().get(0).getInfo().getBasic_info());
            if (result.getMain().get(0).getList().size() > 0) {
                for (int i = 0; i < result.getMain().get(0).getList().size(); i++) {
                    // Sets the bg flag on odd rows only; for five rows, indices 1 and 3 get it.
                    if (isOdd(i)) {
                        result.getMain().get(0).getList().get(i).setBg(true);
                    }
                }
                adapter.setNewData(result.getMain().get(0).getList());
            }
        }

        if (result.getAdd().size() > 0) {
            // 清空一次后依次添加所有附加险
            llFjxView.removeAllViews();
            for (int i = 0; i < result.getAdd().size(); i++) {
                setAddViewAddPolicy(result.getAdd().get(i));
            }
        }

        // The note and advice blocks are made visible only when their text is non-empty.
        if (!"".equals(result.getContent())) {
            llJdBeizhu.setVisibility(View.VISIBLE);
            txtJdBeizhu.setText(result.getContent());
        }
        if (!"".equals(result.getPropose())) {
            llJdJianyi.setVisibility(View.VISIBLE);
            txtJdJianyi.setText(result.getPropose());
        }
        // Either the saved rating is shown and the rate button is hidden, or the other way round.
        if (result.isScore_status()) {
            llPjView.setVisibility(View.VISIBLE);
            btnPingJia.setVisibility(View.GONE);
            contentPingJia.setText(result.getScore().getContent());
            star.setStar(result.getScore().getStar_level());
        } else {
            llPjView.setVisibility(View.GONE);
            btnPingJia.setVisibility(View.VISIBLE);
        }
        // The wait dialog opened in getNetData closes only after all the views are filled.
        hideWaitDialog();
    }

    private void setAddViewAddPolicy(JieDuMainBean result) {
        // Each add-on gets a fresh view and its own adapter; the addAdapter field ends up holding
        // the last one created.
        View addView = getLayoutInflater().inflate(R.layout.add_fjx_view, null);
        TextView txt_name = addView.findViewById(R.id.txt_name);
        TextView txt_content = addView.findViewById(R.id.txt_content);
        RecyclerView recycle_view = addView.findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        addAdapter = new JieDuAddAdapter(R.layout.detail_item_jiedu);
        recycle_view.setAdapter(addAdapter);
        txt_name.setText(result.getInfo().getTitle());
        txt_content.setText(result.getInfo().getBasic_info());
        if (result.getList().size() > 0) {
            for (int i = 0; i < result.getList().size(); i++) {
                if (isOdd(i)) {
                    result.getList().get(i).setBg(true);
                }
            }
            addAdapter.setNewData(result.getList());
        }
        // Sections are appended in the same order as the add list.
        llFjxView.addView(addView);
    }

    /**
     * Returns true only for positive odd numbers, since a negative odd number gives -1 here. The
     * loops only pass indexes counting up from 0.
     */
    public boolean isOdd(int num) {
        return num % 2 == 1;
    }

}
