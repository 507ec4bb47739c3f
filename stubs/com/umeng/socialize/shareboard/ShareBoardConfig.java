/*
 * Stand-in for Umeng share (com.umeng.socialize): only the members this app calls, written from
 * its callers. No network, no real share.
 */
package com.umeng.socialize.shareboard;

/**
 * Look of the share board. Only the item background shape is set by the app; it is kept but the
 * plain board drawn here does not use it.
 */
public class ShareBoardConfig {

    public static final int BG_SHAPE_CIRCULAR = 1;

    private int menuItemBackgroundShape;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        this.menuItemBackgroundShape = shape;
        return this;
    }
}
