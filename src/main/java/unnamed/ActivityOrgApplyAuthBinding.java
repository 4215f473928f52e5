/*
 * Base binding for the org apply review layout. The subclass passes fourteen views: the disagree
 * and submit images, the included title binding, three divider views, and TextViews for
 * department, reason, name and duty with their labels. It also implements setViewModel for the
 * OrgApplyAuthViewModel kept in mViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityOrgApplyAuthBinding2 binds: its views and variables. */
public abstract class ActivityOrgApplyAuthBinding extends ViewDataBinding {

    public final ImageView btnDisagree;
    public final ImageView btnSubmit;
    public final LayoutTitleBinding includeTitle;
    public final View lineDepartment;
    public final View lineInfo;
    public final View lineName;
    public final TextView deptView;
    public final TextView tvDepartmentLabel;
    public final TextView reasonView;
    public final TextView tvInfoLabel;
    public final TextView nameView;
    public final TextView tvNameLabel;
    public final TextView dutyView;
    public final TextView tvPostLabel;
    protected OrgApplyAuthViewModel mViewModel;

    /**
     * Eleven of the views share the TextView or View type, so correct wiring rests entirely on the
     * subclass keeping this argument order.
     */
    protected ActivityOrgApplyAuthBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnDisagree, ImageView btnSubmit, LayoutTitleBinding includeTitle, View lineDepartment, View lineInfo, View lineName, TextView deptView, TextView tvDepartmentLabel, TextView reasonView, TextView tvInfoLabel, TextView nameView, TextView tvNameLabel, TextView dutyView, TextView tvPostLabel) {
        super(bindingComponent, root, localFieldCount);
        this.btnDisagree = btnDisagree;
        this.btnSubmit = btnSubmit;
        this.includeTitle = includeTitle;
        this.lineDepartment = lineDepartment;
        this.lineInfo = lineInfo;
        this.lineName = lineName;
        this.deptView = deptView;
        this.tvDepartmentLabel = tvDepartmentLabel;
        this.reasonView = reasonView;
        this.tvInfoLabel = tvInfoLabel;
        this.nameView = nameView;
        this.tvNameLabel = tvNameLabel;
        this.dutyView = dutyView;
        this.tvPostLabel = tvPostLabel;
    }

    /**
     * getViewModel reads mViewModel, so it returns null until the implementation stores the value
     * there.
     */
    public abstract void setViewModel(OrgApplyAuthViewModel value);

    public OrgApplyAuthViewModel getViewModel() {
        return mViewModel;
    }
}
