/*
 * Carries one manually entered policy in full: the family member, company, product, holder and
 * insured, dates, premium and coverage, payment state, broker, bank card and the riders. The outer
 * class has getters only, while AddPolicyBean also has setters, so riders can be built or changed
 * in place. Both classes implement Serializable, so the whole object, rider list included, can be
 * written into an Intent as long as the list instance is itself serializable.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a manually entered policy, as the older manual screens read it. Serializable because it
 * is handed to the edit screen in an Intent.
 */
public class PolicyDetailBean implements Serializable {

    private int id;
    /** 1 in force, 2 expired. */
    private int status;
    /**
     * The owning family member, as both an id and a display name.
     */
    private int family_id;
    private String family_name;
    /**
     * company_id and product_id are numeric ids kept beside the display names. The company's URL
     * and phone are plain strings stored as given.
     */
    private int company_id;
    private String company_name;
    private String company_fullname;
    private String company_url;
    private String company_phone;
    private int product_id;
    private String product_name;
    private String product_type;
    private String policy_holder;
    private String insured;
    private String policy_number;
    /**
     * All dates and periods stay as strings; nothing here parses or checks them.
     */
    private String protect_time;
    private String start_time;
    private String end_time;
    private String duration_time;
    /**
     * year_premium and total_coverage are strings, so any sum or comparison has to parse them
     * first.
     */
    private String year_premium;
    private String total_coverage;
    /** Years to pay, as a number string. */
    private String total_payment_period;
    /** Years paid, a number string or "未知". */
    private String already_year;
    /**
     * The payment-year fields are strings. already_year can be "未知", for which Integer.parseInt
     * throws NumberFormatException, so any numeric use needs a guard.
     */
    private String unpay_year;
    /** 1 paid for this year, 2 not. */
    private int is_pay;
    /**
     * next_pay and next_pay_text are two separate strings; neither is derived from the other here.
     */
    private String next_pay;
    private String next_pay_text;
    /**
     * Broker contact and payment-card details are plain strings, kept exactly as they arrive.
     */
    private String broker_name;
    private String broker_mobile;
    private String payment_bank;
    private String payment_card;
    private String content;
    /**
     * Null if no riders were ever set. The getter hands back this same list, not a copy.
     */
    private List<AddPolicyBean> add_policy;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getFamily_id() {
        return family_id;
    }

    public String getFamily_name() {
        return family_name;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_fullname() {
        return company_fullname;
    }

    public String getCompany_url() {
        return company_url;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getPolicy_holder() {
        return policy_holder;
    }

    public String getInsured() {
        return insured;
    }

    public String getPolicy_number() {
        return policy_number;
    }

    public String getProtect_time() {
        return protect_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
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

    public String getTotal_payment_period() {
        return total_payment_period;
    }

    public String getAlready_year() {
        return already_year;
    }

    public String getUnpay_year() {
        return unpay_year;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public String getNext_pay() {
        return next_pay;
    }

    public String getNext_pay_text() {
        return next_pay_text;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public String getBroker_mobile() {
        return broker_mobile;
    }

    public String getPayment_bank() {
        return payment_bank;
    }

    public String getPayment_card() {
        return payment_card;
    }

    public String getContent() {
        return content;
    }

    public List<AddPolicyBean> getAdd_policy() {
        return add_policy;
    }

    /** One rider: its name and coverage. */
    public static class AddPolicyBean implements Serializable {

        /**
         * Unlike the outer class, a rider has setters, so a form can fill in name and
         * total_coverage one at a time. Coverage is a string and is never checked for being
         * numeric.
         */
        private String name;
        private String total_coverage;

        public String getName() {
            return name;
        }

        /**
         * Stores the value as given, including null or an empty string.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getTotal_coverage() {
            return total_coverage;
        }

        public void setTotal_coverage(String total_coverage) {
            this.total_coverage = total_coverage;
        }
    }
}
