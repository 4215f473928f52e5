/*
 * Declares an open subclass of ObservableBase with no members of its own.
 */
package unnamed

open class CoroutineLoopBase : ObservableBase()
