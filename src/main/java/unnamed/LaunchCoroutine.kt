/*
 * A coroutine with a Unit result whose job exceptions are passed to handleCoroutineException.
 */
package unnamed

internal open class LaunchCoroutine(
    parentContext: CoroutineContext,
    active: Boolean,
) : AbstractCoroutine<Unit>(parentContext, active) {
    /**
     * Returns true for every exception after forwarding it.
     */
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
