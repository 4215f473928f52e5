/*
 * Stand-in for the unserved SmartRefreshLayout 1.x library: its refresh listener, under the name the
 * decompiled bindings give it (CheckCallback implements it and runs the view model's refresh()).
 */
package unnamed;

public interface CheckListener {
    /** The layout was pulled down from the top of its content and is now refreshing. */
    void onResult(CallbackSource source);
}
