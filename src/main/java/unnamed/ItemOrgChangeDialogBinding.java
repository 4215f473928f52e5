/*
 * Binds an organisation row in a dialog by hand. The constructor keeps no views, and setVariable
 * looks up the checkbox under the root on each call and puts the company name on it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_org_change_dialog: the views its screen uses, found by id, and its variables. */
public class ItemOrgChangeDialogBinding extends ViewDataBinding {

    public ItemOrgChangeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /** Variable 1 is the row's organisation (OrgSelectListener binds it): its name on the checkbox. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and change nothing. For id 1 the value must be an OrgChangeItem,
        // or the cast throws.
        if (1 != variableId) return false;
        ((android.widget.CheckBox) getRoot().findViewById(org.devio.takephoto.R.id.checkbox)).setText(((com.wellalin.task.work.model.OrgChangeItem) variable).getCompanyName());
        return true;
    }
}
