package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Lock-free queue that keeps its elements in a [LockFreeArray] and moves on to the next array
 * when the current one is frozen.
 */
internal open class LockFreeQueue<E : Any> constructor(exclusive: Boolean) {

    /**
     * Always holds a LockFreeArray, starting with capacity 8. It is typed Any to match the type
     * the field updater declares.
     */
    @Volatile
    @JvmField
    var `_cur$internal` : Any = LockFreeArray<E>(8, exclusive)

    /**
     * Returns size of this queue.
     */
    fun size() = ( `_cur$internal` as LockFreeArray<E>).size()

    /**
     * Removes element at the beginning of this queue.
     */
    fun removeFirst(): E? {
        while (true) { // this is a retry loop
            val arr : LockFreeArray<E> = `_cur$internal` as LockFreeArray<E>
            var result: Any? = null
            while (true) {
                val st = arr.`_state$internal`.toLong()
                result = null
                // the array is frozen: move on to the next one
                if ((st and 0x1000000000000000L) != 0L) {
                    result = LockFreeArray.CLOSED
                    break
                }
                // The head index is in bits 0-29 and the tail index in bits 30-59, so each index
                // wraps at 2^30.
                val si :Int = ((st and 0x3fffffffL) shr 0).toInt()
                val ei :Int = ((st and 0xfffffffc0000000L) shr 30).toInt()

                // Equal masked head and tail mean the array is empty, and null is returned.
                if ((si and arr.mask()) == (ei and arr.mask()))
                    break
                val element : Any? = arr.array.get(arr.mask() and si)
                // A null head slot with a non-full array means no value is visible yet, so the
                // state is read again.
                if (element == null) {
                    if (!arr.isFull()) continue
                } else if (element !is LockFreeArray.Marker) {
                    // we've got the first element, let's see if we can remove it
                    val newIndex : Int = (si + 1) and 0x3fffffff
                    // The new head wraps at 2^30, for example 0x3fffffff + 1 becomes 0. A failed
                    // CAS means the state changed concurrently.
                    if (!LockFreeArray.STATE.compareAndSet(arr, st, LockFreeArray.withIndex(st, newIndex))) {
                        if (!arr.isFull()) continue

                        var curArr: LockFreeArray<E>? = arr
                        do {
                            curArr = LockFreeArray.copy(curArr, si, newIndex)
                        } while (curArr != null)
                    } else {
                        // succeeded in state update, still need to remove element from array
                        arr.array.set(arr.mask() and si, null)
                    }
                    result = element
                }
                break
            }
            // CLOSED means this array is frozen. Swing the current array to its successor and
            // retry on it.
            if (result !== LockFreeArray.CLOSED) return result as E?
            UPDATER.compareAndSet(this, arr, arr.next())
        }
    }

    fun addLast(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = `_cur$internal` as LockFreeArray<E>
            // 0: added, 1: move on to the next array and retry, 2: rejected
            when (cur.tryAdd(element)) {
                0 -> return true
                1 -> {
                    UPDATER.compareAndSet(this, cur, cur.next())
                }
                2 -> return false
            }
        }
    }

    fun close() {
        while (true) { // lock-free loop on cur
            val cur = `_cur$internal` as LockFreeArray<E>
            // Closes the current array and returns. A frozen array can't be closed, so the loop
            // advances to its successor and tries again.
            if (cur.close()) return // closed this array
            UPDATER.compareAndSet(this, cur, cur.next())
        }
    }

    companion object {
        /**
         * The field name must match the JVM name exactly, including the $internal suffix.
         */
        val UPDATER: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur\$internal")
    }
}
