package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of dialog_choice_item_duty: the views its screen uses, found by id, and its variables. */
public class DialogChoiceItemDutyBinding extends ViewDataBinding {

    public DialogChoiceItemDutyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
