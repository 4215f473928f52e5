/*
 * Binds the node list layout by finding its RecyclerView by id. The view model is only stored and
 * is not bound to any view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_task_node_list: the views its screen uses, found by id, and its variables. */
public class TaskNodeListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected TaskNodeListViewModel viewModel;

    public TaskNodeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        // Tags the root with this binding, so a lookup from the view finds it.
        setRootTag(root);
    }

    public void setViewModel(TaskNodeListViewModel viewModel) {
        // Storing the value triggers no rebinding, because there are no observed fields and no
        // binding expressions here.
        this.viewModel = viewModel;
    }

    public TaskNodeListViewModel getViewModel() {
        return viewModel;
    }
}
