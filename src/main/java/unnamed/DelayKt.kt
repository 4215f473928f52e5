package unnamed

suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    // Suspends until the context's Delay resumes cont. The wait can be cancelled.
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        cont.context.delay.scheduleResumeAfterDelay(timeMillis, cont)
    }
}

// the interceptor when it supports delays, otherwise the shared default
val CoroutineContext.delay: Delay get() = get(ContinuationInterceptor) as? Delay ?: defaultDelay
