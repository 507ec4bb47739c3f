/*
 * A ListView whose height is measured from all its rows, not capped by its parent; only the height
 * spec is replaced and the width spec passes through.
 */
package com.ixtetix.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that shows all its rows, for use inside a ScrollView.
 */
public class SelectListView extends ListView {

    public SelectListView(Context context) {
        super(context);
    }

    public SelectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size that fits the 30 bits a MeasureSpec keeps for size,
        // since the top two bits hold the mode, so the list is never cut short.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
