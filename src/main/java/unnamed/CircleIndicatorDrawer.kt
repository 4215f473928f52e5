/*
 * Draws a page indicator of circles: every position in normal size and colour, then the selected
 * position in a style chosen by slideMode. options.progress, from 0 to 1, measures the move from
 * currentPosition toward the next page. X positions come from IndicatorCalculator.getX with
 * viewHeight, and indicatorWidth reports the width this layout needs. Each step sets the shared
 * paint colour before drawing, so the selected style is painted over the inactive dots.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

internal class CircleIndicatorDrawer(indicatorOptions: IndicatorOptions) :
    IndicatorDrawer(indicatorOptions) {
    private val rect: RectF
    override fun draw(canvas: Canvas) {
        // Nothing is drawn for zero or one page.
        if (options.count <= 1) {
            return
        }
        drawInactive(canvas)
        drawStyle(canvas)
    }

    private fun drawInactive(canvas: Canvas) {
        // normalSize is a diameter, so half of it is the radius.
        val unselectedRadius = options.normalSize / 2f
        paint.color = options.normalColor
        for (i in 0 until options.count) {
            val x = IndicatorCalculator.getX(options!!, viewHeight, i)
            val y = IndicatorCalculator.getY(viewHeight)
            drawCircle(canvas, x, y, unselectedRadius)
        }
    }

    private fun drawCircle(canvas: Canvas, cx: Float, cy: Float, radius: Float) {
        canvas.drawCircle(cx, cy, radius, paint)
    }

    private fun drawStyle(canvas: Canvas) {
        paint.color = options.selectedColor
        // Modes 0 and 2 move one dot, 3 draws a stretching bar, 4 resizes, 5 blends colours; any
        // other value draws no selected dot.
        when (options.slideMode) {
            0, 2 -> drawMovingCircle(canvas)
            3 -> drawWormStyle(canvas)
            4 -> drawScaleDown(canvas)
            5 -> drawColorTransition(canvas)
        }
    }

    /**
     * The bar's right edge moves during the first half of progress and its left edge during the
     * second. With spacing 10 and normalSize 20 (duration 30), progress 0.25 gives left 0 and
     * right 15, and progress 0.75 gives left 15 and right 30.
     */
    private fun drawWormStyle(canvas: Canvas) {
        val radius = options.normalSize.toFloat()
        val progress = options.progress
        val selectedPosition = options.currentPosition
        val globalPosition = IndicatorCalculator.getX(options!!, viewHeight, selectedPosition)
        val duration = (options.spacing + options.normalSize).toFloat()
        val firstLeft = globalPosition + Math.max((progress - 0.5f) * duration * 2, 0f)
        val rightOffset = globalPosition + Math.min(progress * duration * 2, duration)
        val firstRight = rightOffset + options.normalSize / 2f
        // Index assignment calls set(left, top, right, bottom), so the bar spans y 0 to
        // normalSize.
        rect[firstLeft - options.normalSize / 2f, 0f, firstRight] =
            options.normalSize.toFloat()
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    private fun drawMovingCircle(canvas: Canvas) {
        val selectedPosition = options.currentPosition
        // After the last page the target wraps to 0, so the dot travels back to the first
        // position.
        val selectingPosition = (options.currentPosition + 1) % options.count
        val progress = options.progress
        val x1 = IndicatorCalculator.getX(options!!, viewHeight, selectedPosition)
        val x2 = IndicatorCalculator.getX(options!!, viewHeight, selectingPosition)
        // Linear blend, e.g. x1 10, x2 40, progress 0.5 gives 25.
        val selectedX = x1 + (x2 - x1) * progress
        val selectedY = IndicatorCalculator.getY(viewHeight)
        val selectedRadius = options.selectedSize / 2f
        drawCircle(canvas, selectedX, selectedY, selectedRadius)
    }

    private fun drawScaleDown(canvas: Canvas) {
        val selectedPosition = options.currentPosition
        val progress = options.progress
        val globalPosition = IndicatorCalculator.getX(options!!, viewHeight, selectedPosition)
        val globalRadiusY = IndicatorCalculator.getY(viewHeight)
        // Below full progress, the current dot shrinks from selected to normal size while its
        // colour moves from selected to normal.
        if (progress < 1) {
            var color = argbEvaluator?.evaluate(
                progress,
                options.selectedColor,
                options.normalColor
            ) as Int
            paint.color = color
            val radius = options.selectedSize / 2f - (options.selectedSize / 2f - options.normalSize / 2f) * progress
            drawCircle(canvas, globalPosition, globalRadiusY, radius)
        }
        // On the last page the growing dot sits at x viewHeight/2, with radius going from
        // viewWidth/2 to viewHeight/2. Elsewhere the next dot, one spacing plus normalSize to the
        // right, grows to selected size once progress is above 0.
        if (selectedPosition == options.count - 1) {
            val color =
                argbEvaluator?.evaluate(progress, options.normalColor, options.selectedColor) as Int
            paint.color = color
            val radius = viewWidth / 2f + (viewHeight / 2f - viewWidth / 2f) * progress
            drawCircle(canvas, viewHeight / 2f, globalRadiusY, radius)
        } else if (progress > 0) {
            val color =
                argbEvaluator?.evaluate(progress, options.normalColor, options.selectedColor) as Int
            paint.color = color
            val selectingCenterX = globalPosition + options.spacing + options.normalSize
            val radius = options.normalSize / 2f + (options.selectedSize / 2f - options.normalSize / 2f) * progress
            drawCircle(canvas, selectingCenterX, globalRadiusY, radius)
        }
    }

    private fun drawColorTransition(canvas: Canvas) {
        val selectedPosition = options.currentPosition
        val progress = options.progress
        val selectedX = IndicatorCalculator.getX(options!!, viewHeight, selectedPosition)
        val selectedY = IndicatorCalculator.getY(viewHeight)
        // The current dot keeps normal size and moves toward normal colour, while the next dot
        // uses the reverse blend. At progress 0.3, the current dot is 30% toward normal and the
        // next 70%, so the colours swap as progress nears 1.
        var color = argbEvaluator?.evaluate(
            progress,
            options.selectedColor,
            options.normalColor
        ) as Int
        paint.color = color
        var radius = options.normalSize.toFloat() / 2f
        drawCircle(canvas, selectedX, selectedY, radius)
        color = argbEvaluator?.evaluate(
            1 - progress,
            options.selectedColor,
            options.normalColor
        ) as Int
        paint.color = color
        val selectingCenterX: Float =
            if (selectedPosition == options.count - 1) {
                IndicatorCalculator.getX(options!!, viewHeight, 0)
            } else {
                selectedX + options.spacing + options.normalSize
            }
        radius = options.selectedSize / 2f
        drawCircle(canvas, selectingCenterX, selectedY, radius)
    }

    /**
     * One viewHeight plus one spacing-and-normalSize step per extra page; viewHeight 20, count 4,
     * spacing 10 and normalSize 20 give 20 + 3×30 = 110. maxOf keeps the count of 0 from going
     * negative.
     */
    override val indicatorWidth: Int
        get() = (viewHeight + maxOf(options.count - 1, 0) * (options.spacing + options.normalSize)).toInt()

    init {
        rect = RectF()
    }
}
