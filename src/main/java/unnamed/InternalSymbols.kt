/*
 * Marker symbols for linked-node states. unwrap returns a node as is, or the ref held inside a
 * RemovedRef.
 */
package unnamed

public val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")
public val ALREADY_REMOVED: Any = Symbol("ALREADY_REMOVED")
public val LIST_EMPTY: Any = Symbol("LIST_EMPTY")
public val REMOVE_PREPARED: Any = Symbol("REMOVE_PREPARED")

public fun Any.unwrap(): LinkedNode =
    (this as? RemovedRef)?.ref ?: this as LinkedNode
