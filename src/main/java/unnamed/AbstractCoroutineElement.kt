/*
 * Abstract base that combines AbstractCoroutineContext with CoroutineInterceptor and adds no
 * members of its own.
 */
package unnamed

abstract class AbstractCoroutineElement : AbstractCoroutineContext(), CoroutineInterceptor {

}
