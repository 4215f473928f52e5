/*
 * Binds the node detail screen. The constructor finds the title include and the node views by id.
 * setViewModel copies the title once and then observes the view model's node detail. Each
 * TaskNodeDetail it emits refills the name, date and content and shows or hides the three add
 * buttons. The recycler view is only exposed for the screen to fill. Observation starts only if a
 * lifecycle owner is already set when setViewModel runs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.wellalin.task.work.model.TaskNodeDetail;

/** The binding of activity_task_node_detail: the views its screen uses, found by id, and its variables. */
public class ActivityTaskNodeDetailBinding extends ViewDataBinding {

    public final LayoutTitleBinding titleLayout;
    public final TextView tvNodeName;
    public final TextView tvNodeDate;
    public final TextView tvNodeContent;
    public final TextView tvAddJob;
    public final TextView tvAddAsk;
    public final TextView tvAddFeedback;
    public final RecyclerView recyclerView;
    protected TaskNodeDetailViewModel viewModel;

    public ActivityTaskNodeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        setContainedBinding(titleLayout);
        tvNodeName = root.findViewById(com.wellalin.task.work.R.id.tv_node_name);
        tvNodeDate = root.findViewById(com.wellalin.task.work.R.id.tv_node_date);
        tvNodeContent = root.findViewById(com.wellalin.task.work.R.id.tv_node_content);
        tvAddJob = root.findViewById(com.wellalin.task.work.R.id.tv_add_job);
        tvAddAsk = root.findViewById(com.wellalin.task.work.R.id.tv_add_ask);
        tvAddFeedback = root.findViewById(com.wellalin.task.work.R.id.tv_add_feedback);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        setRootTag(root);
    }

    /** Title; the loaded node's name, date and content; each add button only where the node allows it. */
    public void setViewModel(TaskNodeDetailViewModel viewModel) {
        this.viewModel = viewModel;
        // viewModel is dereferenced at once, so a null argument fails here. The title is copied,
        // not observed.
        titleLayout.setLayoutTitle(viewModel.getLayoutTitle());
        LifecycleOwner owner = getLifecycleOwner();
        // Without an owner the detail is never observed, and the text views keep their layout
        // defaults.
        if (owner != null) {
            viewModel.nodeDetail().observe(owner, this::showDetail);
        }
    }

    /**
     * Runs for each emitted detail. It reads the detail without a null check, so every emitted
     * value is expected to be non-null.
     */
    private void showDetail(TaskNodeDetail detail) {
        tvNodeName.setText(detail.getName());
        tvNodeDate.setText(detail.getNodeDateStr());
        tvNodeContent.setText(detail.getContent());
        // GONE rather than INVISIBLE, so a hidden button gives up its space. For example, a node
        // that allows only feedback shows just tvAddFeedback.
        tvAddJob.setVisibility(detail.isAddJobContact() ? View.VISIBLE : View.GONE);
        tvAddAsk.setVisibility(detail.isAddSuperiorask() ? View.VISIBLE : View.GONE);
        tvAddFeedback.setVisibility(detail.isAddNodeFeed() ? View.VISIBLE : View.GONE);
    }

    public TaskNodeDetailViewModel getViewModel() {
        return viewModel;
    }
}
