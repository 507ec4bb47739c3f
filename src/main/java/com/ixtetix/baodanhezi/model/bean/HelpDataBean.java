package com.ixtetix.baodanhezi.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One help document: its question title and its answer. Also an item of the two-level
 * ExpandableItemAdapter.
 */
public class HelpDataBean implements MultiItemEntity {

    private String parentTitle;
    private String childContent;
    private boolean expand;
    /** View type in an ExpandableItemAdapter. */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getChildContent() {
        return childContent;
    }

    public boolean isExpand() {
        return expand;
    }
}
