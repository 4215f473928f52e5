/*
 * Reports that dispatch is never needed, so work resumes on the current thread; a direct dispatch
 * call throws UnsupportedOperationException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

internal object UnconfinedDispatcher : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        throw UnsupportedOperationException()
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = false

    override fun toString(): String = "Unconfined"

}
