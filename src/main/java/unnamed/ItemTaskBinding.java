package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_task: the views its screen uses, found by id, and its variables. */
public class ItemTaskBinding extends ViewDataBinding {

    public ItemTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
