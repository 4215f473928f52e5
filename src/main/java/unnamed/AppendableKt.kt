/*
 * Appends one element to an Appendable: through the transform if one is given, otherwise as
 * characters or as its string form.
 */
package unnamed

private fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
