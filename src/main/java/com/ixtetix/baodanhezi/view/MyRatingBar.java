/*
 * Draws five stars in a row, each first in the empty colour and then, clipped to the filled share
 * of its width, in the full colour, so a partial score fills a star from the left. onMeasure asks
 * for 16dp stars with 6dp gaps, and onDraw fits the star size to whatever width and height the
 * view gets. setStar clamps the score and asks for a redraw.
 */
package com.ixtetix.baodanhezi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Shows a score as five stars, drawn in code. setStar takes the number of stars to fill; a
 * fraction fills part of a star (3.5 fills three and a half).
 */
public class MyRatingBar extends View {
    private static final int STAR_COUNT = 5;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSpacing;
    private float star;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.parseColor("#E6E6E7"));
        fullPaint.setColor(Color.parseColor("#FFB400"));
        starSpacing = dp(6);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Fills this many of the five stars.
     */
    public void setStar(float star) {
        // Clamps to the range 0 to 5, e.g. 7 becomes 5 and -1 becomes 0, and invalidate then
        // schedules onDraw.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = dp(16);
        // E.g. at density 2, 32px stars and 12px gaps give 5 * 32 + 4 * 12 = 208px, plus the
        // padding.
        int width = starSize * STAR_COUNT + starSpacing * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = getHeight() - getPaddingTop() - getPaddingBottom();
        int byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - starSpacing * (STAR_COUNT - 1)) / STAR_COUNT;
        // The star size is the smaller of the inner height and each star's share of the inner
        // width, so five stars and their gaps fit both ways.
        size = Math.min(size, byWidth);
        // A view too small for any star draws nothing.
        if (size <= 0) {
            return;
        }
        // The path is rebuilt at the current size on each draw.
        buildStar(size);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            // save and restore undo both the translate and the clip, so every star starts from the
            // untranslated, unclipped canvas.
            canvas.save();
            canvas.translate(left, top);
            canvas.drawPath(starPath, emptyPaint);
            // The share of star i to fill: with star 3.5, stars 0 to 2 get 1, star 3 gets 0.5 and
            // star 4 gets 0.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                canvas.drawPath(starPath, fullPaint);
            }
            canvas.restore();
        }
    }

    /**
     * A five-pointed star filling a size x size square.
     */
    private void buildStar(int size) {
        starPath.reset();
        float cx = size / 2f;
        float cy = size / 2f;
        float outer = size / 2f;
        // The inner corners sit at 0.4 of the outer radius.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            float radius = i % 2 == 0 ? outer : inner;
            // Ten points alternate between outer and inner, 36 degrees apart, starting at -90
            // degrees so that, with y growing downward, the first tip points straight up.
            double angle = Math.toRadians(-90 + i * 36);
            float px = cx + (float) (radius * Math.cos(angle));
            float py = cy + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(px, py);
            } else {
                starPath.lineTo(px, py);
            }
        }
        starPath.close();
    }
}
