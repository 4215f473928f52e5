package unnamed

/**
 * Base for handlers that receive the cause of a cancellation.
 */
internal abstract class CancelHandler : CancelHandlerBase(), (Throwable) -> Unit {
    /**
     * Receives the cancellation cause, which is never null here.
     */
    abstract fun onCancel(cause: Throwable )
}
