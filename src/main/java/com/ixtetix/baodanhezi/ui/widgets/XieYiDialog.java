/*
 * Builds a title-less consent dialog whose text carries one clickable link span, and forwards
 * agree or disagree taps to a listener as a boolean. Back-key and outside-touch closing are turned
 * off in the constructor, before onCreate runs, so only the caller, through the listener, ends the
 * dialog.
 */
package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.ui.activity.me.XieActivity;

/**
 * The privacy-agreement dialog shown on first launch. "同意" reports true and "不同意" false; the
 * caller dismisses it. Back and outside taps do not close it, so a choice is needed. The
 * 《用户协议与隐私政策》 link in the text opens XieActivity.
 */
public class XieYiDialog extends Dialog implements View.OnClickListener {
    /**
     * Used both inside the text and to find the span range, so changing it here keeps the link in
     * step with the wording.
     */
    private static final String LINK = "《用户协议与隐私政策》";

    private Activity activity;
    private OnDialogButtonClickListener listener;

    public XieYiDialog(Activity activity, OnDialogButtonClickListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_xieyi);

        String text = "感谢您的信任！在使用我们的服务前，请您仔细阅读并充分理解" + LINK
                + "，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议。";
        SpannableString content = new SpannableString(text);
        // The span covers exactly the link text: start is where LINK begins, and the end is start
        // plus its length, which is 11 characters here.
        int start = text.indexOf(LINK);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                activity.startActivity(new Intent(activity, XieActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#5C83F5"));
                ds.setUnderlineText(false);
            }
        }, start, start + LINK.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvContent = (TextView) findViewById(R.id.xieyi_content);
        tvContent.setText(content);
        // Without LinkMovementMethod a TextView ignores taps on a ClickableSpan. The transparent
        // highlight hides the press colour it would otherwise draw.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);

        findViewById(R.id.xieyi_agree).setOnClickListener(this);
        findViewById(R.id.xieyi_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the agree button reports false; here that is only the disagree
        // button.
        listener.onDialogButtonClick(v.getId() == R.id.xieyi_agree);
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(boolean isAnbin);
    }
}
