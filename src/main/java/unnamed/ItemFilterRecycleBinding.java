package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_filter_recycle: the views its screen uses, found by id, and its variables. */
public class ItemFilterRecycleBinding extends ViewDataBinding {

    public ItemFilterRecycleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
