/*
 * Wraps a raw Sink or Source in a buffered implementation over it.
 */
package unnamed

fun Sink.buffer(): BufferedSink = RealBufferedSink(this)

fun Source.buffer(): BufferedSource = RealBufferedSource(this)
