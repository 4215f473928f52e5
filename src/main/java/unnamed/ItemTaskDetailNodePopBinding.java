package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_task_detail_node_pop: the views its screen uses, found by id, and its variables. */
public class ItemTaskDetailNodePopBinding extends ViewDataBinding {

    public ItemTaskDetailNodePopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
