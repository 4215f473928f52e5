/*
 * An open ClassCastException subtype that carries only an optional message.
 */
package unnamed

open class ClassCastFailure(msg: String?) : ClassCastException(msg)
