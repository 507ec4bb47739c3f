/*
 * Stand-in for Umeng share (com.umeng.socialize): only the members this app calls, written from
 * its callers. No network, no real share: picking a platform on the board reports onStart and
 * then onResult to the callback.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * One share: text and a web card for the platforms on the display list, told to a callback.
 */
public class ShareAction {

    private final Activity activity;
    private String text;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /** The platforms the share board offers, in this order. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Shows the share board: one row per platform of the display list. Picking a row shares to
     * that platform; closing the board shares nothing.
     */
    public void open(ShareBoardConfig config) {
        String[] labels = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            labels[i] = displayList[i].getLabel();
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(displayList[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Hands the content to the platform; here that is only the report to the callback. */
    private void share(SHARE_MEDIA platform) {
        callback.onStart(platform);
        callback.onResult(platform);
    }
}
