/*
 * Exposes the shared suspension marker that withContext compares block results against.
 */
package unnamed

val COROUTINE_SUSPENDED: Any
    get() = CoroutineMarkers.COROUTINE_SUSPENDED
