/*
 * Models the policy-list answer: two counts, the policy-type tabs used as filters, and the policy
 * cards. Only ListBean is Serializable, so a page's cards can be put into arguments without the
 * enclosing counts and tabs. Neither the outer class nor PolicyTypeBean implements Serializable,
 * so those two cannot travel in a Bundle. Every field has a getter and no setter.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.io.Serializable;
import java.util.List;

/** Answer of the policy list: the counts, the policy-type tabs and the policies. */
public class MyPolicyBeanNew {

    /**
     * Both counts are ints, so a missing value reads as 0 rather than null.
     */
    private int policy_count;
    private int family_count;
    private List<PolicyTypeBean> policy_type;
    private List<ListBean> list;

    public int getPolicy_count() {
        return policy_count;
    }

    public int getFamily_count() {
        return family_count;
    }

    public List<PolicyTypeBean> getPolicy_type() {
        return policy_type;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One policy card. type 1 is a policy, type 0 an uploaded photo still being entered.
     * Serializable because a page's list travels in a fragment's arguments.
     */
    public static class ListBean implements Serializable {

        private int id;
        /**
         * type is an int and defaults to 0 when absent, so such a row reads as an uploaded photo
         * rather than a policy.
         */
        private int type;
        private String product_type_name;
        private String product_type_img;
        private String product_name;
        private String insured;
        private String duration_time;
        private String year_premium;
        private String total_coverage;
        /**
         * next_text1 to next_text3 and protect_text1 to protect_text3 are separate fields rather
         * than lists, so each group holds at most three lines.
         */
        private String next_text1;
        private String next_text2;
        private String next_text3;
        private String protect_text1;
        private String protect_text2;
        private String protect_text3;
        /**
         * img and img_small pair by position: img_small.get(2) is the thumbnail of img.get(2). The
         * pairing only holds while both lists have the same length.
         */
        private List<String> img;
        /** Thumbnails, in the order of img. */
        private List<String> img_small;
        private String img_refuse;
        private String up_time;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getProduct_type_name() {
            return product_type_name;
        }

        public String getProduct_type_img() {
            return product_type_img;
        }

        public String getProduct_name() {
            return product_name;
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

        public String getTotal_coverage() {
            return total_coverage;
        }

        public String getNext_text1() {
            return next_text1;
        }

        public String getNext_text2() {
            return next_text2;
        }

        public String getNext_text3() {
            return next_text3;
        }

        public String getProtect_text1() {
            return protect_text1;
        }

        public String getProtect_text2() {
            return protect_text2;
        }

        public String getProtect_text3() {
            return protect_text3;
        }

        public List<String> getImg() {
            return img;
        }

        public List<String> getImg_small() {
            return img_small;
        }

        public String getImg_refuse() {
            return img_refuse;
        }

        public String getUp_time() {
            return up_time;
        }
    }

    /** One policy-type tab: the filter value (key) and its label. */
    public static class PolicyTypeBean {

        /**
         * The filter value is an int, so a tab with no key reads as 0.
         */
        private int key;
        private String text;

        public int getKey() {
            return key;
        }

        public String getText() {
            return text;
        }
    }
}
