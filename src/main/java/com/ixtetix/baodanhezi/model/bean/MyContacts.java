package com.ixtetix.baodanhezi.model.bean;

/**
 * A contact picked from the address book: errorCode 0 with its name and phone, or non-zero when
 * nothing was picked.
 */
public class MyContacts {

    private int errorCode;
    private String name;
    private String phone;

    public int getErrorCode() {
        return errorCode;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
