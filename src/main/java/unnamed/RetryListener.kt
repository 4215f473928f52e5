/*
 * A single-method callback for a retry action.
 */
package unnamed

/**
 * 重试回调
 */
interface RetryListener {
    fun onRetry()
}
