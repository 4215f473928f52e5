package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_statistic_dept_h: the views its screen uses, found by id, and its variables. */
public class ItemStatisticDeptHBinding extends ViewDataBinding {

    public ItemStatisticDeptHBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
