/*
 * Wraps findViewById with an unchecked cast to whatever View type the caller expects.
 */
package com.ixtetix.sdk.widgets;

import android.view.View;

/**
 * Typed findViewById.
 */
public class ViewFindUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
