/*
 * Contract for a sink fed from an okio Buffer, with write, flush, close and timeout.
 */
package unnamed

import java.io.Closeable
import java.io.Flushable
import okio.Buffer as BufferSink
import okio.Timeout

interface Sink : Closeable, Flushable {
    fun write(source: BufferSink, byteCount: Long)

    override fun flush()

    fun timeout(): Timeout

    override fun close()
}
