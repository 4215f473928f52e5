/*
 * Base binding for an organization row. The subclass finds the logo, join, name and auth-status
 * views and passes them up once through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.wellalin.task.work.model.CompanyJoin;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemOrgBinding binds: its views and variables. */
public abstract class CompanyJoinBindingBase extends ViewDataBinding {

    public final ImageView ivCompanyLogo;
    public final TextView tvJoin;
    public final TextView tvCompanyName;
    public final TextView tvAuthStatus;
    /**
     * Holds the bound CompanyJoin for the subclass's binding code; the base class itself never
     * reads or writes it.
     */
    protected CompanyJoin companyJoin;

    protected CompanyJoinBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivCompanyLogo, TextView tvJoin, TextView tvCompanyName, TextView tvAuthStatus) {
        super(bindingComponent, root, localFieldCount);
        this.ivCompanyLogo = ivCompanyLogo;
        this.tvJoin = tvJoin;
        this.tvCompanyName = tvCompanyName;
        this.tvAuthStatus = tvAuthStatus;
    }
}
