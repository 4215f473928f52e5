/*
 * A node whose tryCancel always returns false, refusing every cancellation.
 */
package unnamed

class NonCancellableNode(
    parent: NodeParent?,
) : ChannelNode(parent) {

    override fun tryCancel(cause: Throwable): Boolean = false

}
