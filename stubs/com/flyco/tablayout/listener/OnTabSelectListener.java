/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout) 2.x: only the members this app calls. Told when
 * a tab is tapped.
 */
package com.flyco.tablayout.listener;

/**
 * Tab tap callback.
 */
public interface OnTabSelectListener {

    /** A tab other than the current one was tapped; it is now the current one. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
