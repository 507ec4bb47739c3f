package com.ixtetix.baodanhezi.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A number field held inside a region. setRegion gives the bounds and setTextWatcher starts
 * enforcing them while the user types: a value above max becomes max and one below min becomes
 * min, for example "150" becomes "100" with setRegion(100, 0). Empty text is left alone.
 */
public class RegionNumberEditText extends AppCompatEditText {
    private int max;
    private int min;

    public RegionNumberEditText(Context context) {
        super(context);
    }

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegionNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRegion(int max, int min) {
        this.max = max;
        this.min = min;
    }

    public void setTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.isEmpty()) {
                    return;
                }
                double value;
                try {
                    value = Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    // Not a number (for example a lone "."): left for the user to finish.
                    return;
                }
                // The replacement runs this watcher again, and the bound itself is in range.
                if (value > max) {
                    s.replace(0, s.length(), String.valueOf(max));
                } else if (value < min) {
                    s.replace(0, s.length(), String.valueOf(min));
                }
            }
        });
    }
}
