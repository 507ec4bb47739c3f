package com.ixtetix.baodanhezi.model.bean;

/** Link of a shared policy. */
public class ShareUrl {

    private String share_url;

    public String getShare_url() {
        return share_url;
    }
}
