/*
 * Inflates a fixed layout when first shown and forwards its single button's tap to the listener
 * passed in; the value sent is always true.
 */
package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.ixtetix.baodanhezi.R;

/**
 * Tells the user the butler service (管家) is open. Its one button reports true; the caller
 * dismisses the dialog.
 */
public class KaiTongGuanjDialog extends Dialog {
    private OnDialogButtonClickListener listener;

    public KaiTongGuanjDialog(Activity activity, OnDialogButtonClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, or Android throws when the window feature is
        // requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_kaitong_guanj);
        findViewById(R.id.kaitong_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used unchecked, so it must not be null by the time the button is
                // tapped.
                listener.onDialogButtonClick(true);
            }
        });
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(boolean isConfirm);
    }
}
