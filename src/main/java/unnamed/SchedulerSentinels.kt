package unnamed

internal val REMOVED_TASK = Symbol("REMOVED_TASK")

internal val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")

/**
 * Converts milliseconds to nanoseconds with coercing overflows of [Long] type, i.e. too big values
 * are treated as if [Long.MAX_VALUE] milliseconds were passed.
 */
internal fun millisToNanos(millis: Long): Long =
    if (millis > 0) {
        // About 9.2e12 ms; at or above it the product would overflow. Non-positive input gives 0.
        val maxMillis = Long.MAX_VALUE / 1_000_000
        if (millis >= maxMillis) Long.MAX_VALUE else millis * 1_000_000
    } else 0
