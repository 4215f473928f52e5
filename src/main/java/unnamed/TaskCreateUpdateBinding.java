/*
 * Wraps the task form screen's root view: the constructor finds the title bar and form includes by
 * id, wraps each in its own binding, and links them to this one as contained bindings.
 * setViewModel is the single path for data, and every alias routes to it. It hands the layout
 * title to the bar and the whole view model to the form. setLifecycleOwner passes the owner on the
 * same way, so both includes follow the screen's lifecycle.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/** The binding of activity_task_create_update: its title bar and the task form (layout_task_create), bound to the task view model. */
public class TaskCreateUpdateBinding extends ViewDataBinding {

    public final LayoutTitleBinding titleLayout;
    public final LayoutTaskCreateBinding include;
    protected BaseTaskViewModel viewModel;

    public TaskCreateUpdateBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: this binding observes nothing itself, and all observed data sits in
        // the two includes.
        super(bindingComponent, root, 0);
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        // Marks the title binding as contained in this one, so it belongs to this binding and is
        // not treated as a separate root.
        setContainedBinding(titleLayout);
        include = new LayoutTaskCreateBinding(null, root.findViewById(com.wellalin.task.work.R.id.include));
        setContainedBinding(include);
        setRootTag(root);
    }

    /**
     * viewModel must be non-null, because its layout title is read at once. Each call overwrites
     * the title and rebinds the form.
     */
    public void setViewModel(BaseTaskViewModel viewModel) {
        this.viewModel = viewModel;
        titleLayout.setLayoutTitle(viewModel.getLayoutTitle());
        include.setViewModel(viewModel);
    }

    /** setViewModel under the names the screens call it by. */
    public void apiOf(BaseTaskViewModel viewModel) {
        setViewModel(viewModel);
    }

    public void bindViewModel(BaseTaskViewModel viewModel) {
        setViewModel(viewModel);
    }

    public void openOrClose(BaseTaskViewModel viewModel) {
        setViewModel(viewModel);
    }

    public void setHelper(BaseTaskViewModel viewModel) {
        setViewModel(viewModel);
    }

    public BaseTaskViewModel getHelper() {
        return viewModel;
    }

    public BaseTaskViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes do not inherit the owner from this binding, so each one is given it
        // explicitly.
        titleLayout.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }
}
