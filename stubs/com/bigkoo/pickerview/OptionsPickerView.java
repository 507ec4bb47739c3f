/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): only the members this app calls,
 * written from its callers. A bottom dialog with one wheel per option list; submit hands the
 * wheels' positions to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * An options picker dialog. Build it with {@link Builder}, give it its lists with setPicker or
 * setNPicker and call {@link #show()}.
 */
public class OptionsPickerView extends BasePickerView {

    /** Receives the positions picked on the three wheels (0 for a wheel that is not shown). */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final List<?>[] items = new List<?>[3];
    private final NumberPicker[] wheels = new NumberPicker[3];

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /** One wheel with these options. */
    public void setPicker(List<String> options1) {
        setNPicker(options1, null, null);
    }

    /** Up to three wheels that turn independently of each other; a null list shows no wheel. */
    public void setNPicker(List<String> options1, List<String> options2, List<String> options3) {
        items[0] = options1;
        items[1] = options2;
        items[2] = options3;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        for (int i = 0; i < items.length; i++) {
            wheels[i] = null;
            if (items[i] == null || items[i].isEmpty()) {
                continue;
            }
            String[] values = items[i].toArray(new String[0]);
            NumberPicker wheel = wheel(0, 0, 0, false);
            wheel.setDisplayedValues(values);
            wheel.setMaxValue(values.length - 1);
            wheel.setWrapSelectorWheel(false);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    protected void submit() {
        listener.onOptionsSelect(position(0), position(1), position(2), null);
    }

    private int position(int wheel) {
        return wheels[wheel] == null ? 0 : wheels[wheel].getValue();
    }

    /** Collects the picker's settings; {@link #build()} makes the picker. */
    public static class Builder {

        private final OptionsPickerView view;

        public Builder(Context context, OnOptionsSelectListener listener) {
            view = new OptionsPickerView(context, listener);
        }

        /** Text size of the cancel and submit buttons, in sp. */
        public Builder setSubCalSize(int size) {
            view.subCalSize = size;
            return this;
        }

        public Builder setSubmitColor(int color) {
            view.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            view.cancelColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            view.textColorCenter = color;
            return this;
        }

        /** Wheel text size in sp (styling, kept only). */
        public Builder setContentTextSize(int size) {
            view.contentSize = size;
            return this;
        }

        /** Colour of the lines around the centre row (styling, kept only). */
        public Builder setDividerColor(int color) {
            view.dividerColor = color;
            return this;
        }

        public Builder setTitleText(String text) {
            view.titleText = text;
            return this;
        }

        public Builder setTitleColor(int color) {
            view.titleColor = color;
            return this;
        }

        public Builder setTitleSize(int size) {
            view.titleSize = size;
            return this;
        }

        /** Whether a touch outside the dialog closes it. */
        public Builder setOutSideCancelable(boolean cancelable) {
            view.outSideCancelable = cancelable;
            return this;
        }

        public OptionsPickerView build() {
            return view;
        }
    }
}
