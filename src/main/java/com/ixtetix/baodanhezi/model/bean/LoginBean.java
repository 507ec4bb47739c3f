package com.ixtetix.baodanhezi.model.bean;

/**
 * Answer of the login calls: the session token, the user, and "yes"/"no" flags for login and WeChat
 * binding.
 */
public class LoginBean {

    private String access_token;
    private String login;
    private String bind;
    private UserInfoBean user_info;

    public String getAccess_token() {
        return access_token;
    }

    public String getLogin() {
        return login;
    }

    public String getBind() {
        return bind;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /** The logged-in user; sex 1 male, 2 female. */
    public static class UserInfoBean {

        private int user_id;
        private String family_id;
        private String mobile;
        private String nickname;
        private String image;
        private int sex;

        public int getUser_id() {
            return user_id;
        }

        public String getFamily_id() {
            return family_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImage() {
            return image;
        }

        public int getSex() {
            return sex;
        }
    }
}
