/*
 * Disposes the held handle whenever a cancellation reaches it, ignoring the cause, which may be
 * null.
 */
package unnamed

/**
 * Disposes [handle] when cancelled.
 */
internal class DisposeOnCancel(val handle: DisposableHandle) : AbstractCoroutineElement() {
    override fun onCancel(cause: Throwable ?) {
        handle.dispose()
    }

    override fun toString() = "DisposeOnCancel[$handle]"
}
