/*
 * Text view that paints its own background before the text: a rounded rectangle whose left edge
 * sits arrowWidth pixels left of the left padding, plus a triangle pointing left into that gap.
 * Colour, corner radius, arrow width and arrow height come from setters, each of which invalidates
 * the view; zero selects a default in onDraw.
 */
package com.ixtetix.baodanhezi.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class ArrowTextView extends AppCompatTextView {

    /**
     * A zero size is replaced in onDraw by a dp default (radius 5, arrowWidth 10, arrowInHeight
     * 50), which is written back into the field, so later draws reuse the converted pixel value.
     */
    private float radius;
    private float arrowWidth;
    private float arrowInHeight;
    private int color;

    public ArrowTextView(Context context) {
        super(context);
    }

    public ArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini(context, attrs);
    }

    public ArrowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini(context, attrs);
    }

    private void ini(Context context, AttributeSet attrs)

    {

    }

    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    public void setArrowInHeight(float arrowInHeight) {
        this.arrowInHeight = arrowInHeight;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setBgColor(int color) {
        this.color = color;
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {

        Paint paint = new Paint();
        // An unset colour (0) draws red.
        paint.setColor(color == 0 ? Color.RED : color);
        paint.setAntiAlias(true);

        if (radius == 0)
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());

        if (arrowWidth == 0)
            arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

        // For paddingLeft 30px and arrowWidth 10px, leftp is 20, so the body covers x 20 to the
        // view width and the arrow fills x 0 to 20.
        int leftp = (int) (getPaddingLeft() - arrowWidth);
        int rightp = getWidth();
        float inHeight = getHeight();

        RectF rect = new RectF(leftp, 0, rightp, inHeight);
        canvas.drawRoundRect(rect, radius, radius, paint);

        if (arrowInHeight == 0)
            arrowInHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());

        // The arrow is centred on the smaller of the view height and arrowInHeight: for height
        // 41px and arrowInHeight 150px, top is 41 and half_min is 20 after integer division.
        int top = (int) (inHeight > arrowInHeight ? arrowInHeight : inHeight);

        //画一个三角形
        Path pathTriangular = new Path();
        pathTriangular.setFillType(Path.FillType.EVEN_ODD);
        float half_min = top / 2;
        // arrowWidth also sets the base height, so the triangle runs from its tip at (0, half_min)
        // to a base at x = leftp spanning half_min ± ww/2.
        float ww = arrowWidth;
        pathTriangular.moveTo(0, half_min);
        pathTriangular.lineTo(leftp, half_min - ww / 2);
        pathTriangular.lineTo(leftp, half_min + ww / 2);
        pathTriangular.lineTo(0, half_min);
        pathTriangular.close();
        canvas.drawPath(pathTriangular, paint);
        // super.onDraw comes last so the text is painted over the background and the arrow.
        super.onDraw(canvas);
    }


}
