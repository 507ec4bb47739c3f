package com.ixtetix.baodanhezi;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.api.EventAddDevice;
import com.ixtetix.baodanhezi.service.RegisterDeviceService;
import com.ixtetix.sdk.global.GlobalApplication;

/**
 * The application: sets up the utilities, marks the first run, registers the device and uploads
 * the saved analytics events.
 */
public class MyApplication extends GlobalApplication {

    /**
     * The application itself, for code that has no Context at hand.
     */
    public static Context sMyApp;

    @Override
    public void onCreate() {
        super.onCreate();
        sMyApp = this;
        Utils.init(this);
        // First run: the key has never been written. MainActivity then shows the agreement.
        if (!SPUtils.getInstance().contains(BaseContent.FIRST_APP)) {
            SPUtils.getInstance().put(BaseContent.FIRST_APP, "1");
        }
        startService(new Intent(this, RegisterDeviceService.class));
        EventAddDevice.registerDevice(this);
    }

    public static Context getContext() {
        return sMyApp;
    }
}
