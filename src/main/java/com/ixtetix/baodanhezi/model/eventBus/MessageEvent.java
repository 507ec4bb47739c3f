package com.ixtetix.baodanhezi.model.eventBus;

/** EventBus event: the user's nickname and phone changed (login, logout, WeChat bind). */
public class MessageEvent {

    private String nickname;
    private String phone;

    public MessageEvent(String nickname, String phone) {
        this.nickname = nickname;
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }
}
