/*
 * Checks that PushManager.openNatActivity turns a JSON push into a posted notification, and that
 * sending that notification's content intent starts the screen chosen by the push's code. tapPush
 * builds the JSON and takes the newest notification from the shadow NotificationManager. It checks
 * that notification's text, fires its PendingIntent, lets the looper settle and returns the
 * application's next started activity. Codes 0 to 3 each map to one activity, and code 1 also
 * carries push_id as an extra. Codes 4 and 5 open MainActivity and post EventBean tags, which
 * onEvent collects into tabs while the test is registered on the default EventBus.
 */
package com.ixtetix.baodanhezi.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ixtetix.baodanhezi.AppTestBase;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.service.PushManager;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.ui.activity.me.FeedBackHisActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.MyPolicyActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** A push becomes a notification; tapping it opens the screen its code names. */
public class PushRoutesTest extends AppTestBase {

    /**
     * Gets tags only while this instance is registered on the default EventBus, which happens in
     * the tab-code test alone.
     */
    private final List<String> tabs = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBean event) {
        tabs.add(event.getTag());
    }

    /** Hands PushManager a push, taps the notification it posts and returns the screen that opens. */
    private Intent tapPush(int code, int pushId) throws Exception {
        // For code 1 and pushId 42 this gives {"code":1,"push_id":42,"content":"保单提醒1"}. The
        // content repeats the code so the text check below can tell each push's notification
        // apart.
        String json = "{\"code\":" + code + ",\"push_id\":" + pushId + ",\"content\":\"保单提醒" + code + "\"}";
        PushManager.openNatActivity(app, json, R.mipmap.app_logo, true);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Earlier taps in the same test leave their notifications in the shadow's list, so the
        // last entry is the one this push just posted.
        Notification notification = posted.get(posted.size() - 1);
        assertEquals("保单提醒" + code, shadowOf(notification).getContentText().toString());
        // Sending the PendingIntent stands in for the user's tap. settle() must run before the
        // started activity is read, or the route may not have run yet.
        notification.contentIntent.send();
        settle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachCodeOpensItsScreen() throws Exception {
        assertEquals(MainActivity.class.getName(), tapPush(0, 0).getComponent().getClassName());
        Intent detail = tapPush(1, 42);
        assertEquals(PolicyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The push_id from the JSON comes through as the "id" extra. A missing extra would read as
        // the default 0, not 42.
        assertEquals(42, detail.getIntExtra("id", 0));
        assertEquals(MyPolicyActivity.class.getName(), tapPush(2, 0).getComponent().getClassName());
        assertEquals(FeedBackHisActivity.class.getName(), tapPush(3, 0).getComponent().getClassName());
    }

    @Test
    public void tabCodesOpenTheMainScreenOnTheirTab() throws Exception {
        // Registering before the taps catches the events posted while routing. The finally block
        // unregisters even when an assertion fails, so the default bus does not keep this
        // instance.
        EventBus.getDefault().register(this);
        try {
            assertEquals(MainActivity.class.getName(), tapPush(4, 0).getComponent().getClassName());
            assertEquals(MainActivity.class.getName(), tapPush(5, 0).getComponent().getClassName());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Only presence is checked, not order, so the two tags may arrive in either order.
        assertTrue(tabs.contains("message_tab"));
        assertTrue(tabs.contains("two_tab"));
    }
}
