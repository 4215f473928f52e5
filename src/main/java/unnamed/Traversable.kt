/*
 * Something whose elements can be walked in a for loop through iterator.
 */
package unnamed

import kotlin.collections.Iterator as ElementIterator

public interface Traversable<E> {
    public operator fun iterator(): ElementIterator<E>
}
