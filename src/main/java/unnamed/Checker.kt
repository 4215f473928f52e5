/*
 * Declares a contract that reports a count and whether an input string matches.
 */
package unnamed

internal interface Checker {
    fun count(): Int
    fun matches(input: String): Boolean
}
