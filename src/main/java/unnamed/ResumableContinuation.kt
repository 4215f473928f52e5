/*
 * Declares a Continuation that also offers resume attempts with results, a completion step that
 * takes a token, resuming through a dispatcher, and cancel handlers.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

internal interface ResumableContinuation<in T : Any> : Continuation<T> {
    fun tryResume(value: T, idempotent: Any? = null): Any?
    fun dispatchResume(dispatcher: CoroutineDispatcher, value: T)
    fun invokeOnCancellation(handler: (Throwable?) -> Unit)
    fun tryResumeWithException(exception: Throwable): Any?
    fun completeResume(token: Any?)
}
