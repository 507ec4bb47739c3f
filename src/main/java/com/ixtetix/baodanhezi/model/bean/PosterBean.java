package com.ixtetix.baodanhezi.model.bean;

/** Texts of the interpretation offer: the quota line and the button label. */
public class PosterBean {

    private String quota;
    private String text;

    public String getQuota() {
        return quota;
    }

    public String getText() {
        return text;
    }
}
