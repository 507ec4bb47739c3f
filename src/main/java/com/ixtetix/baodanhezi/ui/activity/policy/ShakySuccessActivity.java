/*
 * Success screen offering buttons that store a flag and go back, plus copying text to the
 * clipboard. initData reads the add_policy_shk extra and hides btnSelect when its value equals
 * that same key. onViewClicked stores IsShakyHome as false or true in SPUtils before calling back,
 * and copies txtWxh's text.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.ToastUtils;

public class ShakySuccessActivity extends BaseMVPCompatActivity {

    TextView leftTv;
    TextView centerTv;
    TextView txtHint;
    TextView btnSelect;
    TextView txtAdd;
    TextView txtFuzhi;
    TextView txtWxh;
    /**
     * Starts empty, so the check in initData is false when no extras arrive.
     */
    String shk = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shaky_success;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle state) {
        centerTv.setText("领取成功");
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Becomes null when the extra is absent; the constant-first equals below still handles
            // that.
            shk = bundle.getString("add_policy_shk");
        }
        if ("add_policy_shk".equals(shk)) {
            // INVISIBLE hides the button but keeps its space in the layout.
            btnSelect.setVisibility(View.INVISIBLE);
        } else {
            btnSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BasePresenter initPresenter() {
        // Returns no presenter, since this screen makes no requests.
        return null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.btn_select:
                SPUtils.getInstance().put("IsShakyHome", false);
                back();
                break;
            case R.id.txt_add:
                SPUtils.getInstance().put("IsShakyHome", true);
                back();
                break;
            case R.id.txt_fuzhi:
                // Copies the text exactly as txtWxh shows it, then confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(txtWxh.getText().toString());
                ToastUtils.showToast("微信号复制成功");
                break;
        }
    }
}
