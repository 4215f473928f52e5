/*
 * Forwards the refresh-layout binding calls to ButtonBindingAdapters, keeping the arguments except
 * for one flag that is inverted.
 */
package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The refresh-layout adapters under the name one binding calls them by (see ButtonBindingAdapters). */
public class AppBindingAdapters {

    public static void setRefreshListeners(SmartRefreshLayout layout, ClickListener clickListener, CheckListener checkListener) {
        // Both listeners are passed through unchanged, including nulls.
        ButtonBindingAdapters.bindListeners(layout, clickListener, checkListener);
    }

    /** The receive list passes whether there is no more data; loading the next page is enabled while there is. */
    public static void setRefreshState(SmartRefreshLayout layout, boolean isRefreshing, boolean isLoadingMore, boolean noMoreData) {
        // Inverted before forwarding: noMoreData true passes false, so loading more is turned off
        // once the last page has arrived.
        ButtonBindingAdapters.updateState(layout, isRefreshing, isLoadingMore, !noMoreData);
    }
}
