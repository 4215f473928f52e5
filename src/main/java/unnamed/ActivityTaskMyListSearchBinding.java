package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_task_my_list_search: the views its screen uses, found by id, and its variables. */
public class ActivityTaskMyListSearchBinding extends ViewDataBinding {

    public ActivityTaskMyListSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
