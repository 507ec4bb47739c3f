/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout) 2.x: only the members this app calls. One tab
 * of a CommonTabLayout: its title and its two icons.
 */
package com.flyco.tablayout.listener;

/**
 * Data of one tab.
 */
public interface CustomTabEntity {

    String getTabTitle();

    /** Icon shown while the tab is selected. */
    int getTabSelectedIcon();

    /** Icon shown while the tab is not selected. */
    int getTabUnselectedIcon();
}
