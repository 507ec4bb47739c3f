package com.ixtetix.baodanhezi.model.bean;

/**
 * A WeChat SDK result posted on EventBus: type 1 login (with its code), 2 share, 3 pay; errCode is
 * WeChat's, 0 for success.
 */
public class WeiXin {

    private int type;
    private int errCode;
    private String code;

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
