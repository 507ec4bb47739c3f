/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls,
 * written from its callers.
 */
package com.github.mikephil.charting.interfaces.datasets;

/**
 * A set of chart entries, seen from the chart.
 */
public interface IDataSet {

    /** Whether the entries' values are written on the chart. */
    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);
}
