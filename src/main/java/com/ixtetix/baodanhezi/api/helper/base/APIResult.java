/*
 * Carries a typed payload alongside the result code and message held by ResultSupport, with
 * factories for failure and success results.
 */
package com.ixtetix.baodanhezi.api.helper.base;

public class APIResult<T> extends ResultSupport {

    protected T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public static <U> APIResult<U> newFailResult(String resultCode, String resultMsg, U data) {
        APIResult<U> result = new APIResult<>();
        // The code arrives as a string and is parsed, so a null or non-numeric code throws
        // NumberFormatException.
        result.setResult_code(Integer.parseInt(resultCode));
        result.setResult_msg(resultMsg);
        result.setData(data);
        return result;
    }

    public static <U> APIResult<U> newFailResult(String resultCode, String resultMsg) {
        APIResult<U> result = new APIResult<>();
        result.setResult_code(Integer.parseInt(resultCode));
        result.setResult_msg(resultMsg);
        return result;
    }

    /**
     * Sets no code or message, leaving them at whatever ResultSupport starts with.
     */
    public static <U> APIResult<U> newSuccessResult(U data) {
        APIResult<U> result = new APIResult<>();
        result.setData(data);
        return result;
    }

}
