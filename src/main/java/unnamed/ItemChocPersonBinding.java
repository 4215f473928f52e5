package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_chocie_person: the views its screen uses, found by id, and its variables. */
public class ItemChocPersonBinding extends ViewDataBinding {

    public ItemChocPersonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
