/*
 * Base for restricted-suspension coroutines. A non-null completion must run in
 * EmptyCoroutineContext or construction throws, and context always reports EmptyCoroutineContext.
 */
package unnamed

public abstract class RestrictedCoroutineImpl(completion: Continuation<Any?>?) : RestrictedContinuationImpl(completion) {
    init {
        completion?.let {
            require(it.context === EmptyCoroutineContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    public override val context: CoroutineContext
        get() { return EmptyCoroutineContext }
}
