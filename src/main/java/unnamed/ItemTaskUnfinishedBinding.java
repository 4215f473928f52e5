/*
 * Wraps the root of item_task_unfinished with no mapped views or variables; it only tags the root
 * with this binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_task_unfinished: the views its screen uses, found by id, and its variables. */
public class ItemTaskUnfinishedBinding extends ViewDataBinding {

    public ItemTaskUnfinishedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
