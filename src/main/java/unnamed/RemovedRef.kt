/*
 * Wrapper that marks a Node as removed and prints as Removed[node].
 */
package unnamed

class RemovedRef(
    @JvmField val ref: Node,
) {
    override fun toString(): String = "Removed[$ref]"
}
