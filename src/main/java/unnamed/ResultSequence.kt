/*
 * Declares a type that can hand out an iterator over its elements.
 */
package unnamed

interface ResultSequence<T> {
    fun iterator(): Iterator<T>
}
