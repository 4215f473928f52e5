/*
 * Turns an iterator into a sequence that returns that same iterator, wrapped once in
 * ConstrainedOnceSequence; a sequence that is already wrapped is returned as is.
 */
package unnamed

fun <T> Iterator<T>.asSequence(): Sequence<T> = object : Sequence<T> {
    override fun iterator(): Iterator<T> = this@asSequence
}.constrainOnce()

fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
    return if (this is ConstrainedOnceSequence<T>) this else ConstrainedOnceSequence(this)
}
