/*
 * Shows the assigned servicer's name and wx handle, passed as Intent extras, under a fixed title,
 * and lets the user copy the handle to the clipboard. initView fills the two text views once.
 * onViewClicked, called through the binding class, handles going back and the copy button.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.ToastUtils;

public class JieDuNoFenPActivity extends BaseMVPCompatActivity {

    TextView leftTv;
    TextView centerTv;

    TextView txtServicerName;
    TextView txtServicerWx;


    TextView txtFuzhi;
    private String name = "";
    private String wx = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiedu_no_fenp;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("保单解读");

        Bundle bundle = this.getIntent().getExtras();
        // With no extras, both text views keep their layout text and the fields stay as empty
        // strings.
        if(bundle!=null){
            name = bundle.getString("servicer_name");
            wx = bundle.getString("servicer_wx");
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
                // Copies the text shown in txtServicerWx, which initView set from the servicer_wx
                // extra, then confirms with a toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                cm.setText(txtServicerWx.getText().toString());
                ToastUtils.showToast("微信号复制成功");

                break;
        }
    }
}
