/*
 * Builds its view in onCreate from a fixed layout and passes the one button's tap to the listener
 * given at construction; the dialog holds no other state.
 */
package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.ixtetix.baodanhezi.R;

/**
 * Explains the butler's plan customisation (方案定制) service. Its one button reports true; the
 * caller dismisses the dialog.
 */
public class GuanjiaDialog extends Dialog {
    private OnDialogButtonClickListener listener;

    public GuanjiaDialog(Context context, OnDialogButtonClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android refuses a window feature requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_guanjia);
        findViewById(R.id.guanjia_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so the constructor's listener must not be null.
                listener.onDialogButtonClick(true);
            }
        });
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(boolean isConfirm);
    }
}
