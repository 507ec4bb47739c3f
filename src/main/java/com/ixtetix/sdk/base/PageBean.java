package com.ixtetix.sdk.base;

/**
 * Paging block of a list response: the current page and the number of pages.
 */
public class PageBean {

    private int total;
    private int current;

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }
}
