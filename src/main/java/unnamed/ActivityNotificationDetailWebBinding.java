/*
 * Binding of the web notice detail layout that exposes no views or variables. Construction only
 * tags the root, so callers reach any view through the root itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_notification_detail_web: the views its screen uses, found by id, and its variables. */
public class ActivityNotificationDetailWebBinding extends ViewDataBinding {

    public ActivityNotificationDetailWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
