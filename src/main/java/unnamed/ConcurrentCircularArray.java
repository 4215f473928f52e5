/*
 * Lays out a power-of-two ring of references inside an Object array and reads or writes its slots
 * through Unsafe with plain, volatile or ordered semantics chosen by the caller. Subclasses
 * provide poll and isEmpty; a logical index is wrapped by mask and turned into a byte offset past
 * a front pad.
 */
package unnamed;

import java.util.Iterator;

public abstract class ConcurrentCircularArray<E> extends QueueBase<E> {
    public static final int SPARSE_SHIFT = Integer.getInteger("sparse.shift", 0);
    public static int ELEMENT_SHIFT;
    public static final long REF_ARRAY_BASE;

    static {
        final int scale = UnsafeAccess.UNSAFE.arrayIndexScale(Object[].class);
        // ELEMENT_SHIFT is log2 of the reference size plus SPARSE_SHIFT, so each logical slot
        // spans 2^SPARSE_SHIFT array entries.
        if (4 == scale) {
            ELEMENT_SHIFT = 2 + SPARSE_SHIFT;
        } else if (8 == scale) {
            ELEMENT_SHIFT = 3 + SPARSE_SHIFT;
        } else {
            throw new IllegalStateException("Unknown pointer size");
        }
        // Skipping 32 references at the front, together with the 64 extra entries allocated in the
        // constructor, leaves at least 32 unused entries at each end of the array.
        REF_ARRAY_BASE = (UnsafeAccess.UNSAFE.arrayBaseOffset(Object[].class) + (32 << (ELEMENT_SHIFT - SPARSE_SHIFT)));
    }

    public final long mask;
    public final E[] buffer;

    @SuppressWarnings({ "unchecked" })
    public ConcurrentCircularArray(final int capacity) {
        final int actualCapacity = PowerOfTwo.roundUp(capacity);
        mask = actualCapacity - 1;
        // pad data on either end with some empty slots.
        buffer = (E[]) new Object[(actualCapacity << SPARSE_SHIFT) + 64];
    }

    public final long calcElementOffset(long index) {
        return calcOffset(index, mask);
    }

    public final long calcOffset(long index, long mask) {
        // Wrapping by & is exact only for a power-of-two capacity: with mask 15, 4-byte references
        // and SPARSE_SHIFT 0, index 17 gives REF_ARRAY_BASE + (1 << 2) = REF_ARRAY_BASE + 4.
        return REF_ARRAY_BASE + ((index & mask) << ELEMENT_SHIFT);
    }

    public final E lpElementAt(long index) {
        return lpElement(buffer, calcElementOffset(index));
    }

    @Override
    public void clear() {
        // A null from poll alone does not stop the loop; isEmpty must also report true.
        while (poll() != null || !isEmpty()) {
            // empty
        }
    }

    @Override
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public final E lpElement(E[] buffer, long offset) {
        return (E) UnsafeAccess.UNSAFE.getObject(buffer, offset);
    }

    @SuppressWarnings("unchecked")
    public final E lvElementAt(long index) {
        return lvElement(buffer, calcElementOffset(index));
    }

    @SuppressWarnings("unchecked")
    public final E lvElement(E[] buffer, long offset) {
        return (E) UnsafeAccess.UNSAFE.getObjectVolatile(buffer, offset);
    }

    public final void soElement(E[] buffer, long offset, E value) {
        UnsafeAccess.UNSAFE.putOrderedObject(buffer, offset, value);
    }

    public final void spElementAt(long index, E v) {
        spElement(buffer, calcElementOffset(index), v);
    }

    public final void spElement(E[] buffer, long offset, E value) {
        UnsafeAccess.UNSAFE.putObject(buffer, offset, value);
    }
}
