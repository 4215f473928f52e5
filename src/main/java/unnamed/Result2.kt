/*
 * Holds either a success value or a Failure wrapping a throwable, in one untyped field. isSuccess,
 * isFailure and exceptionOrNull all decide by checking for Failure.
 */
package unnamed

import java.io.Serializable

inline class Result2<out T>
@PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable {

    class Failure(
        @JvmField val exception: Throwable
    ) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }

    val isSuccess: Boolean get() = value !is Failure

    val isFailure: Boolean get() = value is Failure

    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    companion object
}
