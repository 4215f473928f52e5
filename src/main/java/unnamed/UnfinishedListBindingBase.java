/*
 * Binding for the unfinished task list, with no observed fields, that finds its RecyclerView by id
 * itself. setViewModel only stores the model and never touches the views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_task_list_unfinished: the views its screen uses, found by id, and its variables. */
public class UnfinishedListBindingBase extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected TaskQueryViewModel viewModel;

    public UnfinishedListBindingBase(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        // Tags the root so this binding can be found again from its view.
        setRootTag(root);
    }

    public void setViewModel(TaskQueryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public TaskQueryViewModel getViewModel() {
        return viewModel;
    }
}
