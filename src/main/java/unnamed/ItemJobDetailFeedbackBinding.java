package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_job_detail_feedback: the views its screen uses, found by id, and its variables. */
public class ItemJobDetailFeedbackBinding extends ViewDataBinding {

    public ItemJobDetailFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
