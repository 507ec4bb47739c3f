package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.ixtetix.baodanhezi.R;

/**
 * Asks for the password that protects a shared policy. "确定" reports (requestCode, true, the text
 * typed), "取消" (requestCode, false, ""). The dialog does not dismiss itself; the caller does once
 * the share link is made or on cancel.
 */
public class SetPwdShareDialog extends Dialog implements View.OnClickListener {
    private int requestCode;
    private OnDialogButtonClickListener listener;
    private EditText edPwd;

    public SetPwdShareDialog(Activity activity, int requestCode, OnDialogButtonClickListener listener) {
        super(activity);
        this.requestCode = requestCode;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_set_pwd_share);
        edPwd = (EditText) findViewById(R.id.set_pwd_share_input);
        findViewById(R.id.set_pwd_share_ok).setOnClickListener(this);
        findViewById(R.id.set_pwd_share_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.set_pwd_share_ok) {
            listener.onDialogButtonClick(requestCode, true, edPwd.getText().toString().trim());
        } else {
            listener.onDialogButtonClick(requestCode, false, "");
        }
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive, String password);
    }
}
