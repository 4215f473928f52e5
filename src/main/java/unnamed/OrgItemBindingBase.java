/*
 * Base of the generated organisation row binding; it holds only the OrgAndPerson variable, which a
 * subclass fills.
 */
package unnamed;

import android.view.View;
import com.wellalin.task.work.model.OrgAndPerson;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout OrgItemBinding binds: its views and variables. */
public abstract class OrgItemBindingBase extends ViewDataBinding {

    protected OrgAndPerson mOrgAndPerson;

    protected OrgItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
