/*
 * Holds one int id, read and written through accessors named getFamily_id and setFamily_id.
 */
package com.ixtetix.baodanhezi.model.bean;

public class AddFamilyBean {
    private int id;

    public int getFamily_id() {
        return id;
    }

    public void setFamily_id(int id) {
        this.id = id;
    }
}
