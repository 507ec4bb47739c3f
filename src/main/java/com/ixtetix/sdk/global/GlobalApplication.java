package com.ixtetix.sdk.global;

import android.app.Application;

/**
 * Base application that keeps its own instance for code that has no Context at hand.
 */
public class GlobalApplication extends Application {

    private static GlobalApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * The running application, or null before onCreate.
     */
    public static GlobalApplication getInstance() {
        return sInstance;
    }
}
