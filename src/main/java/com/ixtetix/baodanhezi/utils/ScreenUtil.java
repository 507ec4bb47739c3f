package com.ixtetix.baodanhezi.utils;

import android.content.res.Resources;

/**
 * Screen size conversions.
 */
public class ScreenUtil {

    /**
     * Converts dp to pixels with the screen density.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
