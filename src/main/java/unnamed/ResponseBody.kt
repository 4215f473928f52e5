package unnamed

import java.io.Closeable
import java.io.InputStream
import java.nio.charset.Charset

/**
 * A response body: a source of bytes with an optional content type and content length.
 */
public abstract class ResponseBody : Closeable {
    public abstract fun source(): BufferSource

    public abstract fun contentLength(): Long

    public abstract fun contentType(): MediaType?

    /** Returns the body as a stream of bytes. */
    public fun byteStream(): InputStream = source().inputStream()

    /** Closes [source]. */
    public override fun close() {
        source().closeQuietly()
    }

    /**
     * Returns the charset defined by this body's content type, or UTF-8 if no charset is
     * defined.
     */
    public fun charset(): Charset = contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

    /**
     * Returns the response as a string and closes the source. A byte order mark, if present,
     * decides the charset; otherwise [charset] is used.
     */
    public fun string(): String = source().use { source ->
        source.readString(charset = source.readBomAsCharset(charset()))
    }

    public companion object Factory {
        public fun String.toResponseBody(contentType: MediaType? = null): ResponseBody {
            // A content type without a charset gets UTF-8 added, so "text/plain" becomes
            // "text/plain; charset=utf-8" and the type matches the encoded bytes.
            var charset: Charset? = Charsets.UTF_8
            var finalContentType = contentType
            if (finalContentType != null) {
                charset = finalContentType.charset()
                if (charset == null) {
                    charset = Charsets.UTF_8
                    finalContentType = "$finalContentType; charset=utf-8".toMediaType()
                }
            }
            val buffer = Buffer().writeString(this, charset)
            // The length counts encoded bytes, not characters: "é" is one character but two bytes
            // in UTF-8.
            return buffer.asResponseBody(finalContentType, buffer.size)
        }

        public fun fromText(contentType: MediaType? = null, content: String): ResponseBody =
            content.toResponseBody(contentType)

        /**
         * Lets Java callers omit contentType.
         */
        @JvmOverloads
        public fun ByteArray.toResponseBody(contentType: MediaType? = null): ResponseBody =
            Buffer().write(this).asResponseBody(contentType, size.toLong())

        @JvmStatic
        public fun create(
            contentType: MediaType?,
            contentLength: Long,
            content: BufferSource
        ): ResponseBody = content.asResponseBody(contentType, contentLength)

        public fun BufferSource.asResponseBody(
            contentType: MediaType?,
            contentLength: Long
        ): ResponseBody = object : ResponseBody() {
            override fun contentLength(): Long { return contentLength }

            override fun contentType(): MediaType? { return contentType }

            // Every call returns the same source, so reads and close() through any method act on
            // that one source.
            override fun source(): BufferSource { return this@asResponseBody }
        }
    }
}
