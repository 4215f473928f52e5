package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_task_statistic: the views its screen uses, found by id, and its variables. */
public class ItemTaskStatisticBinding extends ViewDataBinding {

    public ItemTaskStatisticBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
