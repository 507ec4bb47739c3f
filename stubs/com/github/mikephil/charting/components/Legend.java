/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls,
 * written from its callers.
 */
package com.github.mikephil.charting.components;

/**
 * The chart's legend. The app switches it off, and this stand-in draws none.
 */
public class Legend extends ComponentBase {
}
