/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls,
 * written from its callers.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * What a PieChart shows: one data set, and how its values are written.
 */
public class PieData {

    private final List<PieDataSet> dataSets = new ArrayList<>();
    private PercentFormatter valueFormatter;

    public PieData(PieDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public List<PieDataSet> getDataSets() {
        return dataSets;
    }

    public PieDataSet getDataSet() {
        return dataSets.get(0);
    }

    /** Formats the written values; without one, values are written as plain numbers. */
    public void setValueFormatter(PercentFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public PercentFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueTextColor(int color) {
        for (PieDataSet set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    /** Value text size, in dp, for every set. */
    public void setValueTextSize(float size) {
        for (PieDataSet set : dataSets) {
            set.setValueTextSize(size);
        }
    }
}
