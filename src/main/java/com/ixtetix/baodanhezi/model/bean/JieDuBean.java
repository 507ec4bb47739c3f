package com.ixtetix.baodanhezi.model.bean;

import java.io.Serializable;

/**
 * The interpretation (解读) entry of a policy detail: type tells what a tap on it does, the servicer
 * fields are for the WeChat contact. Serializable as part of PolicyDetailNewBean.
 */
public class JieDuBean implements Serializable {

    private int type;
    private int jiedu_id;
    private String image;
    private String price;
    private String servicer_name;
    private String servicer_wx;
    private String servicer_qrcode;

    public int getType() {
        return type;
    }

    public int getJiedu_id() {
        return jiedu_id;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getServicer_name() {
        return servicer_name;
    }

    public String getServicer_wx() {
        return servicer_wx;
    }

    public String getServicer_qrcode() {
        return servicer_qrcode;
    }
}
