package com.ixtetix.baodanhezi.ui.widgets.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list row with a surface that slides left over a bottom view. The first child is the bottom
 * view (for example delete buttons, placed at the right with layout_gravity="right"); the last
 * child is the surface. A horizontal drag moves the surface; on release it opens when dragged past
 * half the bottom view's width and closes otherwise. Listeners hear when it ends up open or closed.
 * The row keeps every touch that starts on it, so taps are handled by click listeners on its views.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getSurfaceView() {
        return getChildAt(getChildCount() - 1);
    }

    /**
     * How far the surface can slide: the bottom view's width.
     */
    private int getDragDistance() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(ev)) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing under the finger took the touch: keep the gesture so a drag can follow.
                downX = event.getX();
                downY = event.getY();
                lastX = downX;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(event)) {
                    dragging = true;
                    lastX = event.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    View surface = getSurfaceView();
                    float x = surface.getTranslationX() + event.getX() - lastX;
                    surface.setTranslationX(Math.max(-getDragDistance(), Math.min(0, x)));
                    lastX = event.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (-getSurfaceView().getTranslationX() > getDragDistance() / 2f) {
                        open();
                    } else {
                        close();
                    }
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        return getDragDistance() > 0 && dx > touchSlop && dx > dy;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        getSurfaceView().animate().translationX(-getDragDistance()).setDuration(200).start();
        open = true;
        for (SwipeListener listener : swipeListeners) {
            listener.onOpen(this);
        }
    }

    public void close() {
        getSurfaceView().animate().translationX(0).setDuration(200).start();
        open = false;
        for (SwipeListener listener : swipeListeners) {
            listener.onClose(this);
        }
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }
}
