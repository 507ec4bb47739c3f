package com.ixtetix.baodanhezi.model.bean;

import java.io.Serializable;

/**
 * One rider (附加险) of a policy: built by the add/edit forms and sent as JSON, and read back from the
 * policy detail. Serializable because the edit screens pass lists of it in a Bundle.
 */
public class AddPolicyBean implements Serializable {

    /** Row id of a saved rider; empty for a new one. */
    private String id;
    private String name;
    /** Product type id chosen for the rider. */
    private String type;
    /** Product type name the server shows for type. */
    private String type_name;
    private String coverage;
    /** Coverage unit code, 1 to 4. */
    private int coverage_type;
    /** Coverage unit text for coverage_type. */
    private String coverage_type_detail;
    private String insured;
    private String premium;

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

    public void setType(String type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public int getCoverage_type() {
        return coverage_type;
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
}
