/*
 * Carries fourteen String settings: a click_ and unclick_ pair for each of index, policy, msg and
 * me, a click_color and unclick_color pair, plus add, add2, add_background and a bare me. Each
 * value is held exactly as given. Nothing parses, checks or defaults it, so an unset value reads
 * null. All fields are Strings, so Java serialization of an instance succeeds whatever they
 * contain.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.io.Serializable;

public class TabIconBean implements Serializable {
    private String add;
    /**
     * click_color and unclick_color are kept as raw Strings. A malformed value fails only where a
     * caller converts it, not when it is set here.
     */
    private String click_color;
    private String unclick_color;
    private String add2;
    private String add_background;
    /**
     * me is independent of click_me and unclick_me, and setting one of the three does not touch
     * the others.
     */
    private String me;
    private String click_me;
    private String unclick_me;
    private String click_msg;
    private String unclick_msg;
    private String click_policy;
    private String unclick_policy;
    private String click_index;
    private String unclick_index;

    /**
     * The getters and setters run in roughly the reverse order of the field declarations. Each one
     * still reads or writes only its same-named field.
     */
    public String getUnclick_index() {
        return unclick_index;
    }

    public void setUnclick_index(String unclick_index) {
        this.unclick_index = unclick_index;
    }

    public String getClick_index() {
        return click_index;
    }

    public void setClick_index(String click_index) {
        this.click_index = click_index;
    }

    public String getUnclick_policy() {
        return unclick_policy;
    }

    public void setUnclick_policy(String unclick_policy) {
        this.unclick_policy = unclick_policy;
    }

    public String getClick_policy() {
        return click_policy;
    }

    public void setClick_policy(String click_policy) {
        this.click_policy = click_policy;
    }

    public String getUnclick_msg() {
        return unclick_msg;
    }

    public void setUnclick_msg(String unclick_msg) {
        this.unclick_msg = unclick_msg;
    }

    public String getClick_msg() {
        return click_msg;
    }

    public void setClick_msg(String click_msg) {
        this.click_msg = click_msg;
    }

    public String getUnclick_me() {
        return unclick_me;
    }

    public void setUnclick_me(String unclick_me) {
        this.unclick_me = unclick_me;
    }

    public String getClick_me() {
        return click_me;
    }

    public void setClick_me(String click_me) {
        this.click_me = click_me;
    }

    public String getMe() {
        return me;
    }

    public void setMe(String me) {
        this.me = me;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getClick_color() {
        return click_color;
    }

    public void setClick_color(String click_color) {
        this.click_color = click_color;
    }

    public String getUnclick_color() {
        return unclick_color;
    }

    public void setUnclick_color(String unclick_color) {
        this.unclick_color = unclick_color;
    }

    public String getAdd2() {
        return add2;
    }

    public void setAdd2(String add2) {
        this.add2 = add2;
    }

    public String getAdd_background() {
        return add_background;
    }

    public void setAdd_background(String add_background) {
        this.add_background = add_background;
    }
}
