/*
 * Draws a circular progress ring with the progress text in its centre. The constructor reads
 * radius, stroke width and colours. initPaints then builds the ring and text paints from those
 * fields, so it must run after the attributes are read. setProgress stores the value and requests
 * a redraw. onDraw sweeps an arc clockwise from the top in proportion to progress over max, and
 * fades the ring in as progress grows.
 */
package com.raldaro.library.widget.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.raldaro.library.R;

public class CircleProgressBar extends View {

    public float textWidth;
    public float textOffset;
    public float strokeWidth;
    public float radius;
    public int ringColor;
    public int textColor;

    public int progress;
    public int max = 100;

    /**
     * Ring alpha at zero progress; onDraw adds up to 230 on top, reaching 255 when progress equals
     * max.
     */
    public int alphaBase = 25;

    public Paint ringPaint;
    public Paint textPaint;

    public CircleProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
        initPaints();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CircleProgressbar,
                0, 0
        );

        radius = a.getDimension(R.styleable.CircleProgressbar_radius, 80.0f);
        strokeWidth = a.getDimension(R.styleable.CircleProgressbar_strokeWidth, 10.0f);
        // The ring colour default carries no alpha byte, so unless set in XML the ring paint starts
        // fully transparent; the ring alpha is overridden in onDraw. The text default is opaque.
        ringColor = a.getColor(R.styleable.CircleProgressbar_ringColor, 0xFF0000);
        textColor = a.getColor(R.styleable.CircleProgressbar_textColor, 0xFFFFFFFF);
    }

    public final void initPaints() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setDither(true);

        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);

        textPaint.setColor(textColor);
        // Text size is half the radius, so the default 80 px radius gives 40 px text.
        textPaint.setTextSize(radius / 2f);

        // 偏移值，解决文字与圆弧的垂直居中
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Descent plus the absolute ascent is the full text height; onDraw lowers the baseline by
        // a quarter of it to roughly centre the digits in the ring.
        textOffset = fm.descent + Math.abs(fm.ascent);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if (progress >= 0) {
            // With progress 50 and max 100 the alpha is 25 + 0.5 × 230 = 140, and the sweep below
            // is 180 degrees.
            int ringAlpha = (int) (alphaBase + (float) progress / max * 230.0F);
            ringPaint.setAlpha(ringAlpha);

            // getWidth() / 2 is integer division, so with an odd width the ring centre lies half a
            // pixel left of the true middle.
            RectF oval = new RectF(getWidth() / 2 - radius, getHeight() / 2 - radius,
                    getWidth() / 2 + radius, getHeight() / 2 + radius);
            canvas.drawArc(oval, 0f, 0f, false, ringPaint);
            canvas.drawArc(oval, -90f, ((float) progress / max) * 360f, false, ringPaint);

            // The label is the raw progress followed by a percent sign, which is a true percentage
            // only when max is 100.
            String text = progress + "%";
            textWidth = textPaint.measureText(text, 0, text.length());
            canvas.drawText(text, getWidth() / 2 - textWidth / 2, getHeight() / 2 + textOffset / 4f, textPaint);
        }
    }

    /**
     * postInvalidate queues the redraw on the UI thread, so this may be called from a background
     * thread.
     */
    public void setProgress(final int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
