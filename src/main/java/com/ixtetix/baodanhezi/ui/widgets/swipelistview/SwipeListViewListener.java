package com.ixtetix.baodanhezi.ui.widgets.swipelistview;

/**
 * A SwipeListViewListener
 *
 */
public interface SwipeListViewListener {

    /**
     * Called when open animation finishes
     *
     * @param position Position of the item
     * @param toRight  If open to the right
     */
    void onOpened(int position, boolean toRight);

    /**
     * Called when close animation finishes
     *
     * @param position         Position of the item
     * @param fromRight        If close from right
     */
    void onClosed(int position, boolean fromRight);

    /**
     * Called when the user clicks on a front view
     * @param position Position of the item
     */
    void onClickFrontView(int position);

    /**
     * Called when the user clicks on a back view.
     * @param position Position of the item
     */
    void onClickBackView(int position);

    /**
     * Called when open animation starts
     *
     * @param position Position of the item
     * @param action   Current action
     * @param right    If open to the right
     */
    void onStartOpen(int position, int action, boolean right);

    /**
     * Called when close animation starts
     *
     * @param position Position of the item
     * @param right    If stats from right
     */
    void onStartClose(int position, boolean right);

    /**
     * Called when a swipe is dismissed
     *
     * @param reverseSortedPositions All dismissed positions
     */
    void onDismiss(int[] reverseSortedPositions);

    /**
     * Called when the swipe is moving. You can return a new trail swipe mode to
     * change the still swipe mode
     *
     * @param position The position of the swipe item
     * @return The new swipe mode
     */
    int onChangeSwipeMode(int position);


    /**
     * Every method here is abstract, so an implementer must supply all of them, including empty
     * bodies for hooks it ignores, such as these.
     */
    void onFirstListItem();

    void onLastListItem();

    void onListChanged();

    /**
     * Receives a position and a float x during a swipe. It returns nothing, unlike
     * onChangeSwipeMode.
     */
    void onMove(int position, float x);

    /**
     * Called when the user choice something
     */
    void onChoiceChanged(int position, boolean selected);

    /**
     * Called when we start choice
     */
    void onChoiceStarted();

    /**
     * Called when we stop choice and choiceMode = none
     */
    void onChoiceEnded();
}
