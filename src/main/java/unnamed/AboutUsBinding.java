/*
 * Holds the About screen's version text and agreement row, found by id under the given root, plus
 * the ActivityHelper variable. setHelper only stores the helper and updates no view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_about_us: the views its screen uses, found by id, and its variables. */
public class AboutUsBinding extends ViewDataBinding {

    public final android.widget.TextView tvVersion;
    public final android.widget.LinearLayout llAgreement;
    protected ActivityHelper helper;

    /**
     * Zero local fields are passed, so nothing is observed. An id missing from the layout leaves
     * its field null.
     */
    public AboutUsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvVersion = root.findViewById(com.wellalin.task.work.R.id.tv_version);
        llAgreement = root.findViewById(com.wellalin.task.work.R.id.ll_agreement);
        setRootTag(root);
    }

    public void setHelper(ActivityHelper helper) {
        this.helper = helper;
    }

    public ActivityHelper getHelper() {
        return helper;
    }
}
