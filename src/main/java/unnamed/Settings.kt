/*
 * Holds up to ten integer settings, indexed by id 0 to 9, together with a bit mask of which ids
 * were assigned. The accessors return defaults for ids never set.
 */
package unnamed

class Settings {
    // Bit mask of the ids that have a value
    private var set = 0
    private val values = IntArray(10)

    operator fun get(id: Int): Int = values[id]

    fun headerTableSize(): Int = if (isSet(1)) {
        values[1]
    } else {
        -1
    }

    fun initialWindowSize(): Int = if (isSet(7)) {
        values[7]
    } else {
        65535
    }

    fun maxConcurrentStreams(): Int = if (isSet(4)) {
        values[4]
    } else {
        Int.MAX_VALUE
    }

    fun maxFrameSize(defaultValue: Int): Int = if (isSet(5)) {
        values[5]
    } else {
        defaultValue
    }

    /**
     * For example, after set(7, 100) bit 1 shl 7 = 128 is on, so isSet(7) is true.
     */
    fun isSet(id: Int): Boolean =
        ((1 shl id) and set) != 0

    fun merge(other: Settings) {
        // Only ids the other side has set are copied, so unset ids keep their current values here.
        for (i in 0..9) {
            if (!other.isSet(i)) continue
            this[i] = other[i]
        }
    }

    operator fun set(id: Int, value: Int): Settings {
        // Ids outside 0..9 are ignored silently, and the method returns this for chaining.
        if (id in values.indices) {
            set = set or (1 shl id)
            values[id] = value
        }
        return this
    }

    /**
     * Counts assigned ids, not stored values, so reassigning an id does not change the count.
     */
    fun size(): Int = Integer.bitCount(set)
}
