/*
 * Renames only: the constructor hands both arguments to ClickHandler, and the nested interface
 * adds no methods to Listener.
 */
package unnamed;

/** The bindings' click listener under another name (see unnamed.ClickHandler). */
public class ClickCallbackImpl extends unnamed.ClickHandler {

    public interface ClickHandler extends unnamed.ClickHandler.Listener {
    }

    public ClickCallbackImpl(ClickHandler listener, int sourceId) {
        super(listener, sourceId);
    }
}
