package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_job_ask_create: the views its screen uses, found by id, and its variables. */
public class JobAskCreateBinding extends ViewDataBinding {

    public final android.widget.EditText etvContent;
    protected TaskFeedbackViewModel viewModel;

    public JobAskCreateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        etvContent = root.findViewById(com.wellalin.task.work.R.id.etv_content);
        setRootTag(root);
    }

    public void setViewModel(TaskFeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public TaskFeedbackViewModel getViewModel() {
        return viewModel;
    }
}
