/*
 * Open class with no members or state, so its only use is as a type or base class.
 */
package unnamed

open class EmptyMarker
