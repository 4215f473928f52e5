package unnamed

import java.nio.channels.WritableByteChannel
import okio.Buffer
import okio.ByteString

/** A sink that keeps a buffer internally.  */
interface BufferedSink : Sink, WritableByteChannel {

    fun buffer(): Buffer

    override fun flush()

    //写一个字节
    fun writeByte(b: Int): BufferedSink

    /**
     * Each write method returns a BufferedSink, so calls can be chained.
     */
    fun writeShort(s: Int): BufferedSink

    fun writeInt(i: Int): BufferedSink

    fun writeLong(v: Long): BufferedSink

    //十进制写入
    fun writeDecimalLong(v: Long): BufferedSink

    /**
     * Writes all of [source] to this sink and returns the number of bytes read.
     */
    fun writeAll(source: Source): Long

    fun write(source: ByteArray): BufferedSink

    fun write(byteString: ByteString): BufferedSink

    /**
     * Writes byteCount bytes of source, starting at offset.
     */
    fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink

    //UTF-8 encoded bytes.
    fun writeUtf8(string: String): BufferedSink
}
