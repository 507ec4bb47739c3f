/*
 * Stand-in for Umeng share (com.umeng.socialize): only the members this app calls, written from
 * its callers. No network, no real share.
 */
package com.umeng.socialize.bean;

/**
 * The share platforms the app offers. Each has the name the callers compare against, the label
 * shown on the share board and the package of the app that would do the share.
 */
public enum SHARE_MEDIA {
    WEIXIN("wxsession", "微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("wxtimeline", "微信朋友圈", "com.tencent.mm"),
    QQ("qq", "QQ", "com.tencent.mobileqq");

    private final String name;
    private final String label;
    private final String packageName;

    SHARE_MEDIA(String name, String label, String packageName) {
        this.name = name;
        this.label = label;
        this.packageName = packageName;
    }

    /** The platform's short name, e.g. "wxsession" for a WeChat chat. */
    public String getName() {
        return name;
    }

    /** The text shown for this platform on the share board. */
    public String getLabel() {
        return label;
    }

    /** The package of the app that handles this platform. */
    public String getPackageName() {
        return packageName;
    }
}
