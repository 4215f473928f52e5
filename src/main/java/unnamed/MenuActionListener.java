/*
 * Callback with separate edit and delete handlers for a menu item on a holder.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    void onMenuEdit(ActionItemHolder holder, MenuItem item);

    void onMenuDelete(ActionItemHolder holder, MenuItem item);
}
