/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base) 2.x: only the members
 * this app calls. An item with sub items that BaseMultiItemQuickAdapter.expand/collapse show or hide.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * Expandable item.
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /**
     * Level in the expandable list, from 0.
     */
    int getLevel();
}
