/*
 * Compares before setting, so binding the button's current state again changes nothing and fires
 * no change listener.
 */
package unnamed;

import android.widget.CompoundButton;

/** android:checked, set only when it changes so no check listener fires for nothing. */
public class CheckBoxBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
