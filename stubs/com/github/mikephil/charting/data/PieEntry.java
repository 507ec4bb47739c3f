/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls,
 * written from its callers.
 */
package com.github.mikephil.charting.data;

/**
 * One slice of a pie: its value and a label (or any data object).
 */
public class PieEntry {

    private final float value;
    private final Object data;

    public PieEntry(float value, String label) {
        this.value = value;
        this.data = label;
    }

    public PieEntry(float value, Object data) {
        this.value = value;
        this.data = data;
    }

    public float getValue() {
        return value;
    }

    /** The label, or "" when the entry carries no String. */
    public String getLabel() {
        return data instanceof String ? (String) data : "";
    }
}
