package com.ixtetix.sdk.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Confirmation for a destructive action: a title, a message, 取消 and 确定. A tap closes the
 * dialog and reports the request code and whether 确定 was tapped.
 */
public class DialogCancelView extends Dialog {

    /**
     * Receives the button taps of the dialog created with requestCode.
     */
    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }

    public DialogCancelView(Activity activity, CharSequence title, String message, final int requestCode,
                            final OnDialogButtonClickListener listener) {
        super(activity);
        DialogLayout.prepare(this);
        LinearLayout panel = DialogLayout.panel(activity);
        DialogLayout.addText(panel, title, 17, DialogLayout.COLOR_TITLE, true);
        DialogLayout.addText(panel, message, 14, DialogLayout.COLOR_MESSAGE, false);
        DialogLayout.addButtons(panel,
                "取消", DialogLayout.COLOR_CANCEL, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        listener.onDialogButtonClick(requestCode, false);
                    }
                },
                "确定", DialogLayout.COLOR_BUTTON, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        listener.onDialogButtonClick(requestCode, true);
                    }
                });
        DialogLayout.install(this, panel);
    }
}
