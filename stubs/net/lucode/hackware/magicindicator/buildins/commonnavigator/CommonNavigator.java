/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) 1.x: only the members this app
 * calls. The app only declares a field of this type and uses none of its members.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Navigator view of a MagicIndicator.
 */
public class CommonNavigator extends FrameLayout {

    public CommonNavigator(Context context) {
        super(context);
    }
}
