/*
 * Stand-in for the unserved SmartRefreshLayout 1.x library: its refresh-layout type, under the name
 * the decompiled bindings give it. The layout hands itself to its listeners as this.
 */
package unnamed;

/**
 * Empty here; the library's layout type also offers finishRefresh and finishLoadMore.
 */
public interface CallbackSource {
}
