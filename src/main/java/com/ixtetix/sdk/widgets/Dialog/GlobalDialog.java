/*
 * Builds a one-button notice on the shared DialogLayout panel, with a fixed title and no message;
 * tapping the button closes it and reports true.
 */
package com.ixtetix.sdk.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A notice with one button; the tap closes it and is reported as positive.
 */
public class GlobalDialog extends Dialog {

    /**
     * Receives the button tap.
     */
    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(boolean isPositive);
    }

    public GlobalDialog(Activity activity, final OnDialogButtonClickListener listener) {
        super(activity);
        DialogLayout.prepare(this);
        LinearLayout panel = DialogLayout.panel(activity);
        DialogLayout.addText(panel, "照片示例", 17, DialogLayout.COLOR_TITLE, true);
        // A null left text leaves out the left button and its divider, so only 我知道了 appears; the
        // left colour and listener go unused.
        DialogLayout.addButtons(panel, null, 0, null,
                "我知道了", DialogLayout.COLOR_BUTTON, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        listener.onDialogButtonClick(true);
                    }
                });
        DialogLayout.install(this, panel);
    }
}
