/*
 * Contract for opening and closing swipe items by position, querying open positions and layouts,
 * closing all but one layout, and getting or setting a SwipeItemMangerImpl.Mode.
 */
package com.ixtetix.baodanhezi.ui.widgets.swipelistview;

import java.util.List;

public interface SwipeItemMangerInterface {

    void openItem(int position);

    void closeItem(int position);

    void closeAllExcept(SwipeLayout layout);

    List<SwipeLayout> getOpenLayouts();

    List<Integer> getOpenItems();

    void removeShownLayouts(SwipeLayout layout);

    boolean isOpen(int position);

    SwipeItemMangerImpl.Mode getMode();

    void setMode(SwipeItemMangerImpl.Mode mode);
}
