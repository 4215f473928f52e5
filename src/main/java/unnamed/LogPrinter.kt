/*
 * Formats each request or response into one text block and writes it at INFO level through the
 * interceptor's logger, or through logcatLogger when it has none.
 */
package unnamed

import android.util.Log
import okhttp3.Request
import okio.Buffer

/**
 * Prints what HttpLoggingInterceptor sees through its logger (logcat by default), under its
 * request and response tags.
 */
object LogPrinter {

    fun printJsonRequest(interceptor: HttpLoggingInterceptor, request: Request) {
        // Copies the body into a buffer and reads it as UTF-8; a request without a body gives
        // empty text.
        val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        // Headers print one per line with a trailing newline, so the formatted body starts on its
        // own line.
        log(interceptor, interceptor.requestLogTag, "${request.method} ${request.url}\n${request.headers}${JsonFormatter.format(body)}")
    }

    fun printRequest(interceptor: HttpLoggingInterceptor, request: Request) {
        log(interceptor, interceptor.requestLogTag, "${request.method} ${request.url}\n${request.headers}")
    }

    fun printJsonResponse(
        interceptor: HttpLoggingInterceptor, tookMs: Long, isSuccessful: Boolean, code: Int,
        headers: String, bodyJson: String, path: String
    ) {
        // For example, "user/info 200 ok=true 35ms", followed by the headers and the body on their
        // own lines.
        log(interceptor, interceptor.responseLogTag, "$path $code ok=$isSuccessful ${tookMs}ms\n$headers\n$bodyJson")
    }

    fun printResponse(
        interceptor: HttpLoggingInterceptor, tookMs: Long, isSuccessful: Boolean, code: Int,
        headers: String, path: String
    ) {
        log(interceptor, interceptor.responseLogTag, "$path $code ok=$isSuccessful ${tookMs}ms\n$headers")
    }

    private fun log(interceptor: HttpLoggingInterceptor, tag: String, message: String) {
        (interceptor.logger ?: HttpLoggingInterceptor.Logger2.logcatLogger).log(Log.INFO, tag, message)
    }
}
