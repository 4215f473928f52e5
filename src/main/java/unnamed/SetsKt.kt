package unnamed

/**
 * Returns an empty read-only set.
 */
fun <T> emptySet(): Set<T> = EmptySet

/**
 * Sizes 0 and 1 get compact sets; larger sets are returned unchanged.
 */
internal fun <T> Set<T>.optimizeReadOnlySet(): Set<T> {
    return when (size) {
        0 -> emptySet()
        1 -> setOf(iterator().next())
        else -> this
    }
}
