package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;

/**
 * A title, a message and up to two buttons. The confirm button reports (requestCode, true) and the
 * cancel button (requestCode, false); either one dismisses the dialog first. An empty cancel text
 * hides the cancel button, leaving a single confirm button. The title may carry spans (for example
 * a coloured count). cancelable decides whether back and outside taps close the dialog.
 */
public class NewHintDialog extends Dialog implements View.OnClickListener {
    private CharSequence title;
    private String message;
    private String confirmText;
    private String cancelText;
    private int requestCode;
    private OnDialogButtonClickListener listener;

    public NewHintDialog(Activity activity, CharSequence title, String message, String confirmText,
                         String cancelText, int requestCode, boolean cancelable,
                         OnDialogButtonClickListener listener) {
        super(activity);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.requestCode = requestCode;
        this.listener = listener;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_hint);

        TextView tvTitle = (TextView) findViewById(R.id.new_hint_title);
        TextView tvMessage = (TextView) findViewById(R.id.new_hint_message);
        TextView btnOk = (TextView) findViewById(R.id.new_hint_ok);
        TextView btnCancel = (TextView) findViewById(R.id.new_hint_cancel);

        tvTitle.setText(title);
        // Spans in the title only draw; LinkMovementMethod lets a clickable one receive taps.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        tvTitle.setHighlightColor(Color.TRANSPARENT);
        tvMessage.setText(message);
        btnOk.setText(confirmText);
        if (TextUtils.isEmpty(cancelText)) {
            btnCancel.setVisibility(View.GONE);
            findViewById(R.id.new_hint_line).setVisibility(View.GONE);
        } else {
            btnCancel.setText(cancelText);
        }
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        listener.onDialogButtonClick(requestCode, v.getId() == R.id.new_hint_ok);
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }
}
