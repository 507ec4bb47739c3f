/*
 * Holds a login result: bind and login values as Strings, a LoginBean.UserInfoBean, an
 * access_token and a userwx_id, each exposed through plain getters and setters.
 */
package com.ixtetix.baodanhezi.model.bean;

public class WxLoginBean {

    /**
     * bind and login are Strings rather than booleans, so callers compare their text and must
     * allow for null when a value is absent.
     */
    private String bind;
    private String login;
    /**
     * user_info reuses the nested type from LoginBean and stays null until setUser_info runs.
     */
    private LoginBean.UserInfoBean user_info;
    private String access_token;
    private String userwx_id;

    public String getBind() {
        return bind;
    }

    public void setBind(String bind) {
        this.bind = bind;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getUserwx_id() {
        return userwx_id;
    }

    public void setUserwx_id(String userwx_id) {
        this.userwx_id = userwx_id;
    }

    public LoginBean.UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(LoginBean.UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }
}
