/*
 * Records exception as suppressed on cause through Throwable.addSuppressed.
 */
package unnamed

internal open class SuppressingExceptionHandler : SuppressionHelper() {
    override fun addSuppressedSafe(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
}
