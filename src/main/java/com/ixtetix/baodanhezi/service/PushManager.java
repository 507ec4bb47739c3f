/*
 * Static helpers that turn a push JSON payload into a system notification. pushReceive maps the
 * push code to an Intent, wraps it in an activity PendingIntent and posts a notification whose
 * text is the payload's content field. openNatActivity routes the tap through NotificationReceiver
 * as a broadcast instead. Both notification paths end in wakeLock.
 */
package com.ixtetix.baodanhezi.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.MyApplication;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.NotificationBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.ui.activity.me.FeedBackHisActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.MyPolicyActivity;
import com.ixtetix.baodanhezi.utils.NotificationUtils;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.JsonUtils;

import org.greenrobot.eventbus.EventBus;

public class PushManager {

    public static void pushReceive(Context context, String data) {
        PushBean pushBean = GsonQuick.toObject(data, PushBean.class);
        // The inner call builds the target Intent from the code and push id; the outer overload
        // gets isBackGround true, so it posts a notification rather than starting the activity.
        openActivity(context, data, R.mipmap.app_logo, openActivity(context, pushBean.getCode(), pushBean.getPush_id()), true);
    }


    private static void openActivity(Context context, String data, int id, Intent intent, boolean isBackGround) {
        if (isBackGround) {
            // Request code 0 with FLAG_UPDATE_CURRENT means a later push whose intent matches
            // reuses this PendingIntent and updates its extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            sendPush(context, data, pendingIntent, id);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * In the background the tap is routed through NotificationReceiver with the push code and id.
     * In the foreground the intent is started only when it names a component.
     */
    public static void openNatActivity(Context context, String data, int id, boolean isBackGround) {
        Intent intent = new Intent();
        // The payload is parsed here only for its code and push id, which decide the receiver's
        // routing.
        PushBean pushBean = GsonQuick.toObject(data, PushBean.class);
        if (isBackGround)
            sendPush(context, data, pushBean.getCode(), pushBean.getPush_id(), id);
        else if (intent.getComponent() != null) {
            context.startActivity(intent);
        }
    }


    /**
     * Codes 0, 2 and 3 set an explicit target class. Codes 1, 4, 5 and any other code leave the
     * Intent without a component. Code 1 only stores the push id in SharedPreferences, while 4 and
     * 5 post a tab EventBean right away, when the notification is built rather than when it is
     * tapped.
     */
    public static Intent openActivity(Context context, int anInt, int push_id) {
        Intent intent = new Intent();
        switch (anInt) {
            case 0:
                intent.setClass(context, MainActivity.class);
                break;
            case 1:
                // the policy detail is opened later from the stored id
                SPUtils.getInstance().put("IsPolicyDetail", push_id);
                break;
            case 2:
                intent.setClass(context, MyPolicyActivity.class);
                break;
            case 3:
                intent.setClass(context, FeedBackHisActivity.class);
                break;
            case 4:
                EventBus.getDefault().post(new EventBean("message_tab"));
                break;
            case 5:
                EventBus.getDefault().post(new EventBean("two_tab"));
                break;
        }
        return intent;

    }

    private static void pushNotification(Context context, String data, int id, boolean isBackGround) {
        Intent intent = new Intent();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (isBackGround) {
            sendPush(context, data, pendingIntent, id);
        }

    }

    private static void sendPush(Context context, String data, int code, int push_id, int ico) {

        Intent intent = new Intent(context, NotificationReceiver.class);
        Bundle pushBundle = new Bundle();
        pushBundle.putInt("push_code", code);
        pushBundle.putInt("push_id", push_id);
        // NotificationReceiver routes by the push JSON it reads under "data".
        pushBundle.putString("data", data);
        intent.putExtras(pushBundle);

        // The payload is parsed a second time, through JsonUtils into NotificationBean, to get the
        // notification text.
        NotificationBean notificationBean = JsonUtils.deserialize(data, NotificationBean.class);

        String content = notificationBean.getContent();
        // The request code is the push code, so pushes with the same code share one broadcast
        // PendingIntent. FLAG_UPDATE_CURRENT then replaces its extras, so two code-2 pushes leave
        // both notifications carrying the second payload.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, code, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationUtils mNotificationUtils = new NotificationUtils(context);
        // The title is a fixed string, and the body is the payload's content field.
        mNotificationUtils.sendNotificationIntent("保单盒子", content, broadcast);
        wakeLock();

    }

    private static void sendPush(Context context, String data, PendingIntent broadcast, int ico) {
        String content = JsonUtils.deserialize(data, NotificationBean.class).getContent();
        NotificationUtils mNotificationUtils = new NotificationUtils(context);
        mNotificationUtils.sendNotificationIntent("保单盒子", content, broadcast);
        wakeLock();
    }

    /**
     * ACQUIRE_CAUSES_WAKEUP turns the screen on when it is off, and releasing the lock at once
     * lets the normal screen timeout apply; when the screen is already on, nothing is acquired.
     */
    public static void wakeLock() {
        PowerManager powerManager = (PowerManager) MyApplication.getContext().getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "wakeLock");
        boolean screenOn = powerManager.isScreenOn();
        if (!screenOn) {
            wakeLock.acquire();
            wakeLock.release();
        }

    }

}
