package com.ixtetix.baodanhezi.model.bean;

/**
 * What the add-policy success screen shows: an optional promotion image and what a tap on it opens
 * (type 1 or 2).
 */
public class EndAddShowBean {

    private boolean show;
    private String img;
    private int type;

    public boolean isShow() {
        return show;
    }

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }
}
