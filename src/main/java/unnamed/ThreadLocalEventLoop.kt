/*
 * Keeps one EventLoop per thread. getEventLoop creates it on first use through DispatcherProvider,
 * and the internal setters let callers replace or clear it.
 */
package unnamed

object ThreadLocalEventLoop {
    private val eventLoopLocal = ThreadLocal<EventLoop>()

    fun getEventLoop(): EventLoop {
        var eventLoop = eventLoopLocal.get()
        if(eventLoop == null){
            eventLoop = DispatcherProvider.createThreadDispatcher()
            eventLoopLocal.set(eventLoop)
        }
        return eventLoop
    }

    internal fun clearEventLoop() {
        eventLoopLocal.set(null)
    }

    internal fun setEventLoop(eventLoop: EventLoop) {
        eventLoopLocal.set(eventLoop)
    }
}
