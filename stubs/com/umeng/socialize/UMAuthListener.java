/*
 * Stand-in for Umeng share (com.umeng.socialize): only the members this app calls, written from
 * its callers. No network, no real sign-in.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Told how an authorization action went: onStart, then one of onComplete, onError or onCancel.
 * The int is the action that ran.
 */
public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
