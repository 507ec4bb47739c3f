/*
 * Stand-in for XTabLayout (com.androidkun.xtablayout) 1.x: only the members this app calls. A row
 * of tabs (text or a custom layout); the first tab added is selected, and tapping a tab selects it
 * and tells the OnTabSelectedListeners.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab row.
 */
public class XTabLayout extends HorizontalScrollView {

    /** Tabs keep their own width and the row scrolls. */
    public static final int MODE_SCROLLABLE = 0;
    /** Tabs share the width equally. */
    public static final int MODE_FIXED = 1;

    private static final int SELECTED_COLOR = Color.parseColor("#6676F6");
    private static final int UNSELECTED_COLOR = Color.parseColor("#333333");

    /**
     * Told when the selected tab changes or is tapped again.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * One tab: text (or a custom view), a tag and its position.
     */
    public static class Tab {
        private final XTabLayout mParent;
        private CharSequence mText;
        private Object mTag;
        private View mCustomView;
        private TextView mTextView;
        private int mPosition = -1;

        Tab(XTabLayout parent) {
            mParent = parent;
        }

        public Tab setText(CharSequence text) {
            mText = text;
            if (mTextView != null) {
                mTextView.setText(text);
            }
            return this;
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setTag(Object tag) {
            mTag = tag;
            return this;
        }

        /**
         * Shows the given layout in place of the text.
         */
        public Tab setCustomView(int layoutResId) {
            mCustomView = LayoutInflater.from(mParent.getContext())
                    .inflate(layoutResId, mParent.mTabStrip, false);
            return this;
        }

        public int getPosition() {
            return mPosition;
        }
    }

    private final LinearLayout mTabStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelectedTab;
    private int mMode = MODE_FIXED;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabStrip = new LinearLayout(context);
        addView(mTabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void setTabMode(int mode) {
        mMode = mode;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /**
     * Appends a tab; the first tab added becomes the selected one.
     */
    public void addTab(final Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        View view = tab.mCustomView;
        if (view == null) {
            TextView textView = new TextView(getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    getResources().getDisplayMetrics());
            textView.setPadding(padding, 0, padding, 0);
            textView.setGravity(Gravity.CENTER);
            textView.setText(tab.mText);
            tab.mTextView = textView;
            view = textView;
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(tab);
            }
        });
        mTabStrip.addView(view, tabLayoutParams());
        if (mSelectedTab == null) {
            selectTab(tab);
        } else {
            updateTabViews();
        }
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        if (mMode == MODE_FIXED) {
            return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        }
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private void selectTab(Tab tab) {
        Tab previous = mSelectedTab;
        if (previous == tab) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        mSelectedTab = tab;
        updateTabViews();
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (previous != null) {
                listener.onTabUnselected(previous);
            }
            listener.onTabSelected(tab);
        }
    }

    private void updateTabViews() {
        for (Tab tab : mTabs) {
            if (tab.mTextView != null) {
                tab.mTextView.setTextColor(tab == mSelectedTab ? SELECTED_COLOR : UNSELECTED_COLOR);
            }
            View view = mTabStrip.getChildAt(tab.mPosition);
            if (view != null) {
                view.setSelected(tab == mSelectedTab);
            }
        }
    }
}
