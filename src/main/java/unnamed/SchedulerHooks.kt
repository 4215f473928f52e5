/*
 * Hooks a scheduler can call for owner thread, start, stop, idle, spin, task wrapping, parking and
 * nanosecond time.
 */
package unnamed

interface SchedulerHooks {
    fun setOwnerThread(ownerThread: Thread?)
    fun onStart()
    fun onStop()
    fun onIdle()
    fun onSpin()
    fun wrapTask(block: Runnable): Runnable
    fun parkOn(queue: Any?, timeNanos: Long)
    fun getTimeNanos(): Long
}
