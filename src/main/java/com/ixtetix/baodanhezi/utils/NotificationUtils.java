package com.ixtetix.baodanhezi.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.ixtetix.baodanhezi.R;

/**
 * Posts the push notifications. From Android 8 on they go to the app's own channel.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "bdhz_push";
    private static final String CHANNEL_NAME = "推送消息";

    /**
     * Each notification gets its own id, so a new one does not replace the last.
     */
    private static int sNotificationId = 0;

    private final Context mContext;
    private final NotificationManager mManager;

    public NotificationUtils(Context context) {
        mContext = context;
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Shows a notification that opens nothing when tapped.
     */
    public void sendNotification(String title, String content) {
        mManager.notify(++sNotificationId, builder(title, content).build());
    }

    /**
     * Shows a notification that fires intent when tapped and then goes away.
     */
    public void sendNotificationIntent(String title, String content, PendingIntent intent) {
        Notification notification = builder(title, content)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build();
        mManager.notify(++sNotificationId, notification);
    }

    private NotificationCompat.Builder builder(String title, String content) {
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_logo)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis());
    }
}
