package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_task_query: the views its screen uses, found by id, and its variables. */
public class ItemTaskQueryBinding extends ViewDataBinding {

    public ItemTaskQueryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
