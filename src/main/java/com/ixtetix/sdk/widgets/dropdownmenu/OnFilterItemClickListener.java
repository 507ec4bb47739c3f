package com.ixtetix.sdk.widgets.dropdownmenu;

/**
 * Receives the choices made in the filter panels.
 */
public interface OnFilterItemClickListener<T> {

    /**
     * An item of a single-choice list was tapped.
     */
    void onItemClick(T item);

    /**
     * An item of a multiple-choice grid was tapped.
     */
    void onItemDuoClick(T item, int position);

    /**
     * The confirm button of a multiple-choice grid was tapped.
     */
    void onSubmitClick();
}
