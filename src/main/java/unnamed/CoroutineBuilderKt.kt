/*
 * Starts coroutines. launch builds a lazy or eager coroutine over the merged context and starts
 * it. withContext runs a block under the caller's context combined with the given one, and picks
 * one of three paths by comparing that combined context with the caller's.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun CoroutineScope.launch(
        context: CoroutineContext = EmptyContext.instance,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit): Channel {
    val newContext = newCoroutineContext(context)
    // Lazy starts get a StartableCoroutine, which holds the block until it is started; every other
    // start mode gets a LaunchCoroutine.
    val coroutine = if(start.isLazy) StartableCoroutine(newContext, block) else LaunchCoroutine(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

suspend fun<T> withContext(context: CoroutineContext, block: suspend CoroutineScope.()->T): T
        = suspendCoroutineUninterceptedOrReturn {
    uCont ->
    val oldContext = uCont.context
    val newContext = oldContext + context
    newContext.checkCompletion()

    // fast path when the combined context is unchanged
    val result: Any?
    if(newContext === oldContext) {
        val coroutine = ScopeCoroutine(newContext, uCont)
        result = coroutine.startUndispatchedOrReturn(coroutine, block)
    }else {
        // Only a change of ContinuationInterceptor forces a dispatch. When the interceptors are
        // equal, the block can run on the current thread.
        val inNeedToDispatch = newContext[ContinuationInterceptor.Key] != oldContext[ContinuationInterceptor.Key]
        if (inNeedToDispatch) {
            val coroutine = DispatchedCoroutine(newContext, uCont)
            coroutine.initParentJob()
            block.startCoroutineCancellable(coroutine, coroutine)
            result = coroutine.getResult()
        }else {
            // undispatched coroutine is applicable here
            val coroutine = UndispatchedCoroutine(newContext, uCont)
            // but we have to ensure that should also call update/restore thread-local context before/after invocation
            val oldValue = updateThreadContext(newContext, null)
            result = try {
                coroutine.startUndispatchedOrReturn(coroutine, block)
            } finally {
                restoreThreadContext(newContext, oldValue)
            }
        }
    }
    // When the block suspends, the caller's continuation is reported as suspended before the
    // marker is returned to the caller.
    if(result === COROUTINE_SUSPENDED) probeCoroutineSuspended(uCont)
    result
}
