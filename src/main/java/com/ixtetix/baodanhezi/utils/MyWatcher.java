package com.ixtetix.baodanhezi.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Limits a number field to a number of digits before and after the decimal point, e.g.
 * new MyWatcher(8, 2) allows 12345678.90.
 */
public class MyWatcher implements TextWatcher {

    private final int integerDigits;
    private final int decimalDigits;

    public MyWatcher(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Drops the digits beyond either limit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot < 0) {
            if (text.length() > integerDigits) {
                s.delete(integerDigits, text.length());
            }
        } else if (dot > integerDigits) {
            s.delete(integerDigits, dot);
        } else if (text.length() - dot - 1 > decimalDigits) {
            s.delete(dot + decimalDigits + 1, text.length());
        }
    }
}
