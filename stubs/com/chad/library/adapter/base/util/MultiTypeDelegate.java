/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base) 2.x: only the members
 * this app calls. Picks an item's view type and maps each view type to its layout.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

/**
 * Gives BaseQuickAdapter one layout per item type.
 */
public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    /**
     * The view type of an item.
     */
    protected abstract int getItemType(T item);

    /**
     * Registers the layout of a view type.
     */
    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /**
     * Called by the adapter: the view type of an item.
     */
    public final int getDefItemViewType(T item) {
        return getItemType(item);
    }

    /**
     * The layout registered for a view type.
     */
    public final int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
