/*
 * Static binding adapters for TextView. setText writes model text into a view, getText and
 * getTextString read it back, and setTextWatcher reports edits so the binding can write them back.
 * Together these form the two halves of a two-way text binding. setDrawable sets the end drawable.
 * The weak map keeps at most one watcher per view across rebinds, and an entry goes away once its
 * view is collected.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The text adapters the bindings call (android:text both ways, the end drawable). The bindings also
 * call them as TextBindingHelper, TextViewBindingAdapter, TextViewBindings, BindingAdapters and
 * DataBindingAdapters, which extend this class.
 */
public class TextBindingAdapters {

    /** The watcher each view was given last, so a rebind replaces it instead of adding another. */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    /** Sets the text only when it differs, so a two-way binding does not loop or move the cursor. */
    public static void setText(TextView view, CharSequence text) {
        // Example: model text "ab" as a new String against the view's "ab" fails the identity
        // check but matches the content check, so the view is left alone. Null against an empty
        // view also returns, while null against "ab" clears the view.
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text.toString(), oldText.toString())) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static String getText(TextView view) {
        return getTextString(view);
    }

    /**
     * Reports every edit of the view to textAttrChanged; the before/on/after listeners of the real
     * adapter are never set by the layouts and stay unused.
     */
    public static void setTextWatcher(TextView view, Object before, Object on, Object after,
            TextChangeListener textAttrChanged) {
        // The old watcher is detached before the null check, so rebinding with a null listener
        // leaves the view with no watcher.
        TextWatcher old = WATCHERS.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (textAttrChanged == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for every change, typed or written by setText, which is why setText skips
                // writes that would not change the content.
                textAttrChanged.onChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        WATCHERS.put(view, watcher);
        view.addTextChangedListener(watcher);
    }

    /** android:drawableEnd, keeping the other compound drawables. */
    public static void setDrawable(TextView view, Drawable drawable) {
        // The array holds start, top, end and bottom, so index 2 is replaced and the other three
        // are kept.
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        if (drawable != null) {
            // setCompoundDrawablesRelative uses the drawable's own bounds, so intrinsic bounds are
            // set first; without them it would draw at zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
    }
}
