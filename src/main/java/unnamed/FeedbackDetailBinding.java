package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_task_feedback_detail: the views its screen uses, found by id, and its variables. */
public class FeedbackDetailBinding extends ViewDataBinding {

    public final android.view.View setVm;

    public FeedbackDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setVm = root.findViewById(com.wellalin.task.work.R.id.set_vm);
        setRootTag(root);
    }
}
