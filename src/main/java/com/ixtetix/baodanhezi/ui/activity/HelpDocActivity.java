/*
 * Shows a searchable list of help documents. Each load sends page "1", the search keyword and the
 * stored access token to the presenter, and success replaces the adapter's contents. The first
 * load uses an empty keyword, the keyboard's search action loads with the typed text, and the
 * cancel button clears the field and reloads everything.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.HelpListContract;
import com.ixtetix.baodanhezi.model.bean.HelpDataBean;
import com.ixtetix.baodanhezi.model.bean.HelpListBean;
import com.ixtetix.baodanhezi.presenter.HelpListPresenter;
import com.ixtetix.baodanhezi.ui.adapter.HelpListAdapter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.SoftKeyboardStateHelper;
import com.ixtetix.sdk.utils.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HelpDocActivity extends BaseMVPCompatActivity<HelpListContract.IHelpListPresenter,HelpListContract.IHelpListModel> implements HelpListContract.IHelpListView,SoftKeyboardStateHelper.SoftKeyboardStateListener {
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.me_main_layout_my_search)
    LinearLayout linearLayout;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    private HelpDataBean dataBean;
    private List<HelpDataBean> dataBeanList;

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("帮助文档");
        rightTv.setVisibility(View.GONE);
        //请求服务器
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
                if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                    //请求网络
                    getData("1", edSearch.getText().toString());
                }
                return false;
            }
        });
        // Gaining focus reveals the cancel button; losing focus does not hide it, since that
        // happens on cancel or when the keyboard closes.
        edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    txtCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapter must exist before the getData call below, because success writes into it.
        adapter = new HelpListAdapter(HelpDocActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(HelpDocActivity.this));
        recyclerView.setAdapter(adapter);
        //设置item加载动画
        recyclerView.getItemAnimator().setChangeDuration(300);
        recyclerView.getItemAnimator().setMoveDuration(300);
        getData("1", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_doc;
    }

    HelpListAdapter adapter;

    /**
     * ep is sent as the "page" value, and every caller passes "1"; the wait dialog opened here is
     * closed by success or showNetworkError.
     */
    private void getData(String ep, String keyword) {
        showWaitDialog("加载中。。。");
        Map<String, String> hashMap = new TreeMap<>();
        hashMap.put("page", ep);
        hashMap.put("search", keyword);
        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getHelpList(hashMap);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.actionsheet_blue;
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return HelpListPresenter.newInstance();
    }

    @OnClick({R.id.leftLayout, R.id.txt_cancel,R.id.rightTv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            // Cancel resets the search: it clears the text, hides itself and reloads the
            // unfiltered list.
            case R.id.txt_cancel:
                edSearch.setText("");
                txtCancel.setVisibility(View.GONE);
                getData("1", "");
                break;
            case R.id.rightTv:
                break;
        }
    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void success(HelpListBean lists) {
        hideWaitDialog();
        // Both branches replace the adapter's list, so an empty result clears the old rows; only
        // the empty case adds the "no data" toast.
        if (lists.getList().size() > 0) {
            adapter.setLists(lists.getList());
        } else {
            adapter.setLists(lists.getList());
            ToastUtils.showToast("没有找到数据");
        }
    }

    /**
     * 键盘打开
     *
     * @param keyboardHeightInPx
     */
    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
    }

    /**
     * 键盘回收
     */
    @Override
    public void onSoftKeyboardClosed() {
        //恢复view
        hiddenKeyboard();
        // The cancel button hides when the keyboard closes, while the typed search text is kept.
        txtCancel.setVisibility(View.GONE);

    }
}
