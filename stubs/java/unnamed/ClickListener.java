/*
 * Stand-in for the unserved SmartRefreshLayout 1.x library: its load-more listener, under the name the
 * decompiled bindings give it (the list bindings' ClickCallback runs the view model's loadMore()).
 */
package unnamed;

public interface ClickListener {
    /** The content reached its end and the layout is now loading the next page. */
    void onClick(CallbackSource source);
}
