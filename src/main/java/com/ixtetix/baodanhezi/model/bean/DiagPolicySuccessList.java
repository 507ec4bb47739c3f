/*
 * Read-only model of the interpretation list answer. No class here has setters, so Gson fills
 * every field from the JSON key of the same name. Each response carries one page of ListBean rows
 * plus a PageBean for paging.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/** One page of the policies sent for interpretation (解读), with the paging block. */
public class DiagPolicySuccessList {

    /**
     * Gson leaves this null when the key is absent from the JSON and does not create an empty
     * list.
     */
    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    /** One policy row; status 1 in progress, 2 done, 3 refused, 4 delayed. */
    public static class ListBean {

        private int id;
        private int status;
        private String product_name;
        private String product_type_name;
        private String insured;
        private String duration_time;
        /**
         * Amounts and their _type companions arrive as text and are kept as given, without
         * parsing.
         */
        private String year_premium;
        private String year_premium_type;
        private String total_coverage;
        private String total_coverage_type;
        /** Label of time, shown for a finished interpretation. */
        private String time_text;
        /**
         * Paired with time_text. Like every String field here, it stays null if its key is
         * missing.
         */
        private String time;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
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

        public String getTime_text() {
            return time_text;
        }

        public String getTime() {
            return time;
        }
    }

    /** Current page and number of pages. */
    public static class PageBean {

        /**
         * Example: current 2 with total 5 means pages 3 to 5 are still to load.
         */
        private int current;
        private int total;

        public int getCurrent() {
            return current;
        }

        public int getTotal() {
            return total;
        }
    }
}
