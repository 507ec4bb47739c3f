package com.ixtetix.baodanhezi.ui.widgets.swipelistview;

/**
 * Adapters implement this to give the swipe layout resource for each position.
 */
public interface SwipeAdapterInterface {
    /**
     * return the swipe layout resource id, int the SwipeAdapterInterface it's the same with baseAdapter's getView() method.
     *
     * @param position the position you need
     * @return the swipelayout resource id
     */
    int getSwipeLayoutResourceId(int position);
}
