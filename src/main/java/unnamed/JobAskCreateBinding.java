/*
 * Holds the job ask creation screen's views, found by id, and wires them to a
 * TaskFeedbackViewModel. The title bar is its own binding over the included view, registered as
 * contained. setViewModel pushes the title, links the content field through
 * ActivityUpdatePasswordBinding.writeBack and routes target taps to onTypeClick. When a lifecycle
 * owner is set, it also observes the target name and the content count.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/** The binding of activity_job_ask_create: the views its screen uses, found by id, and its variables. */
public class JobAskCreateBinding extends ViewDataBinding {

    public final LayoutTitleBinding titleLayout;
    public final android.widget.EditText etvContent;
    public final TextView tvTarget;
    public final TextView tvContentNumber;
    protected TaskFeedbackViewModel viewModel;

    public JobAskCreateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The title binding is built with a null component over the view with id include_title.
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        // Registering the title as a contained binding ties it to this binding's lifecycle.
        setContainedBinding(titleLayout);
        etvContent = root.findViewById(com.wellalin.task.work.R.id.etv_content);
        tvTarget = root.findViewById(com.wellalin.task.work.R.id.tv_target);
        tvContentNumber = root.findViewById(com.wellalin.task.work.R.id.tvContentNumber);
        setRootTag(root);
    }

    /** Title, the content typed (into content), the picked contact's name and the n/500 counter. */
    public void setViewModel(TaskFeedbackViewModel viewModel) {
        // The view model must not be null, since its getters are called right away.
        this.viewModel = viewModel;
        titleLayout.setLayoutTitle(viewModel.getLayoutTitle());
        ActivityUpdatePasswordBinding.writeBack(etvContent, viewModel.getContent());
        tvTarget.setOnClickListener(viewModel::onTypeClick);
        LifecycleOwner owner = getLifecycleOwner();
        // Observers are added only if setLifecycleOwner was called first. Otherwise the target
        // name and counter never update after this call.
        if (owner != null) {
            viewModel.getTargetName().observe(owner, tvTarget::setText);
            viewModel.getContentCount().observe(owner, tvContentNumber::setText);
        }
    }

    public TaskFeedbackViewModel getViewModel() {
        return viewModel;
    }
}
