package com.ixtetix.baodanhezi.model.bean;

import java.io.Serializable;

/**
 * One option of a filter or picker list (family member, product type, status, order...).
 * Serializable because it is part of PolicyDetailNewBean.
 */
public class DropBean implements Serializable {

    private int id;
    private String name;
    /** Avatar or icon URL, where the list has one. */
    private String image;
    /** Whether the option is chosen. */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
