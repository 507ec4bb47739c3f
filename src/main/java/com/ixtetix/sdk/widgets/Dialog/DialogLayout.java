package com.ixtetix.sdk.widgets.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the content of the plain alert dialogs in this package: a rounded white panel with a
 * title, an optional message and hint line, and a row of one or two buttons.
 */
final class DialogLayout {

    static final int COLOR_TITLE = 0xff333333;
    static final int COLOR_MESSAGE = 0xff777886;
    static final int COLOR_BUTTON = 0xff5c83f5;
    static final int COLOR_CANCEL = 0xff999999;
    static final int COLOR_LINE = 0xffe6e6e7;

    private DialogLayout() {
    }

    /**
     * Sets up a dialog window without a title bar and with a transparent background.
     */
    static void prepare(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Puts the built panel into the dialog and sizes it to 80% of the screen width.
     */
    static void install(Dialog dialog, View panel) {
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A vertical panel with rounded white corners.
     */
    static LinearLayout panel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 10));
        panel.setBackground(background);
        return panel;
    }

    /**
     * Adds a centred text line unless text is empty; returns the view or null.
     */
    static TextView addText(LinearLayout panel, CharSequence text, int sp, int color, boolean bold) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Context context = panel.getContext();
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        if (bold) {
            view.getPaint().setFakeBoldText(true);
        }
        int pad = dp(context, 20);
        view.setPadding(pad, panel.getChildCount() == 0 ? pad : 0, pad, dp(context, 12));
        panel.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Adds the button row: a left button (left out when leftText is null) and a right one.
     */
    static void addButtons(LinearLayout panel, String leftText, int leftColor, View.OnClickListener onLeft,
                           String rightText, int rightColor, View.OnClickListener onRight) {
        Context context = panel.getContext();
        View topLine = new View(context);
        topLine.setBackgroundColor(COLOR_LINE);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParams.topMargin = dp(context, 8);
        panel.addView(topLine, lineParams);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        if (leftText != null) {
            row.addView(button(context, leftText, leftColor, onLeft),
                    new LinearLayout.LayoutParams(0, dp(context, 48), 1f));
            View divider = new View(context);
            divider.setBackgroundColor(COLOR_LINE);
            row.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        row.addView(button(context, rightText, rightColor, onRight),
                new LinearLayout.LayoutParams(0, dp(context, 48), 1f));
        panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView button(Context context, String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * text, or fallback when text is empty.
     */
    static String or(String text, String fallback) {
        return TextUtils.isEmpty(text) ? fallback : text;
    }

    static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
