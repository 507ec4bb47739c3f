package com.ixtetix.baodanhezi.ui.widgets;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Whole-number filter: digits only, no decimal point. Used when an amount is counted in shares (份).
 * An edit is kept only when the whole text it would produce matches; otherwise it is dropped.
 * Deletions are always kept, so the field can be emptied.
 */
public class EditInputAllFilter implements InputFilter {

    private static final Pattern PATTERN = Pattern.compile("^\\d+$");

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
