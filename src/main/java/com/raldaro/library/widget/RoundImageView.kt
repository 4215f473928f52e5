/*
 * Clips an image view to a rounded rectangle whose four corner radii come from XML attributes. The
 * constructor reads the radii, onLayout caches the view's size in width and height, and onDraw
 * builds an outline from those fields and clips the canvas before the image is drawn.
 */
package com.raldaro.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.raldaro.library.R
import unnamed.ScreenUtil

/**
 * 圆角图片
 */
class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * 圆角矩形的宽度 高度
     */
    var width: Float = 0f
    var height: Float = 0f
    /**
     * 默认的圆角半径
     */
    var radius = 0
    /**
     * 左上圆角半径
     */
    var leftTopRadius = 0
    /**
     * 右上圆角半径
     */
    var rightTopRadius = 0
    /**
     * 右下圆角半径
     */
    var rightBottomRadius = 0
    /**
     * 左下圆角半径
     */
    var leftBottomRadius = 0
    /**
     * 默认值
     */
    var unsetValue = 0
    override fun onDraw(canvas: Canvas?) {
        // Clipping is skipped when the corners cannot fit. For example, 200x100 with all radii 20
        // passes (40 < 200, 40 < 100), but a height of 40 equals 20+20 and falls through. Before
        // the first layout, width and height are 0, so the height test holds for any non-negative
        // radii and the image draws unclipped.
        if (width < leftTopRadius.coerceAtLeast(leftBottomRadius) + rightTopRadius.coerceAtLeast(rightBottomRadius) ||
            height <= leftTopRadius.coerceAtLeast(rightTopRadius) + leftBottomRadius.coerceAtLeast(rightBottomRadius)
        ) {
            super.onDraw(canvas)
            return
        }
        // The path runs clockwise from the end of the top-left corner. Each corner is a quadratic
        // curve with the rectangle's corner as control point, so it approximates a circular arc
        // rather than tracing one.
        val path = Path()
        val w = width
        val h = height
        /**
         * 移动到左上角的圆角处
         */
        path.moveTo(leftTopRadius.toFloat(), 0f)
        /**
         * 链接到右上角的圆角处
         */
        path.lineTo(w - rightTopRadius, 0f)
        /**
         * 绘制右上角的弧线
         */
        path.quadTo(w, 0f, w, rightTopRadius.toFloat())
        /**
         * 链接右下角圆角处
         */
        path.lineTo(w, h - rightBottomRadius)
        /**
         * 绘制右下角的弧线
         */
        path.quadTo(w, h, w - rightBottomRadius, h)
        /**
         * 链接左下角圆角处
         */
        path.lineTo(leftBottomRadius.toFloat(), h)
        /**
         * 绘制左下角的弧线
         */
        path.quadTo(0f, h, 0f, h - leftBottomRadius)
        /**
         * 链接左上角的圆角处
         */
        path.lineTo(0f, leftTopRadius.toFloat())
        /**
         * 绘制左上角的弧线
         */
        path.quadTo(0f, 0f, leftTopRadius.toFloat(), 0f)
        /**
         * 裁剪
         */
        if (canvas != null) {
            // This must come before super.onDraw, which then paints the image inside the clipped
            // region.
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Sizes are cached here because onDraw reads these fields, not getWidth() or getHeight();
        // they refresh on every layout pass.
        this.width = getWidth().toFloat()
        this.height = getHeight().toFloat()
    }

    /**
     * This runs after the property initializers above, so unsetValue is already 0 when the
     * attributes are read.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        // When img_radius is absent, radius takes whatever ScreenUtil.dp2px(25f) returns.
        radius = typedArray.getDimensionPixelOffset(
            R.styleable.RoundImageView_img_radius,
            ScreenUtil.dp2px(25f)
        )
        leftTopRadius = typedArray.getDimensionPixelOffset(
            R.styleable.RoundImageView_left_top_radius,
            unsetValue
        )
        rightTopRadius = typedArray.getDimensionPixelOffset(
            R.styleable.RoundImageView_right_top_radius,
            unsetValue
        )
        rightBottomRadius =
            typedArray.getDimensionPixelOffset(
                R.styleable.RoundImageView_right_bottom_radius,
                unsetValue
            )
        leftBottomRadius = typedArray.getDimensionPixelOffset(
            R.styleable.RoundImageView_left_bottom_radius,
            unsetValue
        )


        // A corner attribute that is absent, or set to exactly unsetValue (0), takes radius. For
        // example, radius 30 with only left_top_radius=10 gives corners 10, 30, 30, 30.
        if (unsetValue == leftTopRadius) {
            leftTopRadius = radius
        }
        if (unsetValue == rightTopRadius) {
            rightTopRadius = radius
        }
        if (unsetValue == rightBottomRadius) {
            rightBottomRadius = radius
        }
        if (unsetValue == leftBottomRadius) {
            leftBottomRadius = radius
        }
        // The array is recycled only after every attribute has been read.
        typedArray.recycle()
    }
}
