/*
 * Binding of the org detail layout with no views or variables. Its constructor passes zero local
 * fields and tags the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_org_detail: the views its screen uses, found by id, and its variables. */
public class ActivityOrgDetailBinding extends ViewDataBinding {

    public ActivityOrgDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
