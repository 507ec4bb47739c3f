package com.ixtetix.baodanhezi.model.bean;

/** One choice of the protection-period grid: an id code and its label. */
public class AddProtectTimeBean {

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
