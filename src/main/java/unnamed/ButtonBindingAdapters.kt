/*
 * Forwards listener and state values from binding calls onto a SmartRefreshLayout. bindListeners
 * and updateState hold the only logic. The six functions below them just delegate to one of those
 * two with the same arguments, so any change in behaviour belongs in those two. Because of
 * @file:JvmName, Java callers reach these functions as static methods of ButtonBindingAdapters.
 */
@file:JvmName("ButtonBindingAdapters")

package unnamed

import com.scwang.smartrefresh.layout.SmartRefreshLayout

/** Passes both listeners on to the layout. */
fun bindListeners(
    smartLayout: SmartRefreshLayout,
    clickListener: ClickListener?,
    checkListener: CheckListener?,
){
    // Null listeners are passed through as they are, not skipped.
    smartLayout.M(clickListener)
    smartLayout.L(checkListener)
}

/** Ends the states that are no longer active and passes the inverted [isEnabled] to the layout. */
fun updateState(
    smartLayout: SmartRefreshLayout,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    isEnabled: Boolean
){
    // Calls are made only for flags that are false: with isRefreshing = true and isLoadingMore =
    // false, only v() runs and A() is skipped.
    if (!isRefreshing) {
        smartLayout.A()
    }
    if (!isLoadingMore) {
        smartLayout.v()
    }
    // Always called, with the flag inverted: isEnabled = true passes false, and isEnabled = false
    // passes true.
    smartLayout.K(!isEnabled)
}

// The same two adapters under the names the bindings call them by.
fun setCallbacks(smartLayout: SmartRefreshLayout, clickListener: ClickListener?, checkListener: CheckListener?) =
    bindListeners(smartLayout, clickListener, checkListener)

fun setListeners(smartLayout: SmartRefreshLayout, clickListener: ClickListener?, checkListener: CheckListener?) =
    bindListeners(smartLayout, clickListener, checkListener)

fun setRefreshListener(smartLayout: SmartRefreshLayout, clickListener: ClickListener?, checkListener: CheckListener?) =
    bindListeners(smartLayout, clickListener, checkListener)

fun setRefreshListeners(smartLayout: SmartRefreshLayout, clickListener: ClickListener?, checkListener: CheckListener?) =
    bindListeners(smartLayout, clickListener, checkListener)

fun applyState(smartLayout: SmartRefreshLayout, isRefreshing: Boolean, isLoadingMore: Boolean, isEnabled: Boolean) =
    updateState(smartLayout, isRefreshing, isLoadingMore, isEnabled)

fun setRefreshState(smartLayout: SmartRefreshLayout, isRefreshing: Boolean, isLoadingMore: Boolean, isEnabled: Boolean) =
    updateState(smartLayout, isRefreshing, isLoadingMore, isEnabled)

fun setStates(smartLayout: SmartRefreshLayout, isRefreshing: Boolean, isLoadingMore: Boolean, isEnabled: Boolean) =
    updateState(smartLayout, isRefreshing, isLoadingMore, isEnabled)
