package com.ixtetix.baodanhezi.model.bean;

/**
 * One row of the older policy list. type 1 is a policy, type 0 an uploaded photo still being
 * entered (img_refuse holds the reason when it was refused).
 */
public class MyPolicyBean {

    private int id;
    private int type;
    private String company_name;
    private String product_name;
    private String product_img;
    private String insured;
    private String duration_time;
    private String total_coverage;
    private String year_premium_v21000;
    private String status_text;
    /** Days to the status date; empty when there is none. */
    private String day;
    private String img_refuse;
    private String up_time;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_img() {
        return product_img;
    }

    public String getInsured() {
        return insured;
    }

    public String getDuration_time() {
        return duration_time;
    }

    public String getTotal_coverage() {
        return total_coverage;
    }

    public String getYear_premium_v21000() {
        return year_premium_v21000;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getDay() {
        return day;
    }

    public String getImg_refuse() {
        return img_refuse;
    }

    public String getUp_time() {
        return up_time;
    }
}
