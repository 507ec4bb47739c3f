package com.ixtetix.baodanhezi.ui.widgets;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Money filter for premiums: at most six whole digits ("只能是六位整数字") and at most two decimal places,
 * for example "999999.99".
 * An edit is kept only when the whole text it would produce matches; otherwise it is dropped.
 * Deletions are always kept, so the field can be emptied.
 */
public class EditInputTwoFilter implements InputFilter {

    private static final Pattern PATTERN = Pattern.compile("^\\d{1,6}(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (PATTERN.matcher(result).matches()) {
            return null;
        }
        return "";
    }
}
