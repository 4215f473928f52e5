/*
 * Puts the stored sign-in token on outgoing requests. When logEnabled is true and level is not
 * NONE, it also hands the request, timing, status and text bodies to LogPrinter. Headers are
 * rewritten before logging, so the printed request matches what is sent. Reading a text response
 * body for printing consumes it, so the body is replaced with a fresh copy before the response is
 * returned.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.platform.Platform

class HttpLoggingInterceptor : Interceptor {

    var level: Level = Level.BASIC
    var logTag: String = "HttpLogging"
    /**
     * Both copy logTag's value once, at construction; setting logTag afterwards leaves them
     * unchanged.
     */
    var requestLogTag: String = logTag
    var responseLogTag: String = logTag
    var logEnabled: Boolean = false
    var maxBodyLength: Int = 4
    var logger: Logger2? = null
    private val headersBuilder = Headers.Builder()
    /**
     * Built anew on every read, so a token saved or cleared between calls applies at once; set
     * replaces any earlier value under that name.
     */
    val headers: Headers
        get() {
            // The stored sign-in token goes out on every request; signed out, it is left off.
            val token = SpUtil.getInstance().getToken()
            if (token.isNotEmpty()) return headersBuilder.build().newBuilder().set(TOKEN_HEADER, token).build()
            return headersBuilder.build()
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (headers.size > 0) {
            val oldHeaders = request.headers
            val names = oldHeaders.names().iterator()
            val builder = request.newBuilder()
            // The interceptor's headers replace the request's, and then each original name is
            // added back once with its last value. A name that had several values keeps just one,
            // and a request that already carried the token header ends up with both values.
            builder.headers(headers)
            while (names.hasNext()) {
                val name = names.next()
                val value = oldHeaders[name]
                builder.addHeader(name, value!!)
            }
            request = builder.build()
        }
        if (!logEnabled || level == Level.NONE) {
            return chain.proceed(request)
        }

        val contentType = request.body?.contentType()
        // Text-like subtypes go to the JSON printer, e.g. application/json or text/plain. A
        // request with no body, or with a type such as multipart/form-data, goes to printRequest.
        if (contentType != null && (
                    contentType.subtype!!.contains("json") ||
                            contentType.subtype!!.contains("xml") ||
                            contentType.subtype!!.contains("plain") ||
                            contentType.subtype!!.contains("html"))
        ) {
            LogPrinter.printJsonRequest(this, request)
        } else {
            LogPrinter.printRequest(this, request)
        }

        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val path = request.url.encodedPath
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        // This is the request's text form, not the response body.
        val bodyStr = response.request.toString()
        val code = response.code
        val isSuccessful = response.isSuccessful

        val responseBody = response.body!!
        val responseContentType = responseBody.contentType()
        if (responseContentType != null && (
                    responseContentType.subtype!!.contains("json") ||
                            responseContentType.subtype!!.contains("xml") ||
                            responseContentType.subtype!!.contains("plain") ||
                            responseContentType.subtype!!.contains("html"))
        ) {
            // string() consumes the body, so a new body from the same text is set on the returned
            // response; without it the caller would read an exhausted stream.
            val bodyString: String = responseBody.string()
            val bodyJson: String = JsonFormatter.format(bodyString)
            LogPrinter.printJsonResponse(
                this,
                tookMs,
                isSuccessful,
                code,
                bodyStr,
                bodyJson,
                path
            )
            val body = ResponseBody.create(responseContentType, bodyString)
            val builder = response.newBuilder()
            builder.body(body)
            val newResponse = builder.build()
            return newResponse
        } else {
            LogPrinter.printResponse(this, tookMs, isSuccessful, code, bodyStr, path)
        }
        return response
    }

    companion object {
        /** The header that carries the sign-in token. */
        const val TOKEN_HEADER = "Authorization"
    }

    /** NONE turns the printing off; BASIC prints request and response. */
    enum class Level { NONE, BASIC }

    interface Logger2 {
        fun log(priority: Int, tag: String, message: String)

        companion object {
            val logcatLogger: Logger2 = object : Logger2 {
                override fun log(priority: Int, tag: String, message: String) {
                    // The tag is dropped; only the message and the priority reach the platform
                    // log.
                    Platform.get().log(message, priority, null)
                }
            }
        }
    }
}
