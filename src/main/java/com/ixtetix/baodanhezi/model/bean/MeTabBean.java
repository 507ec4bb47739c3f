package com.ixtetix.baodanhezi.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixtetix.baodanhezi.model.MeTabItemBean;

/**
 * A group row of the Me tab's expandable list: its icon and title, and the rows it shows when
 * expanded.
 */
public class MeTabBean extends AbstractExpandableItem<MeTabItemBean> implements MultiItemEntity {

    /** Icon resource id. */
    public int imgUrl;
    public String title;

    public MeTabBean(int imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }

    /**
     * Group rows use the adapter's level-0 layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Group rows sit at the top level of the expandable list.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
