/*
 * Writes messages to logcat at error, debug or info level under one fixed tag; a null message is
 * logged as the text null.
 */
package com.ixtetix.sdk.utils;

import android.util.Log;

/**
 * Logcat output under one tag.
 */
public class LogUtils {

    private static final String TAG = "sdk";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
