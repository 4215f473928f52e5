/*
 * Draws the indicator as a rounded rectangle, using the rectF and paint that the base indicator
 * supplies.
 */
package unnamed

import android.graphics.Canvas

class RoundRectIndicator(indicatorOptions: IndicatorOptions) : BaseIndicator(indicatorOptions) {
    override fun drawRoundRect(canvas: Canvas, radiusX: Float, radiusY: Float) {
        canvas.drawRoundRect(rectF, radiusX, radiusY, paint)
    }

}
