/*
 * Builds an sq0 through du0 from a coroutine context, adding cs0.b() only when the context holds
 * nothing under key yr0.H.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

fun createScope(context: CoroutineContext): sq0 {
    return du0(if (context[yr0.H] == null) context + cs0.b() else context)
}
