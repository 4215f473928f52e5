/*
 * Binds the task detail screen to a TaskDetailViewModel. The constructor looks up each view under
 * the root once and wraps the included title bar in its own binding. setHelper then copies the
 * title and connects the view model's LiveData values to text views through show. Those text views
 * are looked up by id when setHelper runs, not held as fields. A lifecycle owner has to be set
 * before setHelper, because show observes only when an owner exists. A helper of any other type is
 * stored but binds nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/** The binding of activity_task_detail_base: the views its screen uses, found by id, and its variables. */
public class ActivityTaskDetailBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerViewNode;
    public final android.widget.TextView tvReasonLabel;
    public final android.widget.TextView copyButton;
    public final android.widget.TextView taskListButton;
    public final android.widget.ImageView imageFinish;
    public final androidx.constraintlayout.widget.Group groupAccept;
    public final android.widget.TextView acceptButton;
    public final android.widget.TextView createFeedbackButton;
    public final androidx.constraintlayout.widget.Group groupPass;
    public final android.widget.TextView completeButton;
    public final android.widget.TextView createAltFeedbackButton;
    public final android.widget.ImageView imageResend;
    public final android.widget.ImageView imageResendAbort;
    public final android.view.View lineView;
    public final LayoutTitleBinding titleLayout;
    /**
     * Stored whatever its type and returned as is by getHelper, even when it is not a
     * TaskDetailViewModel and so bound nothing.
     */
    protected ActivityHelper helper;

    public ActivityTaskDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerViewNode = root.findViewById(com.wellalin.task.work.R.id.recycler_view_node);
        tvReasonLabel = root.findViewById(com.wellalin.task.work.R.id.tvReasonLabel);
        copyButton = root.findViewById(com.wellalin.task.work.R.id.copy_button);
        taskListButton = root.findViewById(com.wellalin.task.work.R.id.task_list_button);
        imageFinish = root.findViewById(com.wellalin.task.work.R.id.image_finish);
        groupAccept = root.findViewById(com.wellalin.task.work.R.id.group_accept);
        acceptButton = root.findViewById(com.wellalin.task.work.R.id.accept_button);
        createFeedbackButton = root.findViewById(com.wellalin.task.work.R.id.create_feedback_button);
        groupPass = root.findViewById(com.wellalin.task.work.R.id.group_pass);
        completeButton = root.findViewById(com.wellalin.task.work.R.id.complete_button);
        createAltFeedbackButton = root.findViewById(com.wellalin.task.work.R.id.create_alt_feedback_button);
        imageResend = root.findViewById(com.wellalin.task.work.R.id.image_resend);
        imageResendAbort = root.findViewById(com.wellalin.task.work.R.id.imageResendAbort);
        lineView = root.findViewById(com.wellalin.task.work.R.id.lineView);
        // The include has no binding component of its own. Registering it as a contained binding
        // on the next line ties it to this binding's lifecycle and pending-binding handling.
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        setContainedBinding(titleLayout);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
    }

    public void setHelper(ActivityHelper helper) {
        this.helper = helper;
        // Any other helper type returns here, so the title and all the texts keep their layout
        // defaults.
        if (!(helper instanceof TaskDetailViewModel)) {
            return;
        }
        TaskDetailViewModel viewModel = (TaskDetailViewModel) helper;
        // The title is copied once from the LayoutTitle object, not observed, so later changes to
        // that object's reference are not picked up here.
        titleLayout.setLayoutTitle(viewModel.getLayoutTitle());
        View root = getRoot();
        show(root, com.wellalin.task.work.R.id.tvTaskTitle, viewModel.getTaskTitle());
        // The tvTaskSerial view is fed from getRejectReason, and tvReason further down from
        // getTaskName. The ids and getters pair exactly as written, so keep these pairings when
        // changing either side.
        show(root, com.wellalin.task.work.R.id.tvTaskSerial, viewModel.getRejectReason());
        show(root, com.wellalin.task.work.R.id.tvAuthStatus, viewModel.getAuthStatusName());
        show(root, com.wellalin.task.work.R.id.tvPriority, viewModel.getPriorityName());
        show(root, com.wellalin.task.work.R.id.tvCreateName, viewModel.getCreateName());
        show(root, com.wellalin.task.work.R.id.tvCreateTime, viewModel.getCreateTimeStr());
        show(root, com.wellalin.task.work.R.id.tvTaskUser, viewModel.getTaskUserName());
        show(root, com.wellalin.task.work.R.id.tvAbortDate, viewModel.getAbortDateStr());
        show(root, com.wellalin.task.work.R.id.tvChildTaskCount, viewModel.getChildTaskCount());
        show(root, com.wellalin.task.work.R.id.tvReason, viewModel.getTaskName());
        // tvReasonLabel is the same view held in the field of that name, so text set through the
        // field is replaced by the next input-text value.
        show(root, com.wellalin.task.work.R.id.tvReasonLabel, viewModel.getInputText());
    }

    /** The view with this id shows the LiveData's text while the screen lives. */
    private void show(View root, int id, LiveData<?> data) {
        // Returns null when the layout has no view with this id, and show then skips that value.
        android.widget.TextView view = root.findViewById(id);
        LifecycleOwner owner = getLifecycleOwner();
        // With no lifecycle owner yet, the LiveData is never observed and the view keeps its
        // layout text. This is why setLifecycleOwner has to run before setHelper.
        if (view != null && owner != null) {
            // A null value clears the text. Any other value is shown through String.valueOf, so a
            // numeric count of 3 appears as "3".
            data.observe(owner, value -> view.setText(value == null ? null : String.valueOf(value)));
        }
    }

    public ActivityHelper getHelper() {
        return helper;
    }
}
