/*
 * Keeps a circular queue's longs in a padded long[] that is accessed through Unsafe offsets, with
 * ordered stores and volatile loads; the constructor seeds each slot with its own index.
 */
package unnamed;

public abstract class LongArrayQueue<E> extends ConcurrentCircularArray<E> {
    public static final int ELEMENT_SHIFT2 = 3 + SPARSE_SHIFT;
    public static final long BASE_OFFSET;

    static {
        int scale = UnsafeAccess.UNSAFE.arrayIndexScale(long[].class);
        // Offsets shift by 3 bits per long, so any element size other than 8 is refused when the
        // class loads.
        if (8 != scale) {
            throw new IllegalStateException("Unexpected long[] element size");
        }

        // Slots begin 32 longs (256 bytes) past the first element; with the 64 extra elements this
        // leaves at least 32 unused on each side.
        BASE_OFFSET = UnsafeAccess.UNSAFE.arrayBaseOffset(long[].class) + (32 << (ELEMENT_SHIFT2 - SPARSE_SHIFT));

    }

    public final long buffer2[];

    public LongArrayQueue(int capacity) {
        super(capacity);
        int actualCapacity = (int) (mask + 1);
        buffer2 = new long[(actualCapacity << SPARSE_SHIFT) + 64];

        for (long i = 0; i < actualCapacity; i++) {
            putOrdered(buffer2, getElementOffset(i), i);
        }
    }

    public final long getElementOffset(long index) {
        return BASE_OFFSET + ((index & mask) << ELEMENT_SHIFT2);
    }

    public final void putOrdered(long[] buffer, long offset, long e) {
        UnsafeAccess.UNSAFE.putOrderedLong(buffer, offset, e);
    }

    public final long getVolatile(long[] buffer, long offset) {
        return UnsafeAccess.UNSAFE.getLongVolatile(buffer, offset);
    }
}
