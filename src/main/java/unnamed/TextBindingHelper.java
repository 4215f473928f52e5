/*
 * Exposes setTextWatcher as addTextChangedListener for bindings calling that name; before, on and
 * after pass straight through.
 */
package unnamed;

import android.widget.TextView;

/** The text adapters under the name some bindings call them by (see TextBindingAdapters). */
public class TextBindingHelper extends TextBindingAdapters {

    public static void addTextChangedListener(TextView view, Object before, Object on, Object after,
            TextChangeListener textAttrChanged) {
        setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
