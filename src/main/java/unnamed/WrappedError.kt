/*
 * Open class that extends CoroutineLoopBase without adding any members.
 */
package unnamed

open class WrappedError : CoroutineLoopBase()
