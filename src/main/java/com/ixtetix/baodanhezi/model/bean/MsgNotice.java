package com.ixtetix.baodanhezi.model.bean;

/** The message-notification switch: status 1 on, 2 off. */
public class MsgNotice {

    private int status;

    public int getStatus() {
        return status;
    }
}
