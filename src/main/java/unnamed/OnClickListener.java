/*
 * Adds nothing: the constructor and Listener only pass through to ClickHandler.
 */
package unnamed;

/** The bindings' click listener under another name (see ClickHandler). */
public class OnClickListener extends ClickHandler {

    public interface Listener extends ClickHandler.Listener {
    }

    public OnClickListener(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}
