/*
 * Keeps no views and no variables; the constructor only attaches the binding to its root so it can
 * be found from there.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_statistic_dept: the views its screen uses, found by id, and its variables. */
public class ItemStatisticDeptBinding extends ViewDataBinding {

    public ItemStatisticDeptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
