/*
 * Delegates lazy to the standard library's lazy under this package's own name.
 */
package unnamed

import kotlin.lazy as LazyImpl

fun <T> lazy(initializer: ()-> T): Lazy<T> = LazyImpl(initializer)
