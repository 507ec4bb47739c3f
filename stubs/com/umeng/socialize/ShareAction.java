/*
 * Stand-in for Umeng share (com.umeng.socialize): only the members this app calls, written from
 * its callers. No network: picking a platform on the board hands the share to that platform's app
 * and reports the outcome to the callback.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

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
     * that platform; closing the board with "取消" shares nothing and reports onCancel with no
     * platform (null).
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
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel(null);
                    }
                })
                .show();
    }

    /**
     * Hands the text and the link to the platform's app (an ACTION_SEND in its package) and
     * reports onResult; without that app installed it reports onError.
     */
    private void share(SHARE_MEDIA platform) {
        callback.onStart(platform);
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            callback.onError(platform, new Throwable("没有安装" + platform.getLabel() + "客户端"));
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setPackage(platform.getPackageName());
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, web == null ? text : web.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, web == null ? text : text + " " + web.getUrl());
        activity.startActivity(send);
        callback.onResult(platform);
    }
}
