package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_job_ask_feedback_list: the views its screen uses, found by id, and its variables. */
public class JobAskFeedbackListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected PagedListViewModel viewModel;

    public JobAskFeedbackListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        setRootTag(root);
    }

    public void setViewModel(PagedListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public PagedListViewModel getViewModel() {
        return viewModel;
    }
}
