package com.ixtetix.baodanhezi.model.bean;

/** Answer of the add calls: the id of the record the server created. */
public class DataId {

    private String id;

    public String getId() {
        return id;
    }
}
