package com.ixtetix.sdk.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Alert with a title, an optional message and hint line, and two buttons. A tap closes the
 * dialog and reports the request code and whether the positive (left) button was tapped.
 */
public class CustomAlertDialog extends Dialog {

    /**
     * Receives the button taps of the dialog created with requestCode.
     */
    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }

    public CustomAlertDialog(Activity activity, String title, String message, int requestCode,
                             OnDialogButtonClickListener listener) {
        this(activity, title, message, "", "确定", "取消", requestCode, listener);
    }

    public CustomAlertDialog(Activity activity, String title, String message, String hint, int requestCode,
                             OnDialogButtonClickListener listener) {
        this(activity, title, message, hint, "确定", "取消", requestCode, listener);
    }

    /**
     * Empty button texts fall back to 确定 and 取消.
     */
    public CustomAlertDialog(Activity activity, String title, String message, String hint, String positive,
                             String negative, final int requestCode, final OnDialogButtonClickListener listener) {
        super(activity);
        DialogLayout.prepare(this);
        LinearLayout panel = DialogLayout.panel(activity);
        DialogLayout.addText(panel, title, 17, DialogLayout.COLOR_TITLE, true);
        DialogLayout.addText(panel, message, 14, DialogLayout.COLOR_MESSAGE, false);
        DialogLayout.addText(panel, hint, 12, DialogLayout.COLOR_MESSAGE, false);
        DialogLayout.addButtons(panel,
                DialogLayout.or(positive, "确定"), DialogLayout.COLOR_BUTTON, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        listener.onDialogButtonClick(requestCode, true);
                    }
                },
                DialogLayout.or(negative, "取消"), DialogLayout.COLOR_CANCEL, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        listener.onDialogButtonClick(requestCode, false);
                    }
                });
        DialogLayout.install(this, panel);
    }
}
