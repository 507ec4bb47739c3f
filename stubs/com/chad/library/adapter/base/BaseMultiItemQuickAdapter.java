/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base) 2.x: only the members
 * this app calls. An adapter whose items name their own view type (MultiItemEntity), each type with
 * its layout, and whose expandable items (IExpandable) can show or hide their sub items.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * BaseQuickAdapter with one layout per item type.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    /**
     * Registers the layout of an item type.
     */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    /**
     * Shows the sub items of the expandable item at position right below it. Returns how many
     * rows were inserted.
     */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        if (expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        List<T> subItems = expandable.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        if (count > 0) {
            mData.addAll(position + 1, subItems);
            notifyItemRangeInserted(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    /**
     * Hides the sub items of the expandable item at position. Returns how many rows were removed.
     */
    @SuppressWarnings("unchecked")
    public int collapse(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        if (!expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(false);
        List<T> subItems = expandable.getSubItems();
        int count = 0;
        while (subItems != null && position + 1 < mData.size()
                && subItems.contains(mData.get(position + 1))) {
            mData.remove(position + 1);
            count++;
        }
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }
}
