/*
 * Adapts a lambda to CancelHandler, handing it the cause, which may be null.
 */
package unnamed

internal class InvokeOnCancel(
    @JvmField val handler: (Throwable?) -> Unit
) : CancelHandler() {

    override fun invoke(cause: Throwable?) = handler(cause)

    override fun toString() = "InvokeOnCancel[${handler.classSimpleName}@${hexAddress}]"
}
