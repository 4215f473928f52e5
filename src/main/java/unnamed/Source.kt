package unnamed

import java.io.Closeable
import java.io.IOException
import okio.Buffer as BufferSink
import okio.Timeout

/**
 * Extends Closeable, so a source can be released with Kotlin's use {}.
 */
interface Source : Closeable {
  /**
   * Reads up to `byteCount` bytes from this source into `sink` and returns
   * the number of bytes read.
   */
  fun read(sink: BufferSink, byteCount: Long): Long

  /** Returns the timeout for this source. */
  fun timeout(): Timeout

  /** Closes this source and releases the resources held by it. */
  @Throws(IOException::class)
  override fun close()
}
