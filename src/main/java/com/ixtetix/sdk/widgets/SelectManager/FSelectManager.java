/*
 * Keeps the group's items, the selected subset and the callbacks in three lists, and applies the
 * Mode's rules on each change. Call setItems first: setSelected and performClick ignore items that
 * are not in the list, and setItems clears the selection without telling callbacks. Every change
 * made through setSelected reaches each callback in the order they were added.
 */
package com.ixtetix.sdk.widgets.SelectManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list-backed {@link SelectManager}.
 */
public class FSelectManager<T> extends SelectManager<T> {

    private Mode mode = Mode.SINGLE;
    private final List<T> items = new ArrayList<>();
    private final List<T> selectedItems = new ArrayList<>();
    private final List<Callback<T>> callbacks = new ArrayList<>();

    @Override
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    @Override
    public void addCallback(Callback<T> callback) {
        callbacks.add(callback);
    }

    @SafeVarargs
    @Override
    public final void setItems(T... items) {
        this.items.clear();
        this.items.addAll(Arrays.asList(items));
        selectedItems.clear();
    }

    @Override
    public void setSelected(T item, boolean selected) {
        // Unknown items and requests for the state the item already has return without notifying,
        // so repeated calls fire no callbacks.
        if (!items.contains(item) || selectedItems.contains(item) == selected) {
            return;
        }
        if (selected) {
            if (mode.isSingleType()) {
                // Loops over a copy because it removes from selectedItems; the deselections are
                // reported before the new selection.
                for (T old : new ArrayList<>(selectedItems)) {
                    selectedItems.remove(old);
                    notifyChanged(false, old);
                }
            }
            selectedItems.add(item);
            notifyChanged(true, item);
        } else {
            // In this mode a selected item stays selected, so a tap on it changes nothing.
            if (mode == Mode.SINGLE_MUST_ONE_SELECTED) {
                return;
            }
            selectedItems.remove(item);
            notifyChanged(false, item);
        }
    }

    @Override
    public void performClick(T item) {
        setSelected(item, !selectedItems.contains(item));
    }

    @Override
    public T getSelectedItem() {
        // In MULTI mode this is the earliest-selected item still selected.
        return selectedItems.isEmpty() ? null : selectedItems.get(0);
    }

    @Override
    public List<T> getSelectedItems() {
        // A copy, so callers can't change the selection without callbacks.
        return new ArrayList<>(selectedItems);
    }

    private void notifyChanged(boolean isSelected, T item) {
        for (Callback<T> callback : callbacks) {
            callback.onSelectedChanged(isSelected, item);
        }
    }
}
