package com.ixtetix.baodanhezi.model.bean;

/** Answer of logout and of changing the mobile: the new anonymous session. */
public class LogoutBean {

    private String access_token;
    private String login;

    public String getAccess_token() {
        return access_token;
    }

    public String getLogin() {
        return login;
    }
}
