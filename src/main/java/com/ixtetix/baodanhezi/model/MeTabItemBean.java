/*
 * List entry holding a display name; every instance reports the fixed item type 2, which the
 * multi-type adapter uses to choose a layout.
 */
package com.ixtetix.baodanhezi.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MeTabItemBean implements MultiItemEntity {
    public String name;

    public MeTabItemBean(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
