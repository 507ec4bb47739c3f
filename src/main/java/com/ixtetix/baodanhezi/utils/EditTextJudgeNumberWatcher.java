package com.ixtetix.baodanhezi.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most two digits after the decimal point.
 */
public class EditTextJudgeNumberWatcher implements TextWatcher {

    private static final int DECIMAL_DIGITS = 2;

    private final EditText editText;

    public EditTextJudgeNumberWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Cuts the digits beyond the second decimal and leaves the cursor at the end.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot - 1 > DECIMAL_DIGITS) {
            String cut = text.substring(0, dot + DECIMAL_DIGITS + 1);
            editText.setText(cut);
            editText.setSelection(cut.length());
        }
    }
}
