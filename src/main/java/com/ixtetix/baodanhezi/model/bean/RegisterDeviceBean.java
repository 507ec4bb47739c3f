package com.ixtetix.baodanhezi.model.bean;

/**
 * Answer of the device registration: the session token and whether it is logged in ("yes"/"no").
 */
public class RegisterDeviceBean {

    private String access_token;
    private String login;

    public String getAccess_token() {
        return access_token;
    }

    public String getLogin() {
        return login;
    }
}
