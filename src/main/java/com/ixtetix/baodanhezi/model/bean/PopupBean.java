package com.ixtetix.baodanhezi.model.bean;

/**
 * A popup the server asks the app to show at start. type 1 is an image popup (a tap opens
 * request_url, or the screen named by jump_type), type 2 a text dialog with two buttons.
 */
public class PopupBean {

    private int type;
    private int jump_type;
    private String image;
    private String request_url;
    private String title;
    private String message;
    private String left_msg;
    private String right_msg;
    private String left_url;
    private String right_url;

    public int getType() {
        return type;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getImage() {
        return image;
    }

    public String getRequest_url() {
        return request_url;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getLeft_msg() {
        return left_msg;
    }

    public String getRight_msg() {
        return right_msg;
    }

    public String getLeft_url() {
        return left_url;
    }

    public String getRight_url() {
        return right_url;
    }
}
