/*
 * Holds the views of the profile header layout and its HomeViewModel variable. There are eight
 * TextViews, among them job, join status, company, work names, numbers and scope, plus a nested
 * LayoutTitleBinding3. The protected constructor only stores what the concrete subclass passes,
 * and setViewModel is left abstract for that subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ProfileHeaderBinding binds: its views and variables. */
public abstract class ProfileHeaderBindingBase extends ViewDataBinding {

    public final android.widget.TextView mboundView21;
    public final android.widget.TextView mboundView31;
    /**
     * A binding of its own rather than a view, so the views of the included title bar are reached
     * through this object's fields.
     */
    public final LayoutTitleBinding3 mboundView11;
    public final android.widget.TextView tvJob;
    public final android.widget.TextView tvMyJoinStatus;
    public final android.widget.TextView tvMyCompany;
    public final android.widget.TextView tvWorkNames;
    public final android.widget.TextView tvNumbers;
    public final android.widget.TextView tvMyScope;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    protected HomeViewModel mViewModel;

    /**
     * Every parameter except mboundView11 is a TextView, so the argument order alone decides which
     * field gets which view; the compiler would not catch a swap.
     */
    protected ProfileHeaderBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.TextView mboundView21, android.widget.TextView mboundView31, LayoutTitleBinding3 mboundView11, android.widget.TextView tvJob, android.widget.TextView tvMyJoinStatus, android.widget.TextView tvMyCompany, android.widget.TextView tvWorkNames, android.widget.TextView tvNumbers, android.widget.TextView tvMyScope) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView21 = mboundView21;
        this.mboundView31 = mboundView31;
        this.mboundView11 = mboundView11;
        this.tvJob = tvJob;
        this.tvMyJoinStatus = tvMyJoinStatus;
        this.tvMyCompany = tvMyCompany;
        this.tvWorkNames = tvWorkNames;
        this.tvNumbers = tvNumbers;
        this.tvMyScope = tvMyScope;
    }

    public abstract void setViewModel(HomeViewModel value);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
