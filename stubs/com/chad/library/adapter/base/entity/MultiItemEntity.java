/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base) 2.x: only the members
 * this app calls. An item that names its own view type for BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

/**
 * Item of a BaseMultiItemQuickAdapter.
 */
public interface MultiItemEntity {

    /**
     * The view type (registered with addItemType) of this item.
     */
    int getItemType();
}
