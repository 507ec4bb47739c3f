/*
 * Holds one policy's full detail as plain mutable state. Scalar fields cover status, payment,
 * coverage, duration, product, company, broker, people and family. Lists hold images, added
 * policies, insured people, beneficiaries, main policies and records, and one nested JieDuBean
 * completes it. Each getter returns its field exactly as stored and each setter overwrites it,
 * with no checks, conversion or copying. Many values come as a raw field plus a matching _text
 * field, and the bean never derives one from the other, so whoever fills it must set both.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers an instance only if every object it reaches is Serializable too: Java
 * serialization throws NotSerializableException when a non-null jiedu object, or any element in
 * the AddPolicyBean, DropBean, BeneFiciaryBean, MainPolicyBean or RecordBean lists, belongs to a
 * class that is not. The String, int and boolean fields pose no such problem.
 */
public class PolicyDetailNewBean implements Serializable {


    /**
     * id, status, is_pay, product_id, company_id, family_id, unpay_year, protect_time_type and
     * payment_type are primitive ints, so a value that was never set reads as 0 rather than null,
     * and a caller cannot tell "unset" from a real 0.
     */
    private int id;
    private int status;
    /**
     * status_text and is_pay_text are stored apart from the codes status and is_pay. Changing
     * status through setStatus leaves status_text unchanged, so the two stay consistent only if
     * both setters are called.
     */
    private String status_text;
    private int is_pay;
    private String is_pay_text;
    /**
     * next_pay_status is a primitive boolean and so defaults to false. By contrast is_pay is an
     * int and is_extend a String, so these three flags are tested in three different ways.
     */
    private boolean next_pay_status;
    /**
     * img and img_small are independent lists with nothing tying their sizes or order together. An
     * index that is valid in one may be out of range in the other.
     */
    private List<String> img;
    private List<String> img_small;
    /**
     * total_coverage_type, year_premium_type and their _text and _detail_text siblings are plain
     * Strings kept verbatim. The bean never maps a type value to its text.
     */
    private String total_coverage_type;
    private String year_premium_type;
    private String insured_birthday;
    private String year_premium_detail_text;
    private String year_premium_text;
    private String total_coverage_detail_text;
    private String total_coverage_text;
    private String next_pay;
    private String next_pay_text;
    private String payment_period;
    /**
     * Amounts such as total_coverage and year_premium are held as Strings. Any arithmetic or
     * comparison needs parsing by the caller, and a null or non-numeric value fails there, not
     * when it is set here.
     */
    private String total_coverage;
    private String year_premium;
    /**
     * The four duration_ fields are separate Strings, and nothing checks that duration_start_time
     * precedes duration_end_time or that duration_time agrees with them.
     */
    private String duration_type;
    private String duration_time;
    private String duration_start_time;
    private String duration_end_time;
    private String share_url;
    /**
     * is_extend is a String rather than a boolean, so callers compare its text. A null value gives
     * a NullPointerException if the caller calls equals on it rather than on a constant.
     */
    private String is_extend;
    private String extend_time;
    private String extend_time_type;
    private String payment_type_time;
    /**
     * start_time, end_time and protect_time exist alongside the duration_ fields, and the bean
     * keeps no relation between the two sets.
     */
    private String start_time;
    private String end_time;
    private String protect_time;
    /**
     * product_id is an int, while product_type, product_type2 and product_type_large are three
     * independent Strings that are set one by one.
     */
    private int product_id;
    private String product_type2;
    private String product_type;
    private String product_name;
    private int company_id;
    private String company_name;
    private String company_fullname;
    private String company_url;
    private String company_phone;
    private String broker_name;
    private String broker_mobile;
    /**
     * The insured person appears three ways: the insured String, the insured_arr list of DropBean
     * and the insured_str String. Each is set separately and none is rebuilt from another.
     */
    private String policy_holder;
    private String policy_number;
    private String insured;
    private int family_id;
    private String family_name;
    private String total_payment_period;
    /**
     * unpay_year is an int while already_year and total_payment_period are Strings. Relating them
     * needs parsing by the caller, and the bean enforces no sum between them.
     */
    private int unpay_year;
    private String already_year;
    private String payment_bank;
    private String payment_card;
    private String content;
    /**
     * image is a third list of Strings, distinct from img and img_small, with its own getter and
     * setter.
     */
    private List<String> image;
    /**
     * add_policy, insured_arr, beneficiary_arr and main are null until their setters run. Code
     * that iterates them must handle null, which differs from an empty list.
     */
    private List<AddPolicyBean> add_policy;
    private int protect_time_type;
    private int payment_type;
    private String total_payment_period_type;
    private List<DropBean> insured_arr;
    private List<BeneFiciaryBean> beneficiary_arr;
    private List<MainPolicyBean> main;
    private String insured_str;
    private String beneficiary_str;
    /**
     * record_small and record_all are two separate lists, and the smaller is not cut from the
     * larger here. record_is_zhedie is just a boolean stored beside them and does not switch
     * between them.
     */
    private List<RecordBean> record_small;
    private List<RecordBean> record_all;
    private boolean record_is_zhedie;
    private String pay_time_text;
    private String pay_time;
    private String year_premium_type_text;
    private String total_coverage_type_text;
    private String product_type_large;
    /**
     * bf, bf_text, bf_total and bf_total_text are four independent Strings, so setting bf_total
     * leaves bf_total_text unchanged.
     */
    private String bf;
    private String bf_text;
    private String bf_total;
    private String bf_total_text;
    /**
     * jiedu is a single nested object that stays null until setJiedu is called.
     */
    private JieDuBean jiedu;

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
     * Because this boolean getter uses the is prefix, JavaBeans introspection reports a property
     * named next_pay_status. The same holds for isRecord_is_zhedie.
     */
    public boolean isNext_pay_status() {
        return next_pay_status;
    }

    public void setNext_pay_status(boolean next_pay_status) {
        this.next_pay_status = next_pay_status;
    }

    /**
     * The stored list itself is returned, not a copy, so adding or removing items through it
     * changes the bean. Every list getter in this class behaves the same way.
     */
    public List<String> getImg() {
        return img;
    }

    /**
     * The caller's list reference is kept, not copied, so the caller's later edits show through
     * getImg. Passing null makes getImg return null.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }

    public List<String> getImg_small() {
        return img_small;
    }

    public void setImg_small(List<String> img_small) {
        this.img_small = img_small;
    }

    public String getTotal_coverage_type() {
        return total_coverage_type;
    }

    public void setTotal_coverage_type(String total_coverage_type) {
        this.total_coverage_type = total_coverage_type;
    }

    public String getYear_premium_type() {
        return year_premium_type;
    }

    public void setYear_premium_type(String year_premium_type) {
        this.year_premium_type = year_premium_type;
    }

    public String getInsured_birthday() {
        return insured_birthday;
    }

    public void setInsured_birthday(String insured_birthday) {
        this.insured_birthday = insured_birthday;
    }

    public String getYear_premium_detail_text() {
        return year_premium_detail_text;
    }

    public void setYear_premium_detail_text(String year_premium_detail_text) {
        this.year_premium_detail_text = year_premium_detail_text;
    }

    public String getYear_premium_text() {
        return year_premium_text;
    }

    public void setYear_premium_text(String year_premium_text) {
        this.year_premium_text = year_premium_text;
    }

    public String getTotal_coverage_detail_text() {
        return total_coverage_detail_text;
    }

    public void setTotal_coverage_detail_text(String total_coverage_detail_text) {
        this.total_coverage_detail_text = total_coverage_detail_text;
    }

    public String getTotal_coverage_text() {
        return total_coverage_text;
    }

    public void setTotal_coverage_text(String total_coverage_text) {
        this.total_coverage_text = total_coverage_text;
    }

    public String getNext_pay() {
        return next_pay;
    }

    public void setNext_pay(String next_pay) {
        this.next_pay = next_pay;
    }

    public String getNext_pay_text() {
        return next_pay_text;
    }

    public void setNext_pay_text(String next_pay_text) {
        this.next_pay_text = next_pay_text;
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

    public String getYear_premium() {
        return year_premium;
    }

    public void setYear_premium(String year_premium) {
        this.year_premium = year_premium;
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

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getIs_extend() {
        return is_extend;
    }

    public void setIs_extend(String is_extend) {
        this.is_extend = is_extend;
    }

    public String getExtend_time() {
        return extend_time;
    }

    public void setExtend_time(String extend_time) {
        this.extend_time = extend_time;
    }

    public String getExtend_time_type() {
        return extend_time_type;
    }

    public void setExtend_time_type(String extend_time_type) {
        this.extend_time_type = extend_time_type;
    }

    public boolean isRecord_is_zhedie() {
        return record_is_zhedie;
    }

    public String getPayment_type_time() {
        return payment_type_time;
    }

    public void setPayment_type_time(String payment_type_time) {
        this.payment_type_time = payment_type_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getProtect_time() {
        return protect_time;
    }

    public void setProtect_time(String protect_time) {
        this.protect_time = protect_time;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_type2() {
        return product_type2;
    }

    public void setProduct_type2(String product_type2) {
        this.product_type2 = product_type2;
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

    public String getTotal_payment_period() {
        return total_payment_period;
    }

    public void setTotal_payment_period(String total_payment_period) {
        this.total_payment_period = total_payment_period;
    }

    /**
     * Returns 0 both when the value was set to 0 and when it was never set.
     */
    public int getUnpay_year() {
        return unpay_year;
    }

    public void setUnpay_year(int unpay_year) {
        this.unpay_year = unpay_year;
    }

    public String getAlready_year() {
        return already_year;
    }

    public void setAlready_year(String already_year) {
        this.already_year = already_year;
    }

    public String getPayment_bank() {
        return payment_bank;
    }

    public void setPayment_bank(String payment_bank) {
        this.payment_bank = payment_bank;
    }

    public String getPayment_card() {
        return payment_card;
    }

    public void setPayment_card(String payment_card) {
        this.payment_card = payment_card;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImage() {
        return image;
    }

    /**
     * Returns the stored add_policy list or null. Its setter sits further down, after
     * setTotal_payment_period_type.
     */
    public List<AddPolicyBean> getAdd_policy() {
        return add_policy;
    }

    public int getProtect_time_type() {
        return protect_time_type;
    }

    public void setProtect_time_type(int protect_time_type) {
        this.protect_time_type = protect_time_type;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public String getTotal_payment_period_type() {
        return total_payment_period_type;
    }

    public void setTotal_payment_period_type(String total_payment_period_type) {
        this.total_payment_period_type = total_payment_period_type;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public void setAdd_policy(List<AddPolicyBean> add_policy) {
        this.add_policy = add_policy;
    }

    public List<DropBean> getInsured_arr() {
        return insured_arr;
    }

    public void setInsured_arr(List<DropBean> insured_arr) {
        this.insured_arr = insured_arr;
    }

    public List<BeneFiciaryBean> getBeneficiary_arr() {
        return beneficiary_arr;
    }

    public void setBeneficiary_arr(List<BeneFiciaryBean> beneficiary_arr) {
        this.beneficiary_arr = beneficiary_arr;
    }

    public List<MainPolicyBean> getMain() {
        return main;
    }

    public void setMain(List<MainPolicyBean> main) {
        this.main = main;
    }

    public String getInsured_str() {
        return insured_str;
    }

    public void setInsured_str(String insured_str) {
        this.insured_str = insured_str;
    }

    public String getBeneficiary_str() {
        return beneficiary_str;
    }

    public void setBeneficiary_str(String beneficiary_str) {
        this.beneficiary_str = beneficiary_str;
    }

    public List<RecordBean> getRecord_small() {
        return record_small;
    }

    public void setRecord_small(List<RecordBean> record_small) {
        this.record_small = record_small;
    }

    public List<RecordBean> getRecord_all() {
        return record_all;
    }

    public void setRecord_all(List<RecordBean> record_all) {
        this.record_all = record_all;
    }

    /**
     * Writes the same field that isRecord_is_zhedie reads further up. The getter and setter are
     * split apart in the file but form one property.
     */
    public void setRecord_is_zhedie(boolean record_is_zhedie) {
        this.record_is_zhedie = record_is_zhedie;
    }

    public String getPay_time_text() {
        return pay_time_text;
    }

    public void setPay_time_text(String pay_time_text) {
        this.pay_time_text = pay_time_text;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getYear_premium_type_text() {
        return year_premium_type_text;
    }

    public void setYear_premium_type_text(String year_premium_type_text) {
        this.year_premium_type_text = year_premium_type_text;
    }

    public String getTotal_coverage_type_text() {
        return total_coverage_type_text;
    }

    public void setTotal_coverage_type_text(String total_coverage_type_text) {
        this.total_coverage_type_text = total_coverage_type_text;
    }

    public String getProduct_type_large() {
        return product_type_large;
    }

    public void setProduct_type_large(String product_type_large) {
        this.product_type_large = product_type_large;
    }

    public String getBf() {
        return bf;
    }

    public void setBf(String bf) {
        this.bf = bf;
    }

    public String getBf_text() {
        return bf_text;
    }

    public void setBf_text(String bf_text) {
        this.bf_text = bf_text;
    }

    public String getBf_total_text() {
        return bf_total_text;
    }

    public void setBf_total_text(String bf_total_text) {
        this.bf_total_text = bf_total_text;
    }

    public String getBf_total() {
        return bf_total;
    }

    public void setBf_total(String bf_total) {
        this.bf_total = bf_total;
    }

    /**
     * Returns null until setJiedu runs. Callers reading values inside the nested object must check
     * for that first.
     */
    public JieDuBean getJiedu() {
        return jiedu;
    }

    public void setJiedu(JieDuBean jiedu) {
        this.jiedu = jiedu;
    }
}
