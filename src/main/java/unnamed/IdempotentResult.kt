/*
 * Immutable holder of a key, a value and an interceptor token; toString shows only the value.
 */
package unnamed

@PublishedApi
internal class IdempotentResult(
    @JvmField val key: Any?,
    @JvmField val value: Any?,
    @JvmField val token: CoroutineInterceptor,
) {
    override fun toString() = "CompletedIdempotentResult[$value]"
}
