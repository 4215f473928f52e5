/*
 * Interface with one suspending collect that takes a FlowCollector accepting T or a supertype.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as ut0

interface FlowCollectable<T> {
    suspend fun collect(collector: ut0<in T>)
}
