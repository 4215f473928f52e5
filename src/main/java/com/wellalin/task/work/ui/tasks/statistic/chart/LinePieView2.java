/*
 * Draws the same ring or pie chart of a StatisticItem's children, but without labels: a grey
 * background ring, one coloured arc per child with a positive count, and the total with the unit
 * "件" centred inside. Both width and height come from the measure specs, and the ring's diameter
 * equals the view width, centred vertically. readAttributes must run before initPaints because the
 * arc style depends on filled, and initPaints must run before onSizeChanged or onDraw use the
 * paints. setData only stores the data and schedules a new layout and draw.
 */
package com.wellalin.task.work.ui.tasks.statistic.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.wellalin.task.work.R;
import com.wellalin.task.work.model.StatisticItem;
import com.wellalin.task.work.model.StatisticItemChild;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.ScreenUtil;

public class LinePieView2 extends View {

  public int viewWidth = 600;
  public int viewHeight = 600;
  public float centerX;
  public float centerY;
  public float radius;
  public Paint arcPaint, textPaint;
  public int backgroundColor;
  public Rect textBounds = new Rect();
  public RectF arcBounds;
  public float strokeWidth = 0;
  public float labelTextSize;
  public float valueTextSize;
  public float unitTextSize;
  public Paint unitPaint;
  public boolean filled = false;
  public List<StatisticItemChild> childItems;
  public float totalCount;
  public int itemCount = 0;
  /**
   * Measured in initPaints; no layout step in this class reads it.
   */
  public int lineHeight;

  /**
   * 绘制各项弧线
   */
  public final void drawSlices(Canvas canvas) {
    textPaint.setStrokeWidth(2);
    textPaint.setTextSize(labelTextSize);
    textPaint.setAntiAlias(true);
    // Slices start at three o'clock and run clockwise in list order; the int angle stays exact
    // because every sweep is a whole number.
    int startAngle = 0;
    for (int i = 0; i < itemCount; i++) {
      // Color.parseColor throws IllegalArgumentException if the child's colour string is not in a
      // format it recognises.
      int color = Color.parseColor(childItems.get(i).getColor());
      textPaint.setColor(color);
      // A zero total gives every item 0% instead of dividing by zero.
      float percentage =
          totalCount == 0 ? 0 : childItems.get(i).getCount() / totalCount;
      // 如果该项数量大于0，绘制弧线
      if (childItems.get(i).getCount() > 0) {
        // Whole degrees rounded up: 3 of 8 items is exactly 135, while 1 of 7 is 51.43 and becomes
        // 52.
        float sweepAngle = (float) Math.ceil(percentage * 360f);
        drawArc(canvas, startAngle, sweepAngle, color);
        startAngle += sweepAngle;
      }
    }
  }

  public final void drawArc(Canvas canvas, float startAngle, float sweepAngle, int arcColor) {
    arcPaint.setColor(arcColor);
    if (sweepAngle != 0) {
      // Each non-zero arc is lengthened by half a degree so it overlaps the start of the next
      // slice.
      sweepAngle += 0.5f;
    }
    canvas.drawArc(arcBounds, startAngle, sweepAngle, filled, arcPaint);
  }

  // 初始化画笔
  public final void initPaints() {
    backgroundColor = Color.parseColor("#e0e0e0");
    arcPaint = new Paint();
    arcPaint.setAntiAlias(true);
    if (filled) {
      arcPaint.setStyle(Paint.Style.FILL);
    } else {
      arcPaint.setStyle(Paint.Style.STROKE);
    }

    textPaint = new Paint();
    textPaint.setStrokeWidth(2);
    textPaint.setTextSize(labelTextSize);
    textPaint.setAntiAlias(true);
    textPaint.getTextBounds("0%", 0, 2, textBounds);
    lineHeight = textBounds.height();
    unitPaint = new Paint();
    unitPaint.setTextSize(unitTextSize);
    unitPaint.setAntiAlias(true);
  }

  public final void readAttributes(Context context, AttributeSet attrs) {
    // Reads the PieView styleable attributes by index, falling back to dp defaults converted to
    // pixels.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PieView);
    a.getDimension(1, ScreenUtil.dpToPx(10f));
    labelTextSize = a.getDimension(1, ScreenUtil.dpToPx(14f));
    valueTextSize = a.getDimension(1, ScreenUtil.dpToPx(30f));
    unitTextSize = a.getDimension(10, ScreenUtil.dpToPx(15f));
    // Keeps the field's default of false when the attribute is absent.
    filled = a.getBoolean(2, filled);
    a.recycle();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // 首先绘制背景环
    drawArc(canvas, 0, 360, backgroundColor);
    // 循环遍历，画出所有item的弧线
    drawSlices(canvas);
    // 绘制文本
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setColor(Color.parseColor("#343434"));
    textPaint.setTextSize(valueTextSize);
    textPaint.setTypeface(Typeface.DEFAULT);
    // 计算文本的宽度
    String totalStr = String.valueOf((int) totalCount);
    float totalTextWidth = textPaint.measureText(totalStr);
    float unitTextWidth = unitPaint.measureText("件");
    float totalWidth = totalTextWidth + unitTextWidth;
    // 计算文本的起始坐标，使其居中
    float startX = centerX - totalWidth / 2;
    // Moves the baseline down by half the value text size so the number sits roughly centred on
    // the ring's middle.
    float startY = centerY + valueTextSize / 2;
    // 绘制文本
    canvas.drawText(totalStr, startX, startY, textPaint);
    canvas.drawText("件", startX + totalTextWidth, startY, unitPaint);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    viewWidth = MeasureSpec.getSize(widthMeasureSpec);
    // Both dimensions come straight from the specs, so the parent's layout alone decides the size.
    viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    setMeasuredDimension(viewWidth, viewHeight);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The ring's diameter is the full width, and the ring is centred vertically in the view.
    this.radius = w / 2f;
    this.centerX = radius;
    this.centerY = h / 2f;
    // 计算弧线边界
    if (filled) {
      // 实心的，获取直径
      arcPaint.setStrokeWidth(0);
      arcBounds = new RectF(centerX - radius, centerY - radius, centerX + radius,
          centerY + radius);
    } else {
      //环形的画笔宽度为半径的1/3.5
      strokeWidth = radius / 3.5f;
      arcPaint.setStrokeWidth(strokeWidth);
      // Inset by half the stroke so the stroke stays inside the radius; with w 700 the radius is
      // 350, the stroke 100 and the inset 50.
      arcBounds =
          new RectF(centerX - radius + strokeWidth / 2, centerY - radius + strokeWidth / 2,
              centerX + radius - strokeWidth / 2, centerY + radius - strokeWidth / 2);
    }
  }

  /**
   * 设置数据
   */
  public void setData(StatisticItem item) {
    if (item == null) {
      return;
    }
    childItems = item.getChilds();
    itemCount = childItems.size();
    totalCount = item.getCount();
    // requestLayout triggers a new measure pass and invalidate schedules onDraw with the new
    // items.
    requestLayout();
    invalidate();
  }

  public LinePieView2(Context context) {
    super(context);
    new DecimalFormat("0.00%");
    initPaints();
  }

  public LinePieView2(Context context, AttributeSet attrs) {
    super(context, attrs);
    new DecimalFormat("0.00%");
    // Attributes come first so that initPaints sees filled and the text sizes.
    readAttributes(context, attrs);
    initPaints();
  }

  public LinePieView2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    new DecimalFormat("0.00%");
    readAttributes(context, attrs);
    initPaints();
  }
}
