/*
 * Singleton pending state whose only behavior is printing itself as Active.
 */
package unnamed

object ActiveState : PendingState {
    override fun toString(): String = "Active"
}
