/*
 * Sends a coroutine's exception to the context's CoroutineExceptionHandler when one is present,
 * and otherwise down the uncaught path. If that handler throws, its failure is merged with the
 * original and sent down the uncaught path.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext
import unnamed.GlobalExceptionHandlers.handleUncaughtException as handleUncaughtCoroutineException

internal fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    // Prefer the handler installed in the context; fall back to the default handling otherwise
    try {
        context.get(CoroutineExceptionHandler)?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        handleUncaughtCoroutineException(context, handlerException(exception, t))
        return
    }
    handleUncaughtCoroutineException(context, exception)
}

internal fun handlerException(originalException: Throwable, thrownException: Throwable): Throwable {
    // If the handler rethrew the same exception, it is passed on unwrapped rather than wrapped in
    // itself.
    if (originalException === thrownException) return originalException
    return RuntimeException("Exception while trying to handle coroutine exception", thrownException).apply {
        // The original stays attached as a suppressed exception, so neither failure is lost.
        addSuppressed(originalException)
    }
}
