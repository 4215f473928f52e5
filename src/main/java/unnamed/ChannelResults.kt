/*
 * Holds named Symbol markers for channel operation outcomes such as offer, poll, enqueue, select
 * and close results. Each is its own instance, typed as Any so it can stand where an element
 * would.
 */
package unnamed

object ChannelResults {
    val OFFER_SUCCESS: Any = Symbol("OFFER_SUCCESS")
    val OFFER_FAILED: Any = Symbol("OFFER_FAILED")
    val POLL_FAILED: Any = Symbol("POLL_FAILED")
    val ENQUEUE_FAILED: Any = Symbol("ENQUEUE_FAILED")
    val SELECT_STARTED: Any = Symbol("SELECT_STARTED")
    val NULL_VALUE: Any = Symbol("NULL_VALUE")
    val CLOSE_RESUMED: Any = Symbol("CLOSE_RESUMED")
    val SEND_RESUMED: Any = Symbol("SEND_RESUMED")
    val ON_CLOSE_HANDLER_INVOKED: Any = Symbol("ON_CLOSE_HANDLER_INVOKED")
}
