/*
 * Shows a department crumb whose root view is the text itself. U writes the node name straight
 * into it, with no dirty flags or deferred pass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_statistic_dept_h: the views its screen uses, found by id, and its variables. */
public class ItemStatisticDeptHBinding extends ViewDataBinding {

    public ItemStatisticDeptHBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /** Variable 1 is the department node; its name is the crumb's text. */
    @Override
    public boolean U(int variableId, Object value) {
        // Any other id returns false and leaves the text untouched. For id 1 the root must be a
        // TextView and the value a PersonItemStatistic, or the casts throw.
        if (variableId != 1) {
            return false;
        }
        ((android.widget.TextView) getRoot()).setText(((com.wellalin.task.work.model.PersonItemStatistic) value).getNodeName());
        return true;
    }
}
