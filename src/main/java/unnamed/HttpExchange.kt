package unnamed

import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealConnection

/** Writes requests and reads responses over a connection. */
interface HttpExchange {
    /** Returns the connection that carries this exchange. */
    fun connection(): RealConnection

    /** Writes [request] to the connection. */
    fun writeRequest(request: Request)

    /**
     * Returns an output stream where the request body can be streamed.
     */
    fun createRequestBody(request: Request, contentLength: Long): Sink

    /** Flushes the request. */
    fun flushRequest()

    /** Finishes the request. */
    fun finishRequest()

    /** Read and return response headers.  */
    fun readResponseHeaders(expectContinue: Boolean): Response.Builder

    /**
     * Returns a stream that reads the response body.
     */
    fun openResponseBodySource(response: Response): Source

    /** Returns the reported content length of [response]. */
    fun reportedContentLength(response: Response): Long

    /** Cancel this exchange.  */
    fun cancel()

    /**
     * The empty companion lets extension members be declared on HttpExchange.Companion.
     */
    companion object
}
