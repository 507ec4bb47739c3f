package com.ixtetix.baodanhezi.model.bean;

/** One insured person of a policy form, sent in the "insured" JSON list. */
public class AddInsuredBean {

    private String id;
    private String name;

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
}
