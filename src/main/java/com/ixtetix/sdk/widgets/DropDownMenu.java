/*
 * Lays out a vertical stack of a tab row, a thin line and a container. setDropDownMenu fills the
 * row with equal-width tabs and stacks the content, a dimmed mask and a frame of popup views in
 * the container. Tab i and popup child i share an index, and currentTabPosition records which pair
 * is open, so switchMenu, closeMenu, setTabText and isShowing all read that one field. Tabs exist
 * only after setDropDownMenu, so the popup frame and mask are in place before any tap reaches
 * switchMenu.
 */
package com.ixtetix.sdk.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs above a content view. Tapping a tab opens its popup view over the content (with
 * a dimmed mask below it); tapping it again, or the mask, closes it.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TAB_TEXT_COLOR = 0xff333333;
    private static final int TAB_SELECTED_COLOR = 0xff5c83f5;
    /**
     * Alpha 0x88 lets the content show through the grey mask.
     */
    private static final int MASK_COLOR = 0x88888888;

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    /**
     * Both are replaced on each setDropDownMenu call.
     */
    private FrameLayout popupMenuViews;
    private View maskView;

    /**
     * Index of the tab whose popup is open, or -1.
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        View underLine = new View(context);
        underLine.setBackgroundColor(0xffe6e6e7);
        addView(underLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per text, pairs the popup views with the tabs by position and puts
     * contentView under them.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Each tab needs a popup at the same index; unequal lists would make switchMenu reach a
        // missing popup.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        // Clearing both views and the open index lets the menu be set up again without stale tabs.
        currentTabPosition = -1;

        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }

        // Children of a FrameLayout draw in the order added: content at the bottom, then the mask,
        // then the popups on top.
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            // A view may have only one parent, so it is detached from any earlier one before being
            // added here.
            if (popupView.getParent() != null) {
                ((ViewGroup) popupView.getParent()).removeView(popupView);
            }
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void addTab(String text, final int position) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TAB_TEXT_COLOR);
        tab.setText(text);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(position);
            }
        });
        // Zero width with weight 1 shares the row equally among the tabs.
        tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    /**
     * Opens the popup of the tapped tab, or closes it when it is already open.
     */
    private void switchMenu(int position) {
        // Tapping the open tab again closes it.
        if (currentTabPosition == position) {
            closeMenu();
            return;
        }
        // Example with three tabs and position 1: tab 1 takes the selected colour and shows popup
        // 1, while tabs 0 and 2 go back to the plain colour and hide theirs.
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            boolean selected = i == position;
            ((TextView) tabMenuView.getChildAt(i)).setTextColor(selected ? TAB_SELECTED_COLOR : TAB_TEXT_COLOR);
            popupMenuViews.getChildAt(i).setVisibility(selected ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = position;
    }

    /**
     * Sets the text of the tab whose popup is open.
     */
    public void setTabText(String text) {
        // Does nothing when no popup is open.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    /**
     * Closes the open popup, if any.
     */
    public void closeMenu() {
        // There is nothing to close when no tab is open; taps on the mask also end up here.
        if (currentTabPosition == -1) {
            return;
        }
        ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(TAB_TEXT_COLOR);
        popupMenuViews.setVisibility(GONE);
        popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTabPosition = -1;
    }

    /**
     * True while a popup is open.
     */
    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    /**
     * Converts dp to pixels for this screen, dropping any fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
