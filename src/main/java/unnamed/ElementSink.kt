/*
 * Declares a sink whose offer reports whether it accepted the element.
 */
package unnamed

internal interface ElementSink<E> {
    fun offer(element: E): Boolean
}
