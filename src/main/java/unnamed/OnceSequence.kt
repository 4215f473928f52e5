/*
 * Allows one iterator() call. The atomic getAndSet hands the source to a single caller, even under
 * concurrency, and later calls throw IllegalStateException.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

internal class OnceSequence<T>(sequence: ResultSequence<T>): ResultSequence<T> {
    val sourceRef = AtomicReference<ResultSequence<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sourceRef.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
