package com.ixtetix.sdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers for yyyy-MM-dd strings.
 */
public class DateUtils {

    /**
     * True when end is not after start, i.e. the pair is not a valid start/end range. Text that
     * is not a yyyy-MM-dd date counts as such a pair too.
     */
    public static boolean compareDate(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return !format.parse(end).after(format.parse(start));
        } catch (ParseException e) {
            return true;
        }
    }

    /**
     * The current year, e.g. 2024.
     */
    public static int getSysIntYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The current year as text, e.g. "2024".
     */
    public static String getSysYear() {
        return String.valueOf(getSysIntYear());
    }
}
