/*
 * Push observer that asks OkHttp to cancel every pushed stream, whether it is signalled by a
 * request, headers or data, and ignores resets.
 */
package unnamed

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okhttp3.internal.http2.PushObserver as StreamListener
import okio.BufferedSource as BufferSource

class DefaultStreamListener : StreamListener {
    override fun onData(streamId: Int, source: BufferSource, byteCount: Int, endOfStream: Boolean): Boolean {
        // Throws EOFException if the stream ends before byteCount bytes are buffered.
        source.require(byteCount.toLong())
        return true
    }

    override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean {
        return true
    }

    override fun onHeaders(streamId: Int, responseHeaders: List<Header>, endOfStream: Boolean): Boolean {
        return true
    }

    override fun onReset(streamId: Int, errorCode: ErrorCode) {}

}
