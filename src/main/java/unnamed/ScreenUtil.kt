/*
 * Reads the system display metrics. dpToPx adds 0.5 before truncating, so 10 dp at density 2.75
 * gives 27.5 + 0.5, which is 28 px; dp2px and dip2px return the same result.
 */
package unnamed

import android.content.res.Resources

/**
 * 屏幕尺寸与 dp 换算
 */
object ScreenUtil {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dip2px(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
