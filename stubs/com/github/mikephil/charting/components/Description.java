/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls,
 * written from its callers.
 */
package com.github.mikephil.charting.components;

/**
 * The chart's description text (none is set here; the app switches it off).
 */
public class Description extends ComponentBase {
}
