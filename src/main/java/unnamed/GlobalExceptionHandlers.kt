/*
 * Passes an uncaught coroutine exception to each CoroutineExceptionHandler found through
 * ServiceLoader. After that loop it passes the exception to the current thread's
 * uncaught-exception handler.
 */
package unnamed

import java.util.ServiceLoader

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext
import unnamed.handlerException as combineExceptions

internal object GlobalExceptionHandlers {

    /**
     * The list is loaded once, when the object initializes. If the list is empty, the exception
     * goes straight to the thread handler.
     */
    private val handlers: List<CoroutineExceptionHandler> =
        ServiceLoader.load(
            CoroutineExceptionHandler::class.java,
            CoroutineExceptionHandler::class.java.classLoader
        ).iterator().asSequence().toList()


    fun handleUncaughtException(context: CoroutineContext, exception: kotlin.Throwable) {
        for (handler in handlers) {
            try {
                handler.handleException(context, exception)
            } catch (t: kotlin.Throwable) {
                // use the thread's handler if the handler itself throws an exception
                val currentThread = Thread.currentThread()
                // A handler that throws does not stop the loop. The thread handler gets the
                // original and thrown exceptions combined, and the remaining handlers still run.
                currentThread.uncaughtExceptionHandler.uncaughtException(
                    currentThread,
                    combineExceptions(exception, t)
                )
            }
        }
        // use the thread's handler
        val currentThread = Thread.currentThread()
        // This is reached after the loop whatever the handlers did, so the thread handler always
        // sees the original exception.
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
    }
}
