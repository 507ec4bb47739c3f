package com.ixtetix.sdk.widgets.SelectManager;

import java.util.List;

/**
 * Keeps the selection state of a group of items (e.g. buttons acting as choices) and reports
 * every change to its callbacks.
 */
public abstract class SelectManager<T> {

    /**
     * How many items may be selected.
     */
    public enum Mode {
        /**
         * At most one item.
         */
        SINGLE,
        /**
         * Exactly one item once one is selected; the selected one can't be deselected.
         */
        SINGLE_MUST_ONE_SELECTED,
        /**
         * Any number of items.
         */
        MULTI;

        public boolean isSingleType() {
            return this == SINGLE || this == SINGLE_MUST_ONE_SELECTED;
        }
    }

    /**
     * Told about each item whose selection changes.
     */
    public interface Callback<T> {
        void onSelectedChanged(boolean isSelected, T item);
    }

    public abstract void setMode(Mode mode);

    public abstract Mode getMode();

    public abstract void addCallback(Callback<T> callback);

    /**
     * Replaces the items of the group; nothing is selected afterwards.
     */
    @SuppressWarnings("unchecked")
    public abstract void setItems(T... items);

    public abstract void setSelected(T item, boolean selected);

    /**
     * What a tap on the item does: selects it, or deselects it when the mode allows.
     */
    public abstract void performClick(T item);

    /**
     * The selected item in a single mode, or null.
     */
    public abstract T getSelectedItem();

    public abstract List<T> getSelectedItems();
}
