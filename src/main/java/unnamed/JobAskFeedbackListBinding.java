/*
 * Holds the job ask feedback list screen's title bar and RecyclerView, both found by id. The title
 * bar is its own binding over the included view, registered as contained. setViewModel only pushes
 * the layout title; the RecyclerView is left for the screen to set up.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_job_ask_feedback_list: the views its screen uses, found by id, and its variables. */
public class JobAskFeedbackListBinding extends ViewDataBinding {

    public final LayoutTitleBinding titleLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected PagedListViewModel viewModel;

    public JobAskFeedbackListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        setContainedBinding(titleLayout);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        setRootTag(root);
    }

    /** The list's title bar (title and its add action). */
    public void setViewModel(PagedListViewModel viewModel) {
        this.viewModel = viewModel;
        // The view model must not be null, because getLayoutTitle is called on it right away.
        titleLayout.setLayoutTitle(viewModel.getLayoutTitle());
    }

    public PagedListViewModel getViewModel() {
        return viewModel;
    }
}
