/*
 * Defines a scope as anything that carries a coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineScope{
    val coroutineContext : CoroutineContext
}
