package com.ixtetix.baodanhezi.utils;

import android.content.Context;
import android.content.Intent;

import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.ui.activity.me.FeedBackHisActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.MyPolicyActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDetailActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.ReceivePolicyActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns the jump code of a message or a server popup into the Intent of its screen, with the same
 * codes as the push notifications.
 */
public class ActivityUtil {

    /**
     * Builds the Intent for a jump code: 1 policy detail (detailId as "id"), 2 my policies,
     * 3 feedback history, 4 service tab, 5 analysis tab, 8 received policies; 0 and any other
     * code open the main screen. For 4 and 5 the tab event is posted here, as the push receiver
     * does. type is the message type (0 for popups); the screen depends on the code alone.
     */
    public static Intent startActivityByParam(Context context, int code, int type, int detailId) {
        Intent intent = new Intent();
        switch (code) {
            case 1:
                intent.setClass(context, PolicyDetailActivity.class);
                intent.putExtra("id", detailId);
                break;
            case 2:
                intent.setClass(context, MyPolicyActivity.class);
                break;
            case 3:
                intent.setClass(context, FeedBackHisActivity.class);
                break;
            case 4:
                EventBus.getDefault().post(new EventBean("message_tab"));
                intent.setClass(context, MainActivity.class);
                break;
            case 5:
                EventBus.getDefault().post(new EventBean("two_tab"));
                intent.setClass(context, MainActivity.class);
                break;
            case 8:
                intent.setClass(context, ReceivePolicyActivity.class);
                break;
            default:
                intent.setClass(context, MainActivity.class);
                break;
        }
        return intent;
    }
}
