package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.ixtetix.baodanhezi.R;

/**
 * Shown when the user declines the agreement: says the service needs it. Its one button reports
 * true; the caller dismisses the dialog, and the agreement dialog behind it stays open.
 */
public class XieYiCancelDialog extends Dialog {
    private OnDialogButtonClickListener listener;

    public XieYiCancelDialog(Activity activity, OnDialogButtonClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_xieyi_cancel);
        findViewById(R.id.xieyi_cancel_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDialogButtonClick(true);
            }
        });
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(boolean isAnbin);
    }
}
