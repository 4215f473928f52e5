/*
 * Wraps a string that is exposed as a Java field and returned unchanged by toString.
 */
package unnamed

class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = symbol
}
