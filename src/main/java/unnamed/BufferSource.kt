/*
 * Declares a byte-source contract that also extends ReadableByteChannel, covering searching,
 * skipping, peeking, option selection and typed reads of bytes, ints, shorts, arrays, strings and
 * lines; implementations supply all behaviour.
 */
package unnamed

import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset
import okio.Buffer as BufferSink
import okio.ByteString as CommonWritable
import okio.Options

interface BufferSource: Source, ReadableByteChannel {
    fun indexOf(b: Sink): Long

    @Throws(EOFException::class)
    fun skip(byteCount: Long)

    fun size(): Long

    fun readString(charset: Charset?): String

    fun inputStream(): InputStream?

    fun select(options: Options?): Int

    fun require(byteCount: Long)

    fun peek(sdcard: Long): CommonWritable?

    fun buffer(): BufferSink?

    @Throws(EOFException::class)
    fun readUtf8Line(): String?

    fun exhausted(): Boolean

    fun readByte(): Byte

    fun readInt(): Int

    fun readShort(): Short

    fun readByteArray(contentLength: Long): ByteArray?

    @Throws(EOFException::class)
    fun readUtf8(contentLength: Long): String?
}
