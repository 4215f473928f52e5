/*
 * Open unchecked exception with no message or cause, which subclasses may extend.
 */
package unnamed

open class AppRuntimeException : RuntimeException()
