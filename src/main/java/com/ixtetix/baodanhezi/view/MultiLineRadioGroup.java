/*
 * Lays the check boxes out left to right and wraps to a new line when the next box would pass the
 * usable width, with 10dp between boxes and between lines. viewList mirrors the child list in the
 * same order, so a tapped view can be turned back into its position; insert and removeAllViews
 * change both together. onMeasure and onLayout apply the same wrap test, so the height measured
 * matches where the boxes end up.
 */
package com.ixtetix.baodanhezi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of check boxes that flows over as many lines as it needs. insert adds a box with a text
 * at a position; getViewList gives the boxes in position order. A tap on a box reports its position
 * and new state to the listener; setItemChecked, setItemNOChecked and clearChecked change the boxes
 * without reporting. Several boxes may be checked at once.
 */
public class MultiLineRadioGroup extends ViewGroup {
    /**
     * Holds the boxes in position order; indexOf on it gives the position that a tap reports.
     */
    private final List<View> viewList = new ArrayList<>();
    private final int itemSpacing;
    private final int lineSpacing;
    private OnCheckedChangedListener listener;

    /**
     * One listener is shared by every box; a CheckBox toggles itself before its click listener
     * runs, so isChecked here is already the new state.
     */
    private final OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemChecked(MultiLineRadioGroup.this, viewList.indexOf(v), ((CheckBox) v).isChecked());
            }
        }
    };

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10dp converted with the display density, e.g. 30px at density 3.
        itemSpacing = dp(10);
        lineSpacing = dp(10);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Adds a check box showing text at position (0 = first).
     */
    public void insert(int position, String text) {
        CheckBox box = new CheckBox(getContext());
        box.setText(text);
        box.setOnClickListener(itemClickListener);
        // The same position is used in viewList and in the child list so both keep the same order;
        // position must lie from 0 to the current number of boxes.
        viewList.add(position, box);
        addView(box, position, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void removeAllViews() {
        // viewList is emptied along with the children, so no position keeps pointing at a removed
        // box.
        super.removeAllViews();
        viewList.clear();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<View> getViewList() {
        return viewList;
    }

    /**
     * setChecked does not go through the click listener, which is why these changes are not
     * reported; the position must be that of an existing box.
     */
    public void setItemChecked(int position) {
        ((CheckBox) viewList.get(position)).setChecked(true);
    }

    public void setItemNOChecked(int position) {
        ((CheckBox) viewList.get(position)).setChecked(false);
    }

    public void clearChecked() {
        for (View view : viewList) {
            ((CheckBox) view).setChecked(false);
        }
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width there is no limit, so every box fits on one line.
        int available = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + itemSpacing + w > available) {
                // Starts a new line.
                maxWidth = Math.max(maxWidth, lineWidth);
                // The finished line's height plus the line gap is added here; the last line's
                // height is added after the loop, without a gap.
                totalHeight += lineHeight + lineSpacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? itemSpacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        maxWidth = Math.max(maxWidth, lineWidth);
        totalHeight += lineHeight;
        // resolveSize fits the wanted size to the parent's spec: AT_MOST caps it and EXACTLY
        // replaces it.
        setMeasuredDimension(
                resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Applies the same wrap test as onMeasure, against the width the group was given.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        // x is counted from the left padding, while y is the absolute top of the current line.
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + itemSpacing + w > available) {
                x = 0;
                y += lineHeight + lineSpacing;
                lineHeight = 0;
            } else if (x > 0) {
                x += itemSpacing;
            }
            // Each box sits at the top of its line; a shorter box is not centred in a taller line.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * position is the index in viewList, and checked is the box's state after the tap.
     */
    public interface OnCheckedChangedListener {
        void onItemChecked(MultiLineRadioGroup group, int position, boolean checked);
    }
}
