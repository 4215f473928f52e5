/*
 * Keeps the views of an organisation row, a CheckBox, a logo ImageView and TextViews for the
 * remind count and company name, with the OrgChangeItem it shows in mItem. The class only stores
 * what its constructor is given, so writing the item into the views is left to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.wellalin.task.work.model.OrgChangeItem;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemOrgChangeBinding binds: its views and variables. */
public abstract class ItemDataBindingBase extends ViewDataBinding {

    public final CheckBox checkbox;
    public final ImageView ivLogo;
    public final TextView tvRemindCount;
    public final TextView tvCompanyName;
    protected OrgChangeItem mItem;

    protected ItemDataBindingBase(Object bindingComponent, View root, int localFieldCount, CheckBox checkbox, ImageView ivLogo, TextView tvRemindCount, TextView tvCompanyName) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.ivLogo = ivLogo;
        this.tvRemindCount = tvRemindCount;
        this.tvCompanyName = tvCompanyName;
    }
}
