/*
 * Created inactive, it keeps its block until onStart, which clears the block and starts it
 * cancellably, with this coroutine as both receiver and completion.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Lazily started coroutine whose block may be started only once.
 */
internal class StartableCoroutine(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : LaunchCoroutine(parentContext, active = false) {
    private var block: (suspend CoroutineScope.() -> Unit)? = block

    override fun onStart() {
        // A second onStart finds null here and throws IllegalStateException.
        val block = checkNotNull(this.block) { "Already started" }
        this.block = null
        CoroutineStarter.startCancellable(block, this, this)
    }
}
