/*
 * Marker interface with no members, covariant in the result type R.
 */
package unnamed

interface FunctionMarker<out R>
