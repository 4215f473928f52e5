/*
 * Picks how a coroutine block with a receiver is started, from a cancellable start to an
 * undispatched one. LAZY starts nothing here.
 */
package unnamed

enum class CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    fun <R, T> a(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) =
        when (this) {
            CoroutineStart.DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            CoroutineStart.ATOMIC -> block.startCoroutine(receiver, completion)
            CoroutineStart.UNDISPATCHED -> block.startCoroutineUndispatched(receiver, completion)
            // LAZY returns Unit without touching the block or the completion.
            CoroutineStart.LAZY -> Unit
        }

    val isLazy: Boolean get() = this === LAZY
}
