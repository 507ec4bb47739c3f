/*
 * Carries a content string, an int os_type, a p_time string and a list of device_code strings,
 * each behind a getter and setter.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

public class NotificationBean {

    private String content;
    /**
     * os_type is an int while p_time stays text, so any time parsing happens outside this class.
     */
    private int os_type;
    private String p_time;
    private List<String> device_code;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getOs_type() {
        return os_type;
    }

    public void setOs_type(int os_type) {
        this.os_type = os_type;
    }

    public String getP_time() {
        return p_time;
    }

    public void setP_time(String p_time) {
        this.p_time = p_time;
    }

    public List<String> getDevice_code() {
        return device_code;
    }

    public void setDevice_code(List<String> device_code) {
        this.device_code = device_code;
    }

}
