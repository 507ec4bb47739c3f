package com.ixtetix.baodanhezi.constant;

import android.content.Context;
import android.util.Log;

/**
 * The app's analytics wrapper. No analytics SDK is bundled, so each event is written to the log.
 */
public class TDStats {

    private static final String TAG = "TDStats";

    /**
     * Records an event by its id.
     */
    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, eventId);
    }

    /**
     * Records an event by its id with a label.
     */
    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, eventId + " " + label);
    }
}
