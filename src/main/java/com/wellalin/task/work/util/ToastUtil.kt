/*
 * Lets Java callers reach unnamed.ToastUtil.show as a static showToast call, passing the message
 * through unchanged.
 */
package com.wellalin.task.work.util

/**
 * 提示工具（同 unnamed.ToastUtil）
 */
object ToastUtil {
    @JvmStatic
    fun showToast(message: String?) = unnamed.ToastUtil.show(message)
}
