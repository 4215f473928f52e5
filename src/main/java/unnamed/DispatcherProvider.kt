/*
 * Creates an event loop bound to whichever thread calls createThreadDispatcher.
 */
package unnamed

internal object DispatcherProvider {
    fun createThreadDispatcher(): EventLoop =
        ThreadBoundDispatcher(Thread.currentThread())
}
