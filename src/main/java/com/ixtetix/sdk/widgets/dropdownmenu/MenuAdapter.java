package com.ixtetix.sdk.widgets.dropdownmenu;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Supplies the tabs of a drop-down filter menu and the panel each tab opens.
 */
public interface MenuAdapter {

    /**
     * Number of tabs.
     */
    int getMenuCount();

    /**
     * Title of the tab at position.
     */
    String getMenuTitle(int position);

    /**
     * Space in px left below the panel of the tab at position.
     */
    int getBottomMargin(int position);

    /**
     * The panel of the tab at position; parentContainer is the frame the panels live in.
     */
    View getView(int position, FrameLayout parentContainer);
}
