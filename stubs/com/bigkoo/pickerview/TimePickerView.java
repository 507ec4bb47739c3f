/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): only the members this app calls,
 * written from its callers. A bottom dialog with year, month and day wheels; submit hands the
 * picked date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker dialog. Build it with {@link Builder}, set the starting date with
 * {@link #setDate(Calendar)} and call {@link #show()}.
 */
public class TimePickerView extends BasePickerView {

    /** Which wheels the picker shows. */
    public enum Type {
        YEAR_MONTH_DAY
    }

    /** Receives the picked date when the user submits. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final OnTimeSelectListener listener;
    private Type type = Type.YEAR_MONTH_DAY;
    private int startYear = 1900;
    private int endYear = 2100;
    private boolean cyclic = true;
    private boolean centerLabel = true;
    private Calendar date;

    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    private TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /** The date the wheels stand at when the dialog opens; today when never set. */
    public void setDate(Calendar date) {
        this.date = date;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        Calendar start = date != null ? date : Calendar.getInstance();
        yearWheel = wheel(startYear, endYear, start.get(Calendar.YEAR), cyclic);
        monthWheel = wheel(1, 12, start.get(Calendar.MONTH) + 1, cyclic);
        dayWheel = wheel(1, 31, 1, cyclic);
        updateDayRange();
        dayWheel.setValue(start.get(Calendar.DAY_OF_MONTH));

        NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        yearWheel.setOnValueChangedListener(monthChanged);
        monthWheel.setOnValueChangedListener(monthChanged);

        row.addView(yearWheel);
        row.addView(label("年"));
        row.addView(monthWheel);
        row.addView(label("月"));
        row.addView(dayWheel);
        row.addView(label("日"));
    }

    /** Limits the day wheel to the length of the month the year and month wheels show. */
    private void updateDayRange() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void submit() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue());
        listener.onTimeSelect(picked.getTime(), null);
    }

    /** Collects the picker's settings; {@link #build()} makes the picker. */
    public static class Builder {

        private final TimePickerView view;

        public Builder(Context context, OnTimeSelectListener listener) {
            view = new TimePickerView(context, listener);
        }

        public Builder setType(Type type) {
            view.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            view.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            view.submitText = text;
            return this;
        }

        /** Wheel text size in sp (styling, kept only). */
        public Builder setContentSize(int size) {
            view.contentSize = size;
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

        /** Whether the wheels wrap around from the last value to the first. */
        public Builder isCyclic(boolean cyclic) {
            view.cyclic = cyclic;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            view.textColorCenter = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            view.titleColor = color;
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

        /** The first and last year of the year wheel. */
        public Builder setRange(int startYear, int endYear) {
            view.startYear = startYear;
            view.endYear = endYear;
            return this;
        }

        /** Whether the unit labels sit only by the centre row (styling, kept only). */
        public Builder isCenterLabel(boolean centerLabel) {
            view.centerLabel = centerLabel;
            return this;
        }

        public TimePickerView build() {
            return view;
        }
    }
}
