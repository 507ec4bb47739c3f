package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.ixtetix.baodanhezi.R;

/**
 * The "no policy yet" gate of the butler services: asks the user to add a policy first. "添加保单"
 * reports (requestCode, true), "取消" (requestCode, false); the caller dismisses the dialog and, on
 * true, opens the add-policy choice.
 */
public class GuanJIaTiDialog extends Dialog implements View.OnClickListener {
    private int requestCode;
    private OnDialogButtonClickListener listener;

    public GuanJIaTiDialog(Activity activity, int requestCode, OnDialogButtonClickListener listener) {
        super(activity);
        this.requestCode = requestCode;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_guanjia_ti);
        findViewById(R.id.guanjia_ti_ok).setOnClickListener(this);
        findViewById(R.id.guanjia_ti_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        listener.onDialogButtonClick(requestCode, v.getId() == R.id.guanjia_ti_ok);
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean confirmed);
    }
}
