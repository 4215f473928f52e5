package unnamed

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import okio.Timeout

/**
 * Forwards calls to a [delegate]. Override exactly the methods you need to change, calling through
 * to this class' implementation for those that should be unchanged.
 */
open class ForwardingTimeout(delegate: Timeout) : Timeout() {
  var delegate: Timeout = delegate
    private set

  /**
   * Swaps the target in place and returns this for chaining; every override reads delegate at call
   * time, so later calls go to the new delegate.
   */
  fun setDelegate(delegate: Timeout): ForwardingTimeout {
    this@ForwardingTimeout.delegate = delegate
    return this
  }

  /**
   * Returns whatever the delegate returns, so chained calls continue there, not on this wrapper.
   */
  override fun clearDeadline(): Timeout = delegate.clearDeadline()

  override fun clearTimeout(): Timeout = delegate.clearTimeout()

  override fun timeoutNanos(): Long = delegate.timeoutNanos()

  override fun deadlineNanoTime(deadlineNanos: Long): Timeout = delegate.deadlineNanoTime(deadlineNanos)

  override fun hasDeadline(): Boolean = delegate.hasDeadline()

  @Throws(InterruptedIOException::class)
  override fun throwIfReached() {
    delegate.throwIfReached()
  }

  override fun timeout(timeout: Long, unit: TimeUnit): Timeout = delegate.timeout(timeout, unit)

  override fun deadlineNanoTime(): Long = delegate.deadlineNanoTime()
}
