/*
 * Broadcast receiver for taps on push notifications. It parses the JSON under the "data" extra
 * into a PushBean and opens a screen chosen by its code. Codes 0, 4 and 5 open MainActivity, and 4
 * and 5 also post an EventBean naming a tab. Code 1 opens the policy detail with the push id, and
 * codes 2 and 3 open the policy list and the feedback history. Any other code does nothing.
 */
package com.ixtetix.baodanhezi.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.ui.activity.me.FeedBackHisActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.MyPolicyActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.PolicyDetailActivity;
import com.ixtetix.sdk.utils.GsonQuick;

import org.greenrobot.eventbus.EventBus;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Overwritten on each broadcast, so it holds the latest raw push JSON.
     */
    String data = "";

    @Override
    public void onReceive(Context context, Intent intent) {

        data=intent.getStringExtra("data");
        PushBean pushBean = GsonQuick.toObject(data, PushBean.class);
        // The intent's own extras, including push_code, push_id and data set by PushManager, are
        // passed on as the started activity's bundle.
        Bundle bundle = intent.getExtras();

        if(pushBean.getCode()==0){
            ActivityUtils.startActivity(bundle, MainActivity.class);

        }else if(pushBean.getCode()==1){
            // The push id is added under "id" alongside the forwarded extras.
            bundle.putInt("id", pushBean.getPush_id());
            ActivityUtils.startActivity(bundle, PolicyDetailActivity.class);

        }else if(pushBean.getCode()==2){
            ActivityUtils.startActivity(bundle, MyPolicyActivity.class);

        }else if(pushBean.getCode()==3){
            ActivityUtils.startActivity(bundle, FeedBackHisActivity.class);

        }else if(pushBean.getCode()==4){
            ActivityUtils.startActivity(bundle, MainActivity.class);
            // EventBus post is not sticky, so only subscribers registered at this moment receive
            // the tab switch.
            EventBus.getDefault().post(new EventBean("message_tab"));

        }else if(pushBean.getCode()==5){
            ActivityUtils.startActivity(bundle, MainActivity.class);
            EventBus.getDefault().post(new EventBean("two_tab"));

        }

    }
}
