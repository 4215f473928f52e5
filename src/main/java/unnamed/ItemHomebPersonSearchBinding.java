/*
 * Keeps no views or variables of its own. It only attaches itself to the root, so the binding can
 * be recovered from that view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_homeb_person_search: the views its screen uses, found by id, and its variables. */
public class ItemHomebPersonSearchBinding extends ViewDataBinding {

    public ItemHomebPersonSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
