/*
 * Wraps the home layout root with no views or variables. The constructor passes zero local fields
 * and only tags the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_home: the views its screen uses, found by id, and its variables. */
public class ActivityHomeBinding extends ViewDataBinding {

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
