package com.ixtetix.baodanhezi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixtetix.baodanhezi.model.bean.WeiXin;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens to return the result of a payment started here. It posts
 * EventBean("wx_pay", WeiXin type 3 with WeChat's errCode; 0 is paid) for the paying screen and
 * closes at once. It only passes on what WeChat hands it; nothing here decides that a payment
 * succeeded.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXEntryActivity.WX_APP_ID, false);
        // An intent that does not come from WeChat carries nothing to pass on.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new EventBean("wx_pay", new WeiXin(3, resp.errCode, "")));
        finish();
    }
}
