package com.ixtetix.baodanhezi.model.bean;

/** One insurer or product of the company/product name lists. */
public class CompanyBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
