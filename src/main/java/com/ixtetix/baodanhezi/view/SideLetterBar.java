/*
 * Splits its height into equal slots, one per entry of LETTERS, and draws each entry centred in
 * its slot. onTouchEvent maps the finger's y to the same slots, so the entry drawn and the entry
 * reported match. choose holds the slot being touched and showBg a tint behind the bar while a
 * touch lasts; both are cleared on lift or cancel, and each touch event redraws the bar.
 */
package com.ixtetix.baodanhezi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical index bar: "热" (the hot entries) then A to Z and "#". Touching or sliding over it
 * reports the letter under the finger to the listener each time it changes, and shows that letter
 * in the overlay TextView until the finger lifts.
 */
public class SideLetterBar extends View {
    private static final String[] LETTERS = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no slot is touched; while touching it holds the slot index, which onDraw draws in
     * the highlight colour.
     */
    private int choose = -1;
    private boolean showBg;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The TextView that shows the letter being touched.
     */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBg) {
            canvas.drawColor(Color.parseColor("#1A000000"));
        }
        // E.g. a 560px-high bar gives 28 slots of 20px each.
        float itemHeight = (float) getHeight() / LETTERS.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#5C83F5") : Color.parseColor("#777886"));
            // ascent is negative, so subtracting the mean of descent and ascent puts the text's
            // vertical middle on the slot's centre.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // E.g. y 250 on a 560px bar: 250 / 560 * 28 = 12.5, which truncates to slot 12, "L".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // A drag above or below the bar reports the first or last entry instead of an index out of
        // range.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                showBg = true;
                // Only a change of slot notifies the listener, so sliding within one slot reports
                // once.
                if (index != choose) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                }
                invalidate();
                // Returning true for ACTION_DOWN keeps the following moves and the lift coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showBg = false;
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                // Other actions, such as a second finger going down, are consumed with no change.
                return true;
        }
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
