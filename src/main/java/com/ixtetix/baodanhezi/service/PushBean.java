package com.ixtetix.baodanhezi.service;

/** Payload of a push message: code names the screen to open, push_id the record it shows. */
public class PushBean {

    private int code;
    private int push_id;

    public int getCode() {
        return code;
    }

    public int getPush_id() {
        return push_id;
    }
}
