/*
 * Holds a person row's avatar and three TextViews for mobile phone, user name and duty name, plus
 * its OrgAndPerson variable.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.wellalin.task.work.model.OrgAndPerson;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemHomebPersonBinding binds: its views and variables. */
public abstract class BaseOrgPersonBinding extends ViewDataBinding {

    public final ImageView ivAvatar;
    public final TextView tvMobilePhone;
    public final TextView tvUserName;
    public final TextView tvDutyName;
    /**
     * No setter here; a subclass writes it, and it is null until then.
     */
    protected OrgAndPerson mOrgAndPerson;

    protected BaseOrgPersonBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, TextView tvMobilePhone, TextView tvUserName, TextView tvDutyName) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvMobilePhone = tvMobilePhone;
        this.tvUserName = tvUserName;
        this.tvDutyName = tvDutyName;
    }
}
