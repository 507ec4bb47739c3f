/*
 * Shows a screen with a fixed title and a button that opens a contact dialog. The dialog is built
 * from servicer details passed in the launching Intent's extras. initView reads servicer_name,
 * servicer_wx and servicer_qr and builds the dialog once. onViewClicked, which the binding class
 * calls, either shows the dialog or goes back.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.ui.widgets.WxLianXiDialog;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.ToastUtils;

public class JieDuNoFenIngActivity extends BaseMVPCompatActivity {


    TextView leftTv;
    TextView centerTv;
    TextView btnLianXi;

    WxLianXiDialog dialog;
    private String name = "";
    private String wx = "";
    private String qrcode = "";
    /**
     * Request code handed to the dialog and passed back in its click callback. This class does not
     * check it.
     */
    private static final int REQUEST_CODE_FIRST = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiedu_no_fening;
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
        // With no extras the dialog is never built, and name, wx and qrcode keep their empty
        // defaults. If extras exist but a key is missing, getString returns null and overwrites
        // the default.
        if(bundle!=null){
            name = bundle.getString("servicer_name");
            wx = bundle.getString("servicer_wx");
            qrcode = bundle.getString("servicer_qr");
            dialog = new WxLianXiDialog(JieDuNoFenIngActivity.this, REQUEST_CODE_FIRST,name,wx,qrcode, new WxLianXiDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isEmpty) {
                    // A true isEmpty only shows a toast and leaves the dialog open. A false value
                    // dismisses the dialog.
                    if(isEmpty){
                        ToastUtils.showToast("微信号复制成功");
                    }else{
                        dialog.dismiss();
                    }

                }
            });
        }



    }

    @Override
    protected void initData() {
        super.initData();

    }


    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The binding class connects btn_lianxi and
        // leftLayout to this method.
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.btn_lianxi:
                dialog.show();
                break;
        }
    }

}
