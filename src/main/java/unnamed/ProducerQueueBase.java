/*
 * Adds a producer index to the queue. It is read through the volatile field and written through
 * putOrderedLong at that field's offset.
 */
package unnamed;

/**
 * Holds the producer index, which is written with ordered stores.
 */
public abstract class ProducerQueueBase<E> extends CapacityArrayList<E> {
  public ProducerQueueBase(int capacity) {
    super(capacity);
  }

  public static final long producerIndexOffset = c71.a(ProducerQueueBase.class, "producerIndex");

  public volatile long producerIndex;

  public final long getProducerIndex() {
    return this.producerIndex;
  }

  public final void setProducerIndexOrdered(long newValue) {
    c71.a.putOrderedLong(this, producerIndexOffset, newValue);
  }
}
