package unnamed

public abstract class AbstractCoroutine<in T>(
    protected val parentContext: CoroutineContext, active: Boolean
) : JobSupport(active), Job, Continuation<T>, CoroutineScope {
    /**
     * The context of this coroutine: [parentContext] combined with this coroutine itself.
     */
    public final override val context: CoroutineContext = parentContext + this
    /**
     * context already contains this coroutine, which is why attachToParent reads parentContext
     * instead.
     */
    override val coroutineContext: CoroutineContext get() = context

    /**
     * Indicates whether this coroutine is currently active.
     */
    public override val isActive: Boolean get() = super.isActive

    /**
     * Called on exceptional completion with the [cause] and whether it was [handled].
     */
    protected open fun onCancelled(cause: Throwable, handled: Boolean) {}

    /**
     * Called on successful completion with the [value].
     */
    protected open fun onCompleted(value: T) {}

    /**
     * Called from [onCancelledInternal].
     */
    protected open fun onCancelled() {}

    public override fun stateString(): String {
        // With no name, the plain state string is used. Name io with state S gives "io":S.
        val coroutineName = context.coroutineName ?: return super.stateString()
        return "\"$coroutineName\":${super.stateString()}"
    }

    public final override fun handleException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    public final override fun onCompletionInternal(state: Any?) {
        // Exceptional states go to onCancelled with their handled flag; any other state is cast to
        // the T result.
        if (state is CompletedExceptionally) onCancelled(state.cause, state.handled)
        else onCompleted(state as T)
    }

    public final override fun onCancelledInternal() {
        onCancelled()
    }

    /**
     * Completion goes through makeCompletingOnce with startedMode, which is 0 unless a subclass
     * overrides it.
     */
    final override fun resumeWith(result: Result<T>) {
        makeCompletingOnce(result.toState(), startedMode())
    }

    internal open fun startedMode(): Int = 0

    public fun attachToParent() {
        val parent = parentContext[Job]
        initParentJob(parent)
    }

    public fun <R> startReusableCoroutine(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        // The parent is linked before block starts running.
        attachToParent()
        start(block, receiver, this)
    }
}
