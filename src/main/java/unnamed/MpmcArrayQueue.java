/*
 * Bounded multi-producer, multi-consumer queue built on a per-slot sequence array. A slot whose
 * sequence equals the producer index is free for that producer, and one whose sequence equals the
 * consumer index plus one holds a published element. Producers and consumers claim indices by
 * compare-and-set, then publish by writing the slot's sequence. Nulls are rejected, and poll and
 * peek return null when the queue is empty.
 */
package unnamed;

public class MpmcArrayQueue<E> extends SequencedArrayQueue<E> {

    public MpmcArrayQueue(int capacity) {
        // Capacities below 2, including zero or negative values, are raised to 2.
        super(Math.max(2, capacity));
    }

    @Override
    public boolean isEmpty() {
        return consumerIndex() == producerIndex();
    }

    @Override
    public boolean offer(E e) {
        if (null == e) {
            throw new NullPointerException("Null is not a valid element");
        }
        final long capacity = mask + 1L;
        long[] sequences = this.sequenceBuffer;
        // Long.MIN_VALUE forces the consumer index to be read on the first full check.
        long pCachedConsumerIndex = Long.MIN_VALUE;

        do {
            final long pIndex = producerIndex();
            final long seqOffset = sequenceOffset(pIndex);
            // A delta of 0 means the slot is free for this index, negative means it still holds an
            // element from the previous lap, and positive means another producer already claimed
            // this index, so the loop rereads.
            final long delta = loadSequence(sequences, seqOffset) - pIndex;
            if (delta == 0L) {
                final long newIndex = pIndex + 1L;
                if (casProducerIndex(pIndex, newIndex)) {
                    storeElement(elementOffset(pIndex), e);
                    storeSequence(sequences, seqOffset, newIndex);
                    return true;
                }
                continue;
            }
            if (delta < 0L) {
                // the slot is still taken: the queue is full once the consumer has not moved past the wrap point
                final long wrapPoint = pIndex - capacity;
                // Example with capacity 4: pIndex 4 and a slot still at sequence 1 give delta -3
                // and wrapPoint 0, so with the consumer still at 0 the queue is full.
                boolean full = wrapPoint >= pCachedConsumerIndex &&
                               wrapPoint >= (pCachedConsumerIndex = consumerIndex());
                if (full) {
                    return false;
                }
            }
        } while (true);
    }

    @Override
    public E peek() {
        do {
            final long cIndex = consumerIndex();
            final long offset = elementOffset(cIndex);
            E e = loadElement(offset);
            if (e == null) {
                // A null slot while the indices differ means a producer has claimed the slot but
                // not yet stored into it, or a consumer just took it, so peek retries.
                if (cIndex != producerIndex()) {
                    continue;
                }
            }
            return e;
        } while (true);
    }

    @Override
    public E poll() {
        long[] sequences = this.sequenceBuffer;
        long cCachedProducerIndex = -1;
        long cIndex;

        do {
            cIndex = consumerIndex();
            long cMask = cIndex + 1;
            final long cOffset = sequenceOffset(cIndex);
            long pIndex = loadSequence(sequences, cOffset);
            final long dIndex = pIndex - cMask;
            if (dIndex == 0) {
                if (casConsumerIndex(cIndex, cMask)) {
                    long offset = elementOffset(cIndex);
                    E e = loadElement(offset);
                    storeElement(offset, null);
                    // Setting the sequence to cIndex plus capacity hands the slot to the producer
                    // one lap later: with capacity 4, slot 0 consumed at index 0 becomes free for
                    // index 4.
                    storeSequence(sequences, cOffset, cIndex + mask + 1);
                    return e;
                }
                continue;
            }
            if (dIndex < 0 && cIndex >= cCachedProducerIndex) {
                long max = (cCachedProducerIndex = producerIndex());
                boolean empty = cIndex == max;
                if (empty) {
                    return null;
                }
            }
        } while (true);
    }

    @Override
    public int size() {
        long before;
        long currentProducerIndex;
        long after = consumerIndex();
        do {
            before = after;
            currentProducerIndex = producerIndex();
            after = consumerIndex();
        }
        while (before != after);
        long size = currentProducerIndex - after;
        return (int) size;
    }
}
