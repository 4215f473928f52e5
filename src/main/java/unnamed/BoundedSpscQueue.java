/*
 * Fixed-capacity queue for one producer thread and one consumer thread, built on an array buffer
 * inherited from ArrayQueueBase. Whether a slot is null marks whether it is free: offer writes an
 * element and then advances the producer index, while poll clears the slot and then advances the
 * consumer index. Cross-thread index reads are volatile loads, and index stores are ordered (lazy)
 * writes.
 */
package unnamed;

public final class BoundedSpscQueue<E> extends ArrayQueueBase<E> {

    public BoundedSpscQueue(int capacity) {
        super(capacity);
    }

    @Override
    public boolean isEmpty() {
        return this.getProducerIndex() == this.getConsumerIndex();
    }

    public final long getConsumerIndex() {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, ConsumerIndexOffset.C_INDEX_OFFSET);
    }

    public final long getProducerIndex() {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, ProducerIndexOffset.P_INDEX_OFFSET);
    }

    public final void setConsumerIndex(long value) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, ConsumerIndexOffset.C_INDEX_OFFSET, value);
    }

    public final void setProducerIndex(long value) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, ProducerIndexOffset.P_INDEX_OFFSET, value);
    }

    @Override
    public boolean offer(final E value) {
        if (value == null) {
            throw new NullPointerException("null elements not allowed");
        }
        E[] buffer = this.buffer;
        long producerIndex = this.producerIndex;
        final long offset = calcElementOffset(producerIndex);
        // A non-null slot at the producer's position means the consumer has not drained it yet, so
        // the queue is full; no capacity arithmetic is needed.
        if (lvElement(buffer, offset) != null) {
            return false;
        }
        // The element is stored before the index advances, so a thread that sees the new producer
        // index also finds the element in its slot.
        soElement(buffer, offset, value);
        this.setProducerIndex(producerIndex + 1L);
        return true;
    }

    @Override
    public E peek() {
        final long offset = calcElementOffset(this.consumerIndex);
        return lpElement(offset);
    }

    @Override
    public E poll() {
        final long consumerIndex = this.consumerIndex;
        final long offset = calcElementOffset(consumerIndex);
        E[] buffer = this.buffer;
        final E element = lvElement(buffer, offset);
        if (element == null) {
            return null;
        } else {
            // Nulling the slot before advancing the index frees it for the producer, whose full
            // check looks only at the slot.
            soElement(buffer, offset, null);
            this.setConsumerIndex(consumerIndex + 1L);
            return element;
        }
    }

    @Override
    public int size() {
        // Rereads the consumer index until it is unchanged across the producer read, so both
        // indexes come from a consistent pair; for example, producer 7 and consumer 4 give size 3.
        long consumerBefore = getConsumerIndex();
        while (true) {
            long producerIndex = getProducerIndex();
            long consumerAfter = getConsumerIndex();
            if (consumerBefore == consumerAfter) {
                return (int) (producerIndex - consumerAfter);
            }
            consumerBefore = consumerAfter;
        }
    }
}
