/*
 * Groups five lists of DropBean entries, one per category: insured, type, status, type_large and
 * time_order. Each getter returns the stored list itself, and a list left unset stays null, so
 * callers check for null before iterating.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

public class DropSellectBean {

    /**
     * Each list is independent; setting one leaves the others untouched.
     */
    private List<DropBean> insured;
    private List<DropBean> type;
    private List<DropBean> status;
    private List<DropBean> type_large;
    private List<DropBean> time_order;  //时间排序

    public List<DropBean> getInsured() {
        return insured;
    }

    public void setInsured(List<DropBean> insured) {
        this.insured = insured;
    }

    public List<DropBean> getType() {
        return type;
    }

    public void setType(List<DropBean> type) {
        this.type = type;
    }

    public List<DropBean> getStatus() {
        return status;
    }

    public void setStatus(List<DropBean> status) {
        this.status = status;
    }

    public List<DropBean> getType_large() {
        return type_large;
    }

    public void setType_large(List<DropBean> type_large) {
        this.type_large = type_large;
    }

    public List<DropBean> getTime_order() {
        return time_order;
    }

    public void setTime_order(List<DropBean> time_order) {
        this.time_order = time_order;
    }
}
