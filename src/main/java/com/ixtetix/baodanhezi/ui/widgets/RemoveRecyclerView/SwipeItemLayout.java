package com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row that slides left to reveal a menu (for example a delete button). The first child is
 * the row itself and fills the width; the other children are the menu, laid out one after another
 * to the right of it, outside the visible area. Sliding is done by scrolling this layout, from 0
 * (closed) to the menu's total width (open). The gestures come from an OnSwipeItemTouchListener
 * added to the RecyclerView that holds these rows.
 */
public class SwipeItemLayout extends ViewGroup {
    private final Scroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            measureChildWithMargins(main, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) main.getLayoutParams();
            width = main.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = main.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int measuredWidth = resolveSize(width + paddingH, widthMeasureSpec);
        int measuredHeight = resolveSize(height + paddingV, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);

        // Menu views take the row's height when they ask for match_parent, and their own width.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(measuredHeight - paddingV, MeasureSpec.EXACTLY);
        int menuWidthLimit = MeasureSpec.makeMeasureSpec(measuredWidth - paddingH, MeasureSpec.AT_MOST);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int widthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : menuWidthLimit;
            int heightSpec = lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, measuredHeight - paddingV - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(menuHeightSpec, lp.topMargin + lp.bottomMargin, lp.height);
            menu.measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            left += lp.leftMargin;
            child.layout(left, top + lp.topMargin, left + child.getMeasuredWidth(),
                    top + lp.topMargin + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    /**
     * How far the row can slide: the total width of the menu views.
     */
    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            width += menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        return width;
    }

    boolean isOpen() {
        return getScrollX() > 0;
    }

    /**
     * Follows the finger: dx > 0 slides further open. Stays between closed and fully open.
     */
    void slideBy(int dx) {
        int x = Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx));
        scroller.forceFinished(true);
        scrollTo(x, 0);
    }

    void open() {
        smoothScrollTo(getMenuWidth());
    }

    void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /**
     * A row leaving the window (for example after its item was removed) comes back closed.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Added to a RecyclerView, it slides the SwipeItemLayout rows under the finger. A horizontal
     * drag moves a row; on release the row opens when it was dragged past half its menu or flung
     * left, and closes otherwise. Only one row stays open: a touch on another row, or on the open
     * row outside its menu, closes it and is used up by that. A tap on a menu view still reaches
     * the view's own click listener, and the row closes with it.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private final int minFlingVelocity;
        private VelocityTracker velocityTracker;
        /**
         * The row being touched, when it is a SwipeItemLayout.
         */
        private SwipeItemLayout captured;
        /**
         * The row left open by the last gesture.
         */
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;
        /**
         * The rest of the gesture is used up (it closed the open row).
         */
        private boolean swallow;
        /**
         * This listener handles the current gesture instead of the rows and the RecyclerView.
         */
        private boolean owned;

        public OnSwipeItemTouchListener(Context context) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        }

        /**
         * RecyclerView asks this for every event until it returns true (only its ACTION_DOWN
         * answer does not stick), so the events of a gesture this listener owns are handled here
         * as well as in onTouchEvent.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            trackVelocity(e);
            float x = e.getX();
            float y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    downX = x;
                    downY = y;
                    lastX = x;
                    dragging = false;
                    swallow = false;
                    owned = false;
                    captured = findSwipeItem(rv.findChildViewUnder(x, y));
                    if (opened != null && (!opened.isOpen() || !opened.isAttachedToWindow())) {
                        // Closed meanwhile, for example reset when it left the window.
                        opened = null;
                    }
                    if (opened != null && opened != captured) {
                        opened.close();
                        opened = null;
                        captured = null;
                        swallow = true;
                        owned = true;
                    } else if (opened != null && x < rightIn(rv, opened) - opened.getScrollX()) {
                        // A touch on the visible part of the open row's content closes the row
                        // (or drags it) instead of clicking it.
                        owned = true;
                    }
                    return owned;
                }
                case MotionEvent.ACTION_MOVE:
                    if (!owned && captured != null) {
                        if (startsDrag(x, y)) {
                            owned = true;
                        } else if (Math.abs(y - downY) > touchSlop && Math.abs(y - downY) > Math.abs(x - downX)) {
                            // The list is scrolling: this gesture moves no row.
                            captured = null;
                        }
                    }
                    if (owned) {
                        move(rv, x, y);
                    }
                    return owned;
                case MotionEvent.ACTION_UP:
                    if (owned) {
                        finish();
                        return true;
                    }
                    // A tap on a menu view: the view handles the click and the row closes.
                    if (opened != null && opened == captured) {
                        opened.close();
                        opened = null;
                    }
                    reset();
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    if (owned) {
                        finish();
                    }
                    reset();
                    return false;
                default:
                    return owned;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            trackVelocity(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    move(rv, e.getX(), e.getY());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    finish();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        private void move(RecyclerView rv, float x, float y) {
            if (swallow || captured == null) {
                return;
            }
            if (!dragging && startsDrag(x, y)) {
                dragging = true;
                lastX = x;
                rv.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (dragging) {
                captured.slideBy((int) (lastX - x));
                lastX -= (int) (lastX - x);
            }
        }

        /**
         * Ends a gesture this listener owns: a drag settles, a tap on the open row closes it.
         */
        private void finish() {
            if (!swallow && captured != null) {
                if (dragging) {
                    settle();
                } else {
                    captured.close();
                    opened = null;
                }
            }
            reset();
        }

        /**
         * The SwipeItemLayout of a list item: the item view itself or the first one inside it.
         */
        private SwipeItemLayout findSwipeItem(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipeItem(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /**
         * The right edge of a row in the RecyclerView's coordinates, also when the row sits inside
         * the item view.
         */
        private int rightIn(RecyclerView rv, View row) {
            int right = row.getRight();
            View parent = (View) row.getParent();
            while (parent != rv) {
                right += parent.getLeft() - parent.getScrollX();
                parent = (View) parent.getParent();
            }
            return right;
        }

        private boolean startsDrag(float x, float y) {
            float dx = Math.abs(x - downX);
            float dy = Math.abs(y - downY);
            return dx > touchSlop && dx > dy;
        }

        /**
         * Opens or closes the dragged row from how far it moved and how fast it was let go.
         */
        private void settle() {
            velocityTracker.computeCurrentVelocity(1000);
            float velocityX = velocityTracker.getXVelocity();
            boolean open;
            if (velocityX < -minFlingVelocity) {
                open = true;
            } else if (velocityX > minFlingVelocity) {
                open = false;
            } else {
                open = captured.getScrollX() > captured.getMenuWidth() / 2;
            }
            if (open) {
                captured.open();
                opened = captured;
            } else {
                captured.close();
                if (opened == captured) {
                    opened = null;
                }
            }
        }

        private void trackVelocity(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN && velocityTracker != null) {
                velocityTracker.clear();
            }
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(e);
        }

        private void reset() {
            captured = null;
            dragging = false;
            swallow = false;
            owned = false;
        }
    }
}
