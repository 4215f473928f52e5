/*
 * Starts suspend blocks immediately on the caller's thread without going through the dispatcher.
 * startCoroutineUndispatched runs the first stretch inside the completion's thread context and
 * routes a direct result or thrown error to the completion. startUndispatchedOrReturn uses this as
 * the completion and hands back either COROUTINE_SUSPENDED or a final value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, completion)
        } finally {
            // Restored in finally so that a block which throws still leaves the caller's thread
            // context as it was.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        completion.resumeWithException(e)
        return
    }
    // A suspended block resumes the completion itself later; only an immediate result is delivered
    // here.
    if (result !== COROUTINE_SUSPENDED) {
        completion.resume(result as T)
    }
}

public fun <T, R> op0<T>.startUndispatchedOrReturn(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    l0()
    // A failure of the block becomes the completion state instead of being thrown right away
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (t: Throwable) {
        CompletedExceptionally(t)
    }
    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        N(result, 4) -> {
            val finalState = this.E()
            if (finalState is CompletedExceptionally) {
                throw ru0.a(this, finalState.a)
            } else {
                finalState.e()
            }
        }
        else -> COROUTINE_SUSPENDED
    }
}
