/*
 * Base of the response beans. Gson fills result_code and result_msg from the JSON keys of the same
 * names, and an absent result_code leaves the int at 0.
 */
package com.ixtetix.baodanhezi.api.helper.base;

/**
 * The envelope every response shares: result_code (0 is success) and result_msg.
 */
public class ResultSupport {

    protected int result_code;
    protected String result_msg;

    public int getResult_code() {
        return result_code;
    }

    public void setResult_code(int result_code) {
        this.result_code = result_code;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public void setResult_msg(String result_msg) {
        this.result_msg = result_msg;
    }
}
