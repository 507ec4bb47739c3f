/*
 * Holds the WeChat user profile as strings that are only read through getters; with no setter or
 * constructor, only a reflective parser can fill the fields.
 */
package com.ixtetix.baodanhezi.model.bean;

/** WeChat's user info. */
public class WeixinUserInfoBean {

    /**
     * The fields have no initializer, so any key the parser does not fill stays null.
     */
    private String openid;
    private String unionid;
    private String nickname;
    private String sex;
    private String city;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getCity() {
        return city;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
