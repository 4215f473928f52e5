package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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
        setRootTag(root);
    }

    public void setHelper(ActivityHelper helper) {
        this.helper = helper;
    }

    public ActivityHelper getHelper() {
        return helper;
    }
}
