/*
 * Draws a pill-shaped track, coloured by the open state, with a white round thumb at the left end
 * when closed and the right end when open. openSwitch and closeSwitch set the flag and call
 * invalidate so that onDraw repaints; the thumb jumps and never animates between the ends. With no
 * size limits it measures 50 by 30 dp.
 */
package com.ixtetix.sdk.widgets.SwitchButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb. It changes state only through
 * {@link #openSwitch()} and {@link #closeSwitch()}; the screen decides what a tap does.
 */
public class SwitchButton extends View {

    private static final int COLOR_OPEN = 0xff5c83f5;
    private static final int COLOR_CLOSED = 0xffe6e6e7;
    private static final int COLOR_THUMB = 0xffffffff;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean isOpen;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isSwitchOpen() {
        return isOpen;
    }

    public void openSwitch() {
        isOpen = true;
        invalidate();
    }

    public void closeSwitch() {
        isOpen = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes the dp default when unconstrained, the smaller of default and limit
        // under AT_MOST, and the given size under EXACTLY.
        int width = resolveSize(dp(50), widthMeasureSpec);
        int height = resolveSize(dp(30), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        track.set(0, 0, width, height);
        paint.setColor(isOpen ? COLOR_OPEN : COLOR_CLOSED);
        canvas.drawRoundRect(track, radius, radius, paint);

        // At the default 30 dp height on a 2x screen (60 px), radius is 30 and inset 4.8, so the
        // thumb radius is 25.2 px.
        float inset = height * 0.08f;
        float thumbRadius = radius - inset;
        // The thumb centre sits one radius in from the chosen end, so its gap to the end matches
        // its gap to the top and bottom.
        float cx = isOpen ? width - radius : radius;
        paint.setColor(COLOR_THUMB);
        canvas.drawCircle(cx, radius, thumbRadius, paint);
    }

    private int dp(float value) {
        // applyDimension multiplies by the display density and the cast truncates: 50 dp at
        // density 1.5 gives 75 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
