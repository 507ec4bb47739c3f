/*
 * Stand-in for bm PhotoView (com.bm.library): only the members this app calls, written from its
 * callers.
 */
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that, once {@link #enable()} is called, zooms with two fingers (1x to 4x the
 * fitted size) and pans with one finger while zoomed. A new image starts unzoomed.
 */
public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private boolean zoomEnabled;
    private ScaleGestureDetector scaleDetector;
    private final Matrix zoomMatrix = new Matrix();
    /** The scale type in use before zooming; null while not zoomed. */
    private ScaleType unzoomedScaleType;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /** Turns on the zoom and pan gestures. */
    public void enable() {
        zoomEnabled = true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable drawable = getDrawable();
        if (!zoomEnabled || drawable == null || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && unzoomedScaleType != null) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInView();
                    setImageMatrix(zoomMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger that stays down continues the pan from where it is
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        getParent().requestDisallowInterceptTouchEvent(unzoomedScaleType != null);
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (unzoomedScaleType == null) {
            // start from the image fitted into the view, as FIT_CENTER shows it
            Drawable drawable = getDrawable();
            RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF view = new RectF(0, 0, getWidth(), getHeight());
            zoomMatrix.setRectToRect(image, view, Matrix.ScaleToFit.CENTER);
            unzoomedScaleType = getScaleType();
            setScaleType(ScaleType.MATRIX);
            scale = 1f;
        }
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        if (target == 1f) {
            resetZoom();
            return;
        }
        zoomMatrix.postScale(target / scale, target / scale, focusX, focusY);
        scale = target;
        keepInView();
        setImageMatrix(zoomMatrix);
    }

    /** Moves the zoomed image so it covers the view where it can and is centred where it cannot. */
    private void keepInView() {
        Drawable drawable = getDrawable();
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        zoomMatrix.mapRect(bounds);
        zoomMatrix.postTranslate(shift(bounds.left, bounds.right, getWidth()),
                shift(bounds.top, bounds.bottom, getHeight()));
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    private void resetZoom() {
        if (unzoomedScaleType != null) {
            ScaleType type = unzoomedScaleType;
            unzoomedScaleType = null;
            scale = 1f;
            setScaleType(type);
        }
    }
}
