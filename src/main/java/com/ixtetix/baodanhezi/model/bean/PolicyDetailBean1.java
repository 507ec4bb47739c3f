/*
 * Holds one policy's details, such as status, payment state, coverage, duration, product, company,
 * broker, holder, insured and family, and moves them between Android components as a Parcel.
 * writeToParcel flattens every field in a fixed order, and the protected constructor, reached
 * through CREATOR, reads them back in that same order. The two sequences must stay in step,
 * because a Parcel carries no field names and one mismatch shifts every later value. Apart from
 * the Parcel constructor, only getters and setters touch the fields.
 */
package com.ixtetix.baodanhezi.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 保单详情
 */
public class PolicyDetailBean1 implements Parcelable {

    /**
     * Numeric ids and codes are ints, and the rest are Strings except one boolean; each field's
     * Java type decides whether writeToParcel uses writeInt, writeString or writeByte for it.
     */
    private int id;
    private int status;
    private String status_text;
    private int is_pay;
    private String is_pay_text;
    /**
     * The only boolean field; it crosses the Parcel as a single byte rather than an int.
     */
    private boolean next_pay_status;
    private String next_pay;
    private String payment_period;
    private String total_coverage;
    private String duration_type;
    private String duration_time;
    private String duration_start_time;
    private String duration_end_time;
    private int product_id;
    private String product_type;
    private String product_name;
    private int company_id;
    private String company_name;
    private String company_fullname;
    private String company_url;
    private String company_phone;
    private String broker_name;
    private String broker_mobile;
    private String policy_holder;
    private String policy_number;
    private String insured;
    private String year_premium;
    private int family_id;
    private String family_name;

    /**
     * Reads fields in exactly the order writeToParcel writes them, from id and status down to
     * family_name. Adding a field means inserting its read and its write at the same position in
     * both methods. Otherwise a String read where an int was written, for example, misaligns the
     * rest of the parcel.
     */
    protected PolicyDetailBean1(Parcel in) {
        id = in.readInt();
        status = in.readInt();
        status_text = in.readString();
        is_pay = in.readInt();
        is_pay_text = in.readString();
        // Any nonzero byte reads as true; a parcel written with next_pay_status true carries 1,
        // and 1 != 0 restores true.
        next_pay_status = in.readByte() != 0;
        next_pay = in.readString();
        payment_period = in.readString();
        total_coverage = in.readString();
        duration_type = in.readString();
        duration_time = in.readString();
        duration_start_time = in.readString();
        duration_end_time = in.readString();
        // Back to an int after a run of seven strings; writeToParcel has the same run in the same
        // place.
        product_id = in.readInt();
        product_type = in.readString();
        product_name = in.readString();
        company_id = in.readInt();
        company_name = in.readString();
        company_fullname = in.readString();
        company_url = in.readString();
        company_phone = in.readString();
        broker_name = in.readString();
        broker_mobile = in.readString();
        policy_holder = in.readString();
        policy_number = in.readString();
        insured = in.readString();
        year_premium = in.readString();
        // The final int and String pair, family_id then family_name, closes the sequence; nothing
        // is read after it.
        family_id = in.readInt();
        family_name = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an object from parcelled data and newArray to
     * allocate a typed array of a given size. The class must expose this public static field named
     * CREATOR so that lookup can find it.
     */
    public static final Creator<PolicyDetailBean1> CREATOR = new Creator<PolicyDetailBean1>() {
        @Override
        public PolicyDetailBean1 createFromParcel(Parcel in) {
            return new PolicyDetailBean1(in);
        }

        @Override
        public PolicyDetailBean1[] newArray(int size) {
            // Slots start null; the caller fills them.
            return new PolicyDetailBean1[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public String getIs_pay_text() {
        return is_pay_text;
    }

    public void setIs_pay_text(String is_pay_text) {
        this.is_pay_text = is_pay_text;
    }

    /**
     * Accessor named isNext_pay_status for the boolean field, following the is-prefix convention.
     */
    public boolean isNext_pay_status() {
        return next_pay_status;
    }

    public void setNext_pay_status(boolean next_pay_status) {
        this.next_pay_status = next_pay_status;
    }

    public String getNext_pay() {
        return next_pay;
    }

    public void setNext_pay(String next_pay) {
        this.next_pay = next_pay;
    }

    public String getPayment_period() {
        return payment_period;
    }

    public void setPayment_period(String payment_period) {
        this.payment_period = payment_period;
    }

    public String getTotal_coverage() {
        return total_coverage;
    }

    public void setTotal_coverage(String total_coverage) {
        this.total_coverage = total_coverage;
    }

    public String getDuration_type() {
        return duration_type;
    }

    public void setDuration_type(String duration_type) {
        this.duration_type = duration_type;
    }

    public String getDuration_time() {
        return duration_time;
    }

    public void setDuration_time(String duration_time) {
        this.duration_time = duration_time;
    }

    public String getDuration_start_time() {
        return duration_start_time;
    }

    public void setDuration_start_time(String duration_start_time) {
        this.duration_start_time = duration_start_time;
    }

    public String getDuration_end_time() {
        return duration_end_time;
    }

    public void setDuration_end_time(String duration_end_time) {
        this.duration_end_time = duration_end_time;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_fullname() {
        return company_fullname;
    }

    public void setCompany_fullname(String company_fullname) {
        this.company_fullname = company_fullname;
    }

    public String getCompany_url() {
        return company_url;
    }

    public void setCompany_url(String company_url) {
        this.company_url = company_url;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public String getBroker_mobile() {
        return broker_mobile;
    }

    public void setBroker_mobile(String broker_mobile) {
        this.broker_mobile = broker_mobile;
    }

    public String getPolicy_holder() {
        return policy_holder;
    }

    public void setPolicy_holder(String policy_holder) {
        this.policy_holder = policy_holder;
    }

    public String getPolicy_number() {
        return policy_number;
    }

    public void setPolicy_number(String policy_number) {
        this.policy_number = policy_number;
    }

    public String getInsured() {
        return insured;
    }

    public void setInsured(String insured) {
        this.insured = insured;
    }

    public String getYear_premium() {
        return year_premium;
    }

    public void setYear_premium(String year_premium) {
        this.year_premium = year_premium;
    }

    /**
     * family_id and family_name are set separately; nothing here keeps them consistent with each
     * other.
     */
    public int getFamily_id() {
        return family_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field once in declaration order, which is also the order the Parcel constructor
     * reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(status);
        dest.writeString(status_text);
        dest.writeInt(is_pay);
        dest.writeString(is_pay_text);
        // Encodes the boolean as 1 or 0 because the constructor reads it back with readByte.
        dest.writeByte((byte) (next_pay_status ? 1 : 0));
        dest.writeString(next_pay);
        dest.writeString(payment_period);
        dest.writeString(total_coverage);
        dest.writeString(duration_type);
        dest.writeString(duration_time);
        dest.writeString(duration_start_time);
        dest.writeString(duration_end_time);
        dest.writeInt(product_id);
        dest.writeString(product_type);
        dest.writeString(product_name);
        dest.writeInt(company_id);
        dest.writeString(company_name);
        dest.writeString(company_fullname);
        dest.writeString(company_url);
        dest.writeString(company_phone);
        dest.writeString(broker_name);
        dest.writeString(broker_mobile);
        dest.writeString(policy_holder);
        dest.writeString(policy_number);
        dest.writeString(insured);
        dest.writeString(year_premium);
        // Trailing int then String; a reader that stops early or reads past family_name would fall
        // out of step with this layout.
        dest.writeInt(family_id);
        dest.writeString(family_name);
    }
}
