/*
 * Two names for the same dp-to-pixel conversion, and both pass straight to ScreenUtil.dpToPx.
 */
package unnamed

/**
 * 尺寸换算
 */
object DimenUtil {
    @JvmStatic
    fun dp2px(dp: Float): Int = ScreenUtil.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = ScreenUtil.dpToPx(dp)
}
