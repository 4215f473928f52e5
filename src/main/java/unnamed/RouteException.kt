/*
 * Runtime exception that keeps the first connection IOException as its cause and records later
 * failures, with lastException always the newest.
 */
package unnamed

import java.io.IOException

class RouteException(firstConnectException: IOException) : RuntimeException(firstConnectException) {
    val firstException: IOException

    var lastException: IOException
        private set

    init {
        this.firstException = firstConnectException
        this.lastException = firstConnectException
    }

    /**
     * Later errors are attached as suppressed on the first exception rather than replacing it.
     */
    fun addException(e: IOException) = firstException.addSuppressed(e).also {
        lastException = e
    }
}
