/*
 * Tracks no fields and binds nothing; it only tags the root view so the binding can be found from
 * it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_homea_message: the views its screen uses, found by id, and its variables. */
public class ItemHomeaMessageBinding extends ViewDataBinding {

    public ItemHomeaMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
