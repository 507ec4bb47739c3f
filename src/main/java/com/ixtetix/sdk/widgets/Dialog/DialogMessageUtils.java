package com.ixtetix.sdk.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A message with one 确定 button. The tap is reported as positive; the listener decides when the
 * dialog closes.
 */
public class DialogMessageUtils extends Dialog {

    /**
     * Receives the button tap of the dialog created with requestCode.
     */
    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }

    public DialogMessageUtils(Activity activity, String message, final int requestCode,
                              final OnDialogButtonClickListener listener) {
        super(activity);
        DialogLayout.prepare(this);
        LinearLayout panel = DialogLayout.panel(activity);
        DialogLayout.addText(panel, message, 15, DialogLayout.COLOR_TITLE, false);
        DialogLayout.addButtons(panel, null, 0, null,
                "确定", DialogLayout.COLOR_BUTTON, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDialogButtonClick(requestCode, true);
                    }
                });
        DialogLayout.install(this, panel);
    }
}
