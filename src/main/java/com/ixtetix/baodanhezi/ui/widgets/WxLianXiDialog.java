/*
 * Fills a title-less dialog with contact details passed to the constructor and forwards its two
 * button taps to one listener, with the caller's requestCode passed back unchanged on each tap.
 * The name, id and QR string are only read in onCreate, so they take effect when the dialog is
 * first shown.
 */
package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;

/**
 * Shows the assigned butler's name, WeChat id and QR code. "复制微信号" copies the WeChat id to the
 * clipboard and reports (requestCode, true); the close mark reports (requestCode, false). The
 * caller dismisses the dialog.
 */
public class WxLianXiDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept as well as passed to super, because both Glide and the clipboard service are reached
     * through it.
     */
    private Activity activity;
    private int requestCode;
    private String name;
    private String wx;
    private String qrcode;
    private OnDialogButtonClickListener listener;

    public WxLianXiDialog(Activity activity, int requestCode, String name, String wx, String qrcode,
                          OnDialogButtonClickListener listener) {
        super(activity);
        this.activity = activity;
        this.requestCode = requestCode;
        this.name = name;
        this.wx = wx;
        this.qrcode = qrcode;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wx_lianxi);
        ((TextView) findViewById(R.id.wx_lianxi_name)).setText(name);
        ((TextView) findViewById(R.id.wx_lianxi_wx)).setText("微信号：" + wx);
        // Glide loads the QR image asynchronously from the qrcode string and ties the request to
        // the activity's lifecycle.
        Glide.with(activity).load(qrcode).into((ImageView) findViewById(R.id.wx_lianxi_qrcode));
        findViewById(R.id.wx_lianxi_copy).setOnClickListener(this);
        findViewById(R.id.wx_lianxi_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wx_lianxi_copy) {
            // The clipboard gets a plain-text clip labelled "wx" holding the bare id, without the
            // "微信号：" prefix shown on screen. The copy happens before the listener runs.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("wx", wx));
            listener.onDialogButtonClick(requestCode, true);
        } else {
            listener.onDialogButtonClick(requestCode, false);
        }
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isCopied);
    }
}
