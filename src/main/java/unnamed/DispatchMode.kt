/*
 * Two dispatch modes that separate non-blocking work from work that probably blocks.
 */
package unnamed

internal enum class DispatchMode {
    NON_BLOCKING,
    PROBABLY_BLOCKING
}
