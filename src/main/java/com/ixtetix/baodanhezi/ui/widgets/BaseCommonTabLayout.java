/*
 * CommonTabLayout subclass that adds no behaviour; each constructor passes its arguments straight
 * to the matching superclass constructor.
 */
package com.ixtetix.baodanhezi.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

public class BaseCommonTabLayout extends CommonTabLayout {
    public BaseCommonTabLayout(Context context) {
        super(context);
    }

    public BaseCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
