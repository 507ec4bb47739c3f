package com.ixtetix.baodanhezi.ui.widgets;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * The centre button's popup window. MainActivity only declares a field of this type and never
 * creates one (TabPublishDialog took its place), so it has no content of its own.
 */
public class MoreWindow extends PopupWindow {

    public MoreWindow(Context context) {
        super(context);
    }
}
