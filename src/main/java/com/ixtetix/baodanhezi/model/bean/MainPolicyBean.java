package com.ixtetix.baodanhezi.model.bean;

import java.io.Serializable;

/**
 * One item of the main cover (保障项) of a policy: built by the add/edit forms and read back from the
 * policy detail. Serializable because lists of it travel in a Bundle.
 */
public class MainPolicyBean implements Serializable {

    private String id;
    private String name;
    private String coverage;
    /** Coverage unit code, 1 to 4. */
    private int coverage_type;
    /** Coverage unit text for coverage_type. */
    private String coverage_type_detail;
    private String insured;
    private String premium;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public void setCoverage_type(int coverage_type) {
        this.coverage_type = coverage_type;
    }

    public String getCoverage_type_detail() {
        return coverage_type_detail;
    }

    public String getInsured() {
        return insured;
    }

    public void setInsured(String insured) {
        this.insured = insured;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
