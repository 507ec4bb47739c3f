package com.ixtetix.baodanhezi.api.helper;

/**
 * A response whose envelope carries a nonzero result_code; thrown by the response converter.
 */
public class ResultException extends RuntimeException {

    private int code;
    private String msg;

    public ResultException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
