package com.ixtetix.baodanhezi.ui.widgets;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Decimal filter with no limit on the number of decimal places: digits with at most one point, which
 * needs a digit before it.
 * An edit is kept only when the whole text it would produce matches; otherwise it is dropped.
 * Deletions are always kept, so the field can be emptied.
 */
public class EditInputNoFilter implements InputFilter {

    private static final Pattern PATTERN = Pattern.compile("^\\d+(\\.\\d*)?$");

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
