/*
 * Adds a volatile producer index to the array queue base. It is read plainly and moved with a
 * compare-and-swap on its field offset, so of several threads racing from the same value only one
 * succeeds.
 */
package unnamed;

public abstract class ProducerIndexedQueue<E> extends ArrayQueueBase3<E> {

    public ProducerIndexedQueue(int capacity) {
        super(capacity);
    }

    public static final long P_INDEX_OFFSET = UnsafeAccess.fieldOffset(ProducerIndexedQueue.class,"producerIndex");

    public volatile long producerIndex;

    public final long getProducerIndex() {
        return producerIndex;
    }

    public final boolean casProducerIndex(long expect, long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, P_INDEX_OFFSET, expect, newValue);
    }

}
