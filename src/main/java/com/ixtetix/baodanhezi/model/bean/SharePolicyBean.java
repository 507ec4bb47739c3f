/*
 * Holds the policies the user can share and the insured names used as filter tabs. Each PolicyBean
 * has a single insured string and an insured_array list of names. Only id and the selection flag
 * have setters; every other field is read through a getter.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/** The policies the user can share, with the insured names used as filter tabs. */
public class SharePolicyBean {

    /**
     * One name per tab. Duplicates are not removed here, so any de-duplicating has to happen
     * before the tabs are built.
     */
    private List<String> insured;
    private List<PolicyBean> policy;

    public List<String> getInsured() {
        return insured;
    }

    public List<PolicyBean> getPolicy() {
        return policy;
    }

    /** One policy; select is kept by the screen. */
    public static class PolicyBean {

        private int id;
        private String product_name;
        private String product_type_name;
        /**
         * insured is one display string, while insured_array holds the names one by one for
         * matching.
         */
        private String insured;
        /** Each insured name, matched against the filter tabs. */
        private List<String> insured_array;
        private String duration_time;
        /**
         * The premium and coverage amounts are strings, and each has a separate type string kept
         * beside it.
         */
        private String year_premium;
        private String year_premium_type;
        private String total_coverage;
        private String total_coverage_type;
        /**
         * Defaults to false, so a policy starts unselected until setSelect(true) is called.
         */
        private boolean isSelect;

        public int getId() {
            return id;
        }

        /**
         * The id is the only data field that can be reassigned after the object is built.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_type_name() {
            return product_type_name;
        }

        public String getInsured() {
            return insured;
        }

        public List<String> getInsured_array() {
            return insured_array;
        }

        public String getDuration_time() {
            return duration_time;
        }

        public String getYear_premium() {
            return year_premium;
        }

        public String getYear_premium_type() {
            return year_premium_type;
        }

        public String getTotal_coverage() {
            return total_coverage;
        }

        public String getTotal_coverage_type() {
            return total_coverage_type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
