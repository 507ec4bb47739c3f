/*
 * Shows the servicer's name and wx handle from Intent extras, lets the user copy that handle, and
 * submits the user's own handle typed into an EditText. Submitting builds a parameter map and
 * passes it to the presenter's diagPolicyAfer. The presenter answers through the view callbacks.
 * policyAfer closes this screen along with PolicyDecActivity and AddPolicySuccessActivity.
 * showNetworkError only hides the wait dialog. The other list, poster, pay and fragment callbacks
 * here have empty bodies, so only those two results change the screen.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.DiagPolicyListContract;
import com.ixtetix.baodanhezi.model.bean.DiagPolicyList;
import com.ixtetix.baodanhezi.model.bean.DiagPolicySuccessList;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.PosterBean;
import com.ixtetix.baodanhezi.presenter.DiagPolicyListPresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

public class JieDuSuccessActivity extends BaseMVPCompatActivity<DiagPolicyListContract.IDiagPolicyListPresenter, DiagPolicyListContract.IDiagPolicyListModel>
        implements DiagPolicyListContract.IDiagPolicyListView {

    TextView leftTv;
    TextView centerTv;

    TextView txtServicerName;
    TextView txtServicerWx;

    EditText editTextWx;

    TextView txtFuzhi;
    TextView txtSubmit;
    private String name = "";
    private String wx = "";
    /**
     * Read from the se_id extra and sent as the id parameter when submitting.
     */
    private String seId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiedu_success;
    }

    @Override
    public BasePresenter initPresenter() {
        return new DiagPolicyListPresenter();
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("服务预约成功");

        Bundle bundle = this.getIntent().getExtras();
        // With no extras, seId stays empty and is still sent as id on submit. wx also stays empty,
        // so copying puts an empty string on the clipboard.
        if(bundle!=null){
            name = bundle.getString("servicer_name");
            wx = bundle.getString("servicer_wx");
            seId = bundle.getString("se_id");
            txtServicerName.setText(name);
            txtServicerWx.setText(wx);
        }

    }

    @Override
    protected void initData() {
        super.initData();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.txt_fuzhi:
                // Copies the wx field taken from the extras, not the text view's current text,
                // then shows a toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                cm.setText(wx);
                ToastUtils.showToast("微信号复制成功");

                break;
            case R.id.txt_submit:
                // The typed text is sent as it is, so an empty field is still submitted.
                String et = editTextWx.getText().toString();
                submitNetData(seId,et);

                break;
        }
    }
    /**
     * Shows a wait dialog, which policyAfer or showNetworkError later hides. It then sends
     * access_token (read through SPUtils), id and wx. The TreeMap keeps the keys in sorted order:
     * access_token, id, wx.
     */
    private void submitNetData(String id, String wx) {
        showWaitDialog("加载中。。。");
        Map<String, String> t = new TreeMap<>();
        t.put("access_token", SPUtils.getInstance().getString("access_token"));
        t.put("id", id);
        t.put("wx",wx);
        mPresenter.diagPolicyAfer(t);
    }


    @Override
    public void success(DiagPolicyList t) {

    }

    @Override
    public void policyAfer() {
        hideWaitDialog();
        ToastUtils.showToast("提交成功");
        ActivityUtils.finishActivity(PolicyDecActivity.class);
        ActivityUtils.finishActivity(AddPolicySuccessActivity.class);
        finish();


    }

    @Override
    public void successList(DiagPolicySuccessList t) {

    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void poster(PosterBean posterBean) {

    }

    @Override
    public void paySuccess(GuanJIaPay payData) {

    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void updateContentList(List contentList) {

    }

    @Override
    public void showLoadMoreError() {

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
    public void startNewFragmentForResult(SupportFragment targetFragment, int requestCode) {

    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle bundle) {

    }

    @Override
    public void popToFragment(Class<?> targetFragment, boolean includeTargetFragment) {

    }
}
