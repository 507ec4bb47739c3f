package com.ixtetix.baodanhezi.model.bean;

/** One year of the payment record of a policy. */
public class ExtendListBean {

    private String year;
    private String pay_money;

    public String getYear() {
        return year;
    }

    public String getPay_money() {
        return pay_money;
    }
}
