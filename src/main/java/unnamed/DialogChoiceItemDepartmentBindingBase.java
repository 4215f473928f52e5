/*
 * Base binding for a department row in the choice dialog; it declares no views and keeps the bound
 * Department in department for the subclass.
 */
package unnamed;

import android.view.View;
import com.wellalin.task.work.model.Department;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout DialogChoiceItemDepartmentBinding binds: its views and variables. */
public abstract class DialogChoiceItemDepartmentBindingBase extends ViewDataBinding {

    protected Department department;

    protected DialogChoiceItemDepartmentBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
