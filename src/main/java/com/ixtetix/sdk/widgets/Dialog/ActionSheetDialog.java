/*
 * Builds a bottom-anchored choice sheet in code. builder creates the dialog and its views;
 * setTitle, setCancelable and addSheetItem change them; and show displays it. builder must
 * therefore run first, or the other methods hit null fields. The items sit in one rounded white
 * block, with the title as its first child and a separator before each item, while the 取消 button
 * is a separate rounded block below. Each item's listener learns its position from the number of
 * items added before it.
 */
package com.ixtetix.sdk.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices sliding up from the bottom, with an optional title and a 取消 button. Use:
 * {@code new ActionSheetDialog(activity).builder().setTitle(..).addSheetItem(..).show()}.
 * A tap on an item closes the sheet and calls its listener with the item's 1-based position.
 */
public class ActionSheetDialog {

    /**
     * Text colours of the items.
     */
    public enum SheetItemColor {
        /**
         * Each constant holds a colour as #RRGGBB text, which Color.parseColor turns into the
         * item's text colour.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Receives the tap on an item.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Activity activity;
    /**
     * Null until builder runs.
     */
    private Dialog dialog;
    private LinearLayout itemsLayout;
    private TextView titleView;
    /**
     * Kept only to number the items; its size gives the next position.
     */
    private final List<TextView> items = new ArrayList<>();

    public ActionSheetDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Creates the sheet; call before the other methods.
     */
    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // 8 dp, also used as the gap above the 取消 button.
        int pad = DialogLayout.dp(activity, 8);
        root.setPadding(pad, pad, pad, pad);

        itemsLayout = new LinearLayout(activity);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        itemsLayout.setBackground(rounded());
        root.addView(itemsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setTextColor(0xff8f8f8f);
        // Hidden until setTitle, but it stays at index 0 of itemsLayout either way, which show
        // relies on.
        titleView.setVisibility(View.GONE);
        itemsLayout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DialogLayout.dp(activity, 45)));

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        cancel.setTextColor(Color.parseColor(SheetItemColor.Blue.getName()));
        cancel.setBackground(rounded());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the sheet; no listener is told about the cancel.
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DialogLayout.dp(activity, 50));
        cancelParams.topMargin = pad;
        root.addView(cancel, cancelParams);

        dialog = new Dialog(activity);
        // Must come before setContentView, since Android refuses window features once content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent, so only the rounded blocks show, anchored at the bottom and as wide as
            // the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Adds an item below the previous ones.
     */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // 1-based: with two items already added, this one reports 3.
        final int which = items.size() + 1;
        View line = new View(activity);
        line.setBackgroundColor(DialogLayout.COLOR_LINE);
        // A 1 px separator goes above every item, including the first.
        itemsLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        TextView item = new TextView(activity);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        item.setTextColor(Color.parseColor(color.getName()));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(which);
            }
        });
        itemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DialogLayout.dp(activity, 50)));
        items.add(item);
        return this;
    }

    public void show() {
        // More than one child means at least one item exists; child 1 is then the separator above
        // the first item.
        if (titleView.getVisibility() == View.GONE && itemsLayout.getChildCount() > 1) {
            // Without a title the first separator line would sit on top of the sheet.
            itemsLayout.getChildAt(1).setVisibility(View.GONE);
        }
        dialog.show();
    }

    /**
     * Returns a new drawable on each call, so the items block and 取消 each get their own.
     */
    private GradientDrawable rounded() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DialogLayout.dp(activity, 10));
        return background;
    }
}
