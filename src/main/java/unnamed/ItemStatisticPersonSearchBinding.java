/*
 * Holds no views or variables of its own. It only tags the root, so this binding can later be
 * recovered from that view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_statistic_person_search: the views its screen uses, found by id, and its variables. */
public class ItemStatisticPersonSearchBinding extends ViewDataBinding {

    public ItemStatisticPersonSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
