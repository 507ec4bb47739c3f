/*
 * Carries a price string and a list of policy rows. ListBean holds each row's product, insured
 * person, duration, premium and coverage as strings, plus two flags. getList returns the stored
 * list reference, so changes a caller makes to that list show up in this object.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

public class DiagPolicyList {

    /**
     * Kept as text, so any arithmetic on it needs parsing first; null if never set.
     */
    private String price;
    private List<ListBean> list;


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * One policy row; apart from id, every value is a String or boolean, so a new object has null
     * strings and false flags until its setters run.
     */
    public static class ListBean {
        private int id;
        private String product_type_name;
        private String product_name;
        private String insured;
        private String duration_time;
        /**
         * Premium and coverage each pair a value string with a matching _type string stored beside
         * it.
         */
        private String year_premium;
        private String year_premium_type;
        private String total_coverage;
        private String total_coverage_type;
        /**
         * Read through isIs_diagnosis, an accessor name formed by putting an is prefix on the
         * field name.
         */
        private boolean is_diagnosis;
        /**
         * Mutable selection flag, exposed as the property select through isSelect and setSelect;
         * it starts false.
         */
        private boolean isSelect;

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

        public String getInsured() {
            return insured;
        }

        public void setInsured(String insured) {
            this.insured = insured;
        }

        public String getDuration_time() {
            return duration_time;
        }

        public void setDuration_time(String duration_time) {
            this.duration_time = duration_time;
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

        public boolean isIs_diagnosis() {
            return is_diagnosis;
        }

        public void setIs_diagnosis(boolean is_diagnosis) {
            this.is_diagnosis = is_diagnosis;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
