/*
 * Gives code without a Context the application that GlobalApplication stores.
 */
package com.ixtetix.sdk.utils;

import android.content.Context;

import com.ixtetix.sdk.global.GlobalApplication;

/**
 * Application-wide helpers.
 */
public class AppUtils {

    /**
     * The application context.
     */
    public static Context getContext() {
        // Null until GlobalApplication.onCreate has run.
        return GlobalApplication.getInstance();
    }
}
