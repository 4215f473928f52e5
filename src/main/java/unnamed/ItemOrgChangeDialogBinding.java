package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_org_change_dialog: the views its screen uses, found by id, and its variables. */
public class ItemOrgChangeDialogBinding extends ViewDataBinding {

    public ItemOrgChangeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
