package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_task_my_pending_search: the views its screen uses, found by id, and its variables. */
public class ActivityTaskMyPendingSearchBinding extends ViewDataBinding {

    public ActivityTaskMyPendingSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
