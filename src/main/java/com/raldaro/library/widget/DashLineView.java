/*
 * Draws a vertical column of filled circles centred horizontally in the view, used as a dotted
 * line. initAttributes reads colour, radius and gap from the DashLine attributes and builds the
 * paint. onLayout stores the measured size, and onDraw steps down that height placing one dot per
 * step. Until the first layout the stored height is zero, so nothing is drawn.
 */
package com.raldaro.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.raldaro.library.R;

public class DashLineView extends View {

    public Paint dotPaint;

    public float dotRadius;//圆点半径

    public float dotGap;//圆点间隔

    /**
     * Copied from the measured size in onLayout and read by onDraw to find the centre column and
     * where to stop.
     */
    public int viewWidth;

    public int viewHeight;

    public int dotColor;

    public DashLineView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Without an AttributeSet the dot fields stay at zero, so radius 0 draws nothing and onDraw
     * skips the loop when the step is zero.
     */
    public final void initAttributes(Context context, AttributeSet attributeSet) {
        if (null != attributeSet) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DashLine);
            dotColor = typedArray.getColor(R.styleable.DashLine_dotColor, getResources().getColor(R.color._ff59A6FD));
            // The defaults 5 and 15 are raw pixels, not dp, because getDimension returns its
            // default value unchanged.
            dotGap = typedArray.getDimension(R.styleable.DashLine_dotGap, 5);
            dotRadius = typedArray.getDimension(R.styleable.DashLine_dotRadius, 15);
            typedArray.recycle();
        }

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Path path = new Path();

        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = (float) viewWidth / 2;
        // The step is a full diameter plus gap, so neighbouring dots are separated by the gap.
        float step = 2 * dotRadius + dotGap;
        if (step <= 0) {
            return;
        }
        // The first centre sits one radius plus one gap below the top. With radius 15 and gap 5
        // the step is 35, so centres fall at 20, 55, 90 and so on while below the height; only the
        // centre is tested, so the last dot can be cut off at the bottom edge.
        for (float h = dotRadius + dotGap; h < viewHeight; h += step) {
            canvas.drawCircle(cx, h, dotRadius, dotPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }
}
