/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls,
 * written from its callers.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

/**
 * A pie (or ring, with the hole on) drawn from its data set: one slice per entry in the set's
 * colours, optional values and labels, a see-through ring around the hole and text in the
 * centre. Dragging turns the pie; a tap moves the slice under the finger out (highlight).
 * Without data it writes the no-data text.
 */
public class PieChart extends View {

    private PieData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();

    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float dragDecelerationFrictionCoef;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private String centerText = "";
    private float centerTextSize = 12f;
    private boolean drawCenterText = true;
    /**
     * This starts at 0, so the first slice begins at 3 o'clock; the library's pie defaults to 270
     * degrees, so its first slice begins at 12 o'clock.
     */
    private float rotationAngle;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    /**
     * This is empty by default, so a chart without data shows nothing readable; the library writes
     * a default no-data message.
     */
    private String noDataText = "";
    private int noDataTextColor = Color.GRAY;
    /** Index of the highlighted slice, -1 for none. */
    private int highlighted = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int touchSlop;
    private float touchStartX;
    private float touchStartY;
    private float lastTouchAngle;
    private boolean dragging;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Clears the highlight (the app only passes null). */
    public void highlightValues(Object highlights) {
        // The argument is ignored and the highlight is always cleared, whereas the library
        // highlights the values it is given and clears only on null.
        highlighted = -1;
        invalidate();
    }

    /** Values are written as each slice's share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    /** How fast a flung pie slows down; this stand-in does not fling, so it is kept only. */
    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setCenterText(String text) {
        this.centerText = text;
    }

    /** Centre text size, in dp. */
    public void setCenterTextSize(float size) {
        this.centerTextSize = size;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The legend and description are never drawn here, even while enabled, unlike the library,
        // which draws both by default.
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, cx, cy, paint);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(getWidth(), getHeight()) / 2f - shift;
        if (radius <= 0 || total <= 0) {
            return;
        }

        int visible = 0;
        for (PieEntry entry : entries) {
            if (Math.abs(entry.getValue()) > 0) {
                visible++;
            }
        }
        float gap = visible > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;

        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f;
            if (sweep > gap) {
                float dx = 0;
                float dy = 0;
                if (i == highlighted) {
                    double mid = Math.toRadians(angle + sweep / 2);
                    dx = (float) Math.cos(mid) * shift;
                    dy = (float) Math.sin(mid) * shift;
                }
                oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + gap / 2, sweep - gap, true, paint);
            }
            angle += sweep;
        }

        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        if (set.isDrawValuesEnabled() || drawEntryLabels) {
            drawValues(canvas, set, entries, total, cx, cy, radius);
        }

        if (drawCenterText && centerText != null && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(centerTextSize));
            paint.setTextAlign(Paint.Align.CENTER);
            // Centre text breaks only at newlines and is not wrapped to fit the hole, unlike the
            // library's centre text.
            String[] lines = centerText.split("\n");
            float lineHeight = paint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f - (paint.ascent() + paint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, paint);
                y += lineHeight;
            }
        }
    }

    /** Writes each slice's value and/or label at the middle of the slice (or just outside it). */
    private void drawValues(Canvas canvas, PieDataSet set, List<PieEntry> entries, float total,
                            float cx, float cy, float radius) {
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float at = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                ? radius + dp(set.getValueTextSize()) : (radius + inner) / 2f;
        PercentFormatter formatter = data.getValueFormatter();
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float angle = rotationAngle;
        for (PieEntry entry : entries) {
            float sweep = Math.abs(entry.getValue()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            float x = cx + (float) Math.cos(mid) * at;
            float y = cy + (float) Math.sin(mid) * at;
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                // Without a formatter the raw float is written, e.g. 3.0, instead of going through
                // the library's default formatter.
                String text = formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
                canvas.drawText(text, x, y, paint);
                y += paint.getFontSpacing();
            }
            if (drawEntryLabels && entry.getLabel().length() > 0) {
                canvas.drawText(entry.getLabel(), x, y, paint);
            }
            angle += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = x;
                touchStartY = y;
                lastTouchAngle = angleAt(x, y);
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - touchStartX, y - touchStartY) > touchSlop) {
                    // With rotation off, dragging stays false, so lifting the finger after a long
                    // move still counts as a tap and highlights the slice under it; the library
                    // highlights only on a real tap.
                    dragging = rotationEnabled;
                    getParent().requestDisallowInterceptTouchEvent(dragging);
                }
                if (dragging) {
                    float now = angleAt(x, y);
                    rotationAngle = (rotationAngle + now - lastTouchAngle) % 360f;
                    lastTouchAngle = now;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && highlightPerTapEnabled) {
                    int index = sliceAt(x, y);
                    highlighted = index == highlighted ? -1 : index;
                    invalidate();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** The slice under this point, or -1 when the point is off the pie. */
    private int sliceAt(float x, float y) {
        PieDataSet set = data.getDataSet();
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(set.getSelectionShift());
        float distance = (float) Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) {
            return -1;
        }
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        float offset = ((angleAt(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float angle = 0;
        for (int i = 0; i < entries.size(); i++) {
            angle += Math.abs(entries.get(i).getValue()) / total * 360f;
            if (offset < angle) {
                return i;
            }
        }
        return -1;
    }

    /** The angle of a point around the centre, in degrees clockwise from 3 o'clock. */
    private float angleAt(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
    }

    private static float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry entry : entries) {
            total += Math.abs(entry.getValue());
        }
        return total;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
