package com.ixtetix.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

/**
 * Assorted helpers: empty checks, phone numbers, request signing and event records.
 */
public class Utils {

    private static final String DIGITS = "0123456789";
    private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Characters getRandomCode draws from, by type: 1 digits, 2 lower case, 3 upper case,
     * 4 digits and lower case, 5 digits and upper case, 6 digits and both cases.
     */
    private static final String[] CODE_CHARS = {
            DIGITS, LOWER, UPPER, DIGITS + LOWER, DIGITS + UPPER, DIGITS + LOWER + UPPER
    };

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * A random string of the given length from the character set of the given type (see
     * CODE_CHARS).
     */
    public static String getRandomCode(int length, int type) {
        String chars = CODE_CHARS[type - 1];
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * Joins the entries as key=value pairs with "&", in the map's own iteration order.
     */
    public static String createLinkStringByGet(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * One event record for the event file: {"event_id":code,"time":seconds since the epoch}.
     */
    public static String mapToJson(String eventCode) {
        JsonObject object = new JsonObject();
        object.addProperty("event_id", eventCode);
        object.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        return object.toString();
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils.getContext().startActivity(intent);
    }

    /**
     * A mobile number with its middle four digits masked, e.g. 138****8000. Shorter text is
     * returned as it is.
     */
    public static String phoneNumber(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * True for a mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isNumberMob(String phone) {
        return StringUtils.isPhoneNumberValid(phone);
    }

    /**
     * A stable id of this device, derived from ANDROID_ID and the build's hardware names.
     */
    public static String getUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = androidId + Build.BOARD + Build.BRAND + Build.DEVICE + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(seed.getBytes()).toString();
    }
}
