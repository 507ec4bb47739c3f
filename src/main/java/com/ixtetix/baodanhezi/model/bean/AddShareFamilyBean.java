/*
 * Wraps a single ShareFamilyListBean.ListBean in the field info, exposed through a plain getter
 * and setter.
 */
package com.ixtetix.baodanhezi.model.bean;

public class AddShareFamilyBean {

    private ShareFamilyListBean.ListBean info;

    public ShareFamilyListBean.ListBean getInfo() {
        return info;
    }

    public void setInfo(ShareFamilyListBean.ListBean info) {
        this.info = info;
    }
}
