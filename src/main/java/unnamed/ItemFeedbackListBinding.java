package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_feedback_list: the views its screen uses, found by id, and its variables. */
public class ItemFeedbackListBinding extends ViewDataBinding {

    public ItemFeedbackListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
