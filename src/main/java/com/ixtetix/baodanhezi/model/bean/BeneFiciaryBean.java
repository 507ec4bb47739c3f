package com.ixtetix.baodanhezi.model.bean;

import java.io.Serializable;

/**
 * One beneficiary (受益人) of a policy with its share in percent. Serializable because lists of it
 * travel in a Bundle.
 */
public class BeneFiciaryBean implements Serializable {

    private String id;
    private String name;
    /** Share in percent as typed, e.g. "30"; may be empty. */
    private String proportion;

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

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
