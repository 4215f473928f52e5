package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_task_create_update: the views its screen uses, found by id, and its variables. */
public class TaskCreateUpdateBinding extends ViewDataBinding {

    public final android.view.View apiOf;
    public final android.view.View include;

    public TaskCreateUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        apiOf = root.findViewById(com.wellalin.task.work.R.id.api_of);
        include = root.findViewById(com.wellalin.task.work.R.id.include);
        setRootTag(root);
    }
}
