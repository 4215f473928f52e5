/*
 * Sets a view's click listener and clickable flag together; setClickListener is the same call
 * under a second name.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/** android:onClick with android:clickable, and the end drawable, as the bindings set them. */
public class CompoundButtonBindings extends TextBindingAdapters {

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        // The listener goes first because setOnClickListener also makes the view clickable, so the
        // flag set after it is the one that stays.
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    public static void setClickListener(View view, View.OnClickListener clickListener, boolean clickable) {
        setOnClick(view, clickListener, clickable);
    }
}
