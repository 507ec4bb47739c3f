package com.ixtetix.baodanhezi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixtetix.baodanhezi.model.bean.WeiXin;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens to return the result of a login or share started here. It posts the
 * result on EventBus as a WeiXin (type 1 login with its code, 2 share, 3 pay) for the waiting
 * screen and closes at once. It only passes on what WeChat hands it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * App id registered with WeChat.
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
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
        WeiXin weiXin;
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The code is set only when the user agreed; the login screen exchanges it for a
            // token.
            weiXin = new WeiXin(1, resp.errCode, ((SendAuth.Resp) resp).code);
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            weiXin = new WeiXin(3, resp.errCode, "");
        } else {
            weiXin = new WeiXin(2, resp.errCode, "");
        }
        EventBus.getDefault().post(weiXin);
        finish();
    }
}
