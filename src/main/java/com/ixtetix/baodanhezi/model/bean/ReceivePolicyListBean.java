/*
 * Splits shared policies into two lists, already_get and wait_get, each typed as
 * SharePolicyBean.PolicyBean and exposed through plain getters and setters. It also declares a
 * static nested WaitGetBean, a flat record of id, product, premium, coverage, duration and insured
 * fields. The outer lists hold PolicyBean, not that nested type. Neither class implements
 * Serializable.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

public class ReceivePolicyListBean {

    /**
     * Both lists are null until set and are returned as the same objects that were stored. Nothing
     * stops one policy object from sitting in both lists at once.
     */
    private List<SharePolicyBean.PolicyBean> already_get;
    private List<SharePolicyBean.PolicyBean> wait_get;

    public List<SharePolicyBean.PolicyBean> getAlready_get() {
        return already_get;
    }

    public void setAlready_get(List<SharePolicyBean.PolicyBean> already_get) {
        this.already_get = already_get;
    }

    public List<SharePolicyBean.PolicyBean> getWait_get() {
        return wait_get;
    }

    public void setWait_get(List<SharePolicyBean.PolicyBean> wait_get) {
        this.wait_get = wait_get;
    }

    /**
     * Being static, WaitGetBean can be created without any ReceivePolicyListBean instance. All its
     * fields are Strings except the int id, which reads 0 when unset.
     */
    public static class WaitGetBean {

        private int id;
        private String product_type_name;
        private String product_name;
        /**
         * year_premium and total_coverage are Strings, each paired with its own _type String, and
         * all are kept verbatim with no parsing.
         */
        private String year_premium;
        private String year_premium_type;
        private String total_coverage;
        private String total_coverage_type;
        private String duration_time;
        private String insured;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProduct_type_name() {
            return product_type_name;
        }

        public void setProduct_type_name(String product_type_name) {
            this.product_type_name = product_type_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getYear_premium() {
            return year_premium;
        }

        public void setYear_premium(String year_premium) {
            this.year_premium = year_premium;
        }

        public String getYear_premium_type() {
            return year_premium_type;
        }

        public void setYear_premium_type(String year_premium_type) {
            this.year_premium_type = year_premium_type;
        }

        public String getTotal_coverage() {
            return total_coverage;
        }

        public void setTotal_coverage(String total_coverage) {
            this.total_coverage = total_coverage;
        }

        public String getTotal_coverage_type() {
            return total_coverage_type;
        }

        public void setTotal_coverage_type(String total_coverage_type) {
            this.total_coverage_type = total_coverage_type;
        }

        public String getDuration_time() {
            return duration_time;
        }

        public void setDuration_time(String duration_time) {
            this.duration_time = duration_time;
        }

        public String getInsured() {
            return insured;
        }

        public void setInsured(String insured) {
            this.insured = insured;
        }
    }
}
