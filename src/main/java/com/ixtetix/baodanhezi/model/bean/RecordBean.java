package com.ixtetix.baodanhezi.model.bean;

import java.io.Serializable;

/**
 * One year of a policy's payment record: status "1" paid, "2" not; is_click 1 when the user may
 * change it. Serializable as part of PolicyDetailNewBean.
 */
public class RecordBean implements Serializable {

    private int id;
    private String year;
    private String status;
    private int is_click;

    public int getId() {
        return id;
    }

    public String getYear() {
        return year;
    }

    public String getStatus() {
        return status;
    }

    public int getIs_click() {
        return is_click;
    }
}
