/*
 * Draws a ring or filled pie chart of a StatisticItem's children, with wrapped rows of coloured
 * labels across the top and the total count plus the unit "件" centred in the ring. setData stores
 * the items, measures every label to count how many rows they need, derives viewHeight from that
 * row count and the current radius, then requests a new layout. onMeasure reports that height with
 * the width from its spec, onSizeChanged places the ring against the bottom edge, and onDraw
 * paints the background ring, then the labels with their slices, then the total. The paints must
 * exist before setData or onSizeChanged run, so every constructor ends with initPaints.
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

public class LinePieView extends View {

  /**
   * Pen position for the next label; onDraw resets it to the first row before each pass and
   * drawLabels advances it.
   */
  public float textX;
  public float textY;
  /**
   * Height of "0%" at the label text size, measured in initPaints; each label row is two of these
   * tall.
   */
  public int lineHeight;
  /**
   * 每个item之间的距离
   */
  public float itemSpacing;
  /**
   * Default size until onMeasure takes the width from its spec and setData computes the height.
   */
  public int viewWidth = 600;
  public int viewHeight=600;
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
   * Formats a fraction as a percentage with two decimals, for example 0.375 becomes "37.50%".
   */
  public DecimalFormat percentFormat = new DecimalFormat("0.00%");

  /**
   * 绘制标签
   */
  public final void drawLabels(Canvas canvas) {
    textPaint.setStrokeWidth(2);
    textPaint.setTextSize(labelTextSize);
    textPaint.setAntiAlias(true);
    // Slices start at angle 0, which Canvas puts at three o'clock, and run clockwise in list
    // order; the int holds the angle exactly because every sweep added is a whole number from
    // Math.ceil.
    int startAngle = 0;
    String labelText;
    float labelTextWidth;
    for (int i = 0; i < itemCount; i++) {
      // Color.parseColor throws IllegalArgumentException if the child's colour string is not in a
      // format it recognises.
      int color = Color.parseColor(childItems.get(i).getColor());
      textPaint.setColor(color);
      // A zero total gives every item 0% instead of dividing by zero.
      float percentage =
          totalCount == 0 ? 0 : childItems.get(i).getCount() / totalCount;
      labelText = childItems.get(i).getName() + childItems.get(i).getCount() + "件"
          + percentFormat.format(percentage);
      // Wrapping follows the same rule as the row count in setData: with viewWidth 600, labels 250
      // wide and spacing 30, the second label runs from 280 to 530, while the third would end at
      // 810 and so starts a new row two line heights lower.
      labelTextWidth = textPaint.measureText(labelText);
      //标签跟随textX偏移，超过一行宽就换行
      if (textX + labelTextWidth > viewWidth) {
        textX = 0;
        textY += lineHeight * 2;
      }
      canvas.drawText(labelText, textX, textY, textPaint);
      //计算下一个item的文字开始坐标
      textX += labelTextWidth + itemSpacing;
      // 如果该项数量大于0，绘制弧线
      if (childItems.get(i).getCount() > 0) {
        // Rounded up to whole degrees: 1 of 7 items is 51.43 degrees and sweeps 52, so the rounded
        // sweeps can add up to a little more than 360.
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
    // filled must already be set when this runs, because it picks the arc style here.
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

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    textX = 0;
    // The first label row's baseline sits one line height below the top.
    textY = lineHeight;
    // 首先绘制背景环
    drawArc(canvas, 0, 360, backgroundColor);
    // 循环遍历，画出所有item的标签
    drawLabels(canvas);
    // 绘制文本
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setColor(Color.parseColor("#343434"));
    textPaint.setTextSize(valueTextSize);
    textPaint.setTypeface(Typeface.DEFAULT);
    // 计算文本的宽度
    String totalStr = String.valueOf((int)totalCount);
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
    // The height comes from viewHeight rather than the height spec, so the view is as tall as
    // setData computed, or 600 before any data.
    setMeasuredDimension(viewWidth, viewHeight);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The ring is half the view width across and touches the bottom edge, which leaves the space
    // above it for the label rows.
    this.radius = w / 4f;
    this.centerX = w / 2f;
    this.centerY = viewHeight - radius;
    // 计算弧线边界
    if (filled) {
      // 实心的，获取直径
      arcPaint.setStrokeWidth(0);
      arcBounds =new RectF(centerX-radius ,centerY-radius,centerX+radius,centerY+radius);
    } else {
      //环形的画笔宽度为半径的1/3.5
      strokeWidth = radius / 3.5f;
      arcPaint.setStrokeWidth(strokeWidth);
      // Bounds are inset by half the stroke so the stroke's outer edge stays on the radius; with w
      // 800 the radius is 200, the stroke about 57.1 and the inset about 28.6.
      arcBounds =
          new RectF(centerX-radius + strokeWidth / 2,centerY - radius + strokeWidth / 2,
          centerX + radius - strokeWidth / 2,centerY + radius - strokeWidth / 2);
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
    // Replays the wrapping in drawLabels without drawing, to find how many label rows the view
    // needs.
    float storeLineWidth = 0;
    String labelText;
    float labelTextWidth;
    // 行数从1开始，最少包含一个首行
    int lineCount = 1;
    textPaint.setTextSize(labelTextSize);
    for (int i = 0; i < itemCount; i++) {
      float percentage =
          totalCount == 0 ? 0 : childItems.get(i).getCount() / totalCount;
      labelText = childItems.get(i).getName() + childItems.get(i).getCount() + "件"
          + percentFormat.format(percentage);
      labelTextWidth = textPaint.measureText(labelText);
      if (storeLineWidth + labelTextWidth <= viewWidth) {
        storeLineWidth += labelTextWidth + itemSpacing;
      } else {
        lineCount++;
        storeLineWidth = labelTextWidth + itemSpacing;
      }
    }
    // 计算出视图高度
    viewHeight = (int) (lineHeight * 2 * lineCount + radius * 2);
    // viewHeight counts two line heights per row plus the ring's diameter, using the radius from
    // the last onSizeChanged (zero before the first one); requestLayout makes onMeasure report
    // that new height.
    requestLayout();
    invalidate();
  }

  public LinePieView(Context context) {
    super(context);
    initPaints();
  }

  public LinePieView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LinePieView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PieView);
    itemSpacing = a.getDimension(1, ScreenUtil.dpToPx(10f));
    labelTextSize = a.getDimension(1, ScreenUtil.dpToPx(14f));
    valueTextSize = a.getDimension(1, ScreenUtil.dpToPx(30f));
    unitTextSize = a.getDimension(10, ScreenUtil.dpToPx(15f));
    filled = a.getBoolean(2, filled);
    a.recycle();
    // Runs after the attributes are read because it uses labelTextSize, unitTextSize and filled.
    initPaints();
  }
}
