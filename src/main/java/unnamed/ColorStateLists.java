/*
 * Wraps the color int in a new ColorDrawable on every call; nothing is cached.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

/** Turns a bound color into the drawable android:background takes. */
public class ColorStateLists {

    public static ColorDrawable fromColor(int color) {
        return new ColorDrawable(color);
    }
}
