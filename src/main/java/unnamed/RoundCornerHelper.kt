/*
 * Clips the view to a rounded rectangle. The outline is computed from the view's width and height
 * whenever it is requested, and clipToOutline applies it; radius is in pixels.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 把控件裁成圆角
 */
class RoundCornerHelper(private val view: View) {
    fun setCornerRadius(radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }
}
