package com.ixtetix.sdk.widgets.SwitchButton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The switch of the settings screen; looks and behaves like {@link SwitchButton}.
 */
public class SwitchButtonFack extends SwitchButton {

    public SwitchButtonFack(Context context) {
        super(context);
    }

    public SwitchButtonFack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButtonFack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
