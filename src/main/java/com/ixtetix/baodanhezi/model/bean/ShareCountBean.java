package com.ixtetix.baodanhezi.model.bean;

/** How many shares the user has left. */
public class ShareCountBean {

    private int count;

    public int getCount() {
        return count;
    }
}
