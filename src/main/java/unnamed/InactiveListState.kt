/*
 * Inactive job state that wraps a node list; isActive always reports false.
 */
package unnamed

internal class InactiveListState(val list: NodeList): JobScope {
    override fun getJob(): NodeList = list
    override fun toString(): String = if(DebugSettings.isEnabled) getJob().toDebugString("New") else super.toString()
    override fun isActive(): Boolean = false
}
