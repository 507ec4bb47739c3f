package com.ixtetix.baodanhezi.model.bean;

/** WeChat's answer to the code exchange: its access token and the user's openid. */
public class WeixinBean {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
