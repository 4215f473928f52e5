package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_feedback: the views its screen uses, found by id, and its variables. */
public class FeedbackBinding extends ViewDataBinding {

    public final android.widget.EditText etvContent;
    protected ActivityHelper helper;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        etvContent = root.findViewById(com.wellalin.task.work.R.id.etv_content);
        setRootTag(root);
    }

    public void setHelper(ActivityHelper helper) {
        this.helper = helper;
    }

    public ActivityHelper getHelper() {
        return helper;
    }
}
