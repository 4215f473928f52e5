package unnamed

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {

    /**
     * The start of the range.
     */
    public val start: Int get() = first

    /**
     * The end of the range (inclusive).
     */
    public val endInclusive: Int get() = last

    override fun equals(other: Any?): Boolean {
        // All empty ranges are equal whatever their bounds, e.g. 5..1 equals 1..0.
        return other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // Empty ranges hash to -1 to match equals; 2..5 hashes to 31*2+5 = 67.
        return if (isEmpty()) -1 else 31 * first + last
    }

    override fun isEmpty(): Boolean = first > last

    override fun toString(): String = "${first}..${last}"

    public companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
