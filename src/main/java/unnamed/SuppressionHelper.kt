/*
 * Adds a suppressed exception to a cause through reflection. The holder object looks up
 * Throwable's addSuppressed(Throwable) method once, on first use. If no such method exists, the
 * call does nothing.
 */
package unnamed

import java.lang.reflect.Method

internal open class SuppressionHelper {

    open fun addSuppressedSafe(cause: Throwable, exception: Throwable) {
        // With no method found, the ?. skips the call and the exception is not attached.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    private object SuppressedMethodHolder {
        val addSuppressedMethod: Method?

        init {
            // looked up by name, so a runtime without these methods leaves them null
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.find { addSuppressedMethod ->
                addSuppressedMethod.name == "addSuppressed" &&
                        addSuppressedMethod.parameterTypes.singleOrNull() == Throwable::class.java
            }
            val getSuppressedMethod = methods.find { getSuppressedMethod ->
                getSuppressedMethod.name == "getSuppressed"
            }
        }
    }
}
