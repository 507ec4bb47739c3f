package com.ixtetix.sdk.utils;

/**
 * String checks and conversions.
 */
public class StringUtils {

    /**
     * True for a mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /**
     * The integer part of a number written as text ("33.33" gives 33); 0 when it is no number.
     */
    public static int stringToInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(str);
            } catch (NumberFormatException | NullPointerException e2) {
                return 0;
            }
        }
    }
}
