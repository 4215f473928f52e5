/*
 * Receives start and stop notifications, one method for each event.
 */
package unnamed;

public interface StateListener {

    void onStart();

    void onStop();
}
