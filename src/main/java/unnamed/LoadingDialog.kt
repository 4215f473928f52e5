/*
 * Wraps ProgressDialog with spinner setters under other names.
 */
package unnamed

import android.content.Context

/**
 * 加载中转圈框
 */
class LoadingDialog(context: Context) : ProgressDialog(context) {
    enum class ProgressStyle { SPIN_INDETERMINATE }

    /**
     * Maps by constant name, so Style must have a constant named like each ProgressStyle or
     * valueOf throws.
     */
    fun setStyle(style: ProgressStyle) {
        setProgressStyle(Style.valueOf(style.name))
    }

    fun setCancellable(cancellable: Boolean) = setCancelable(cancellable)

    /** 平台转圈的速度是固定的，这里不作调整 */
    fun setAnimationSpeed(speed: Int) {
    }
}
