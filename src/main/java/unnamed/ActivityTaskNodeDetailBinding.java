package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_task_node_detail: the views its screen uses, found by id, and its variables. */
public class ActivityTaskNodeDetailBinding extends ViewDataBinding {

    public ActivityTaskNodeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
