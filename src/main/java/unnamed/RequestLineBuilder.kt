/*
 * Builds an HTTP/1.1 request line made of the method, the request target and the version.
 */
package unnamed

import java.net.Proxy
import okhttp3.HttpUrl
import okhttp3.Request

object RequestLineBuilder {
    fun requestLine(request: Request, proxyType: Proxy.Type): String {
        return buildString {
            append(request.method)
            append(' ')
            // Plain HTTP through an HTTP proxy uses the full URL. Every other case uses only the
            // path and query, for example "GET /a?b=1 HTTP/1.1".
            if (usesAbsoluteForm(request, proxyType)) {
                append(request.url)
            } else {
                append(pathWithQuery(request.url))
            }
            append(" HTTP/1.1")
        }
    }
    fun usesAbsoluteForm(request: Request, proxyType: Proxy.Type): Boolean {
        return !request.isHttps && proxyType == Proxy.Type.HTTP
    }
    fun pathWithQuery(url: HttpUrl): String {
        // A null query adds no '?', so the result is just "/a".
        return url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "")
    }
}
