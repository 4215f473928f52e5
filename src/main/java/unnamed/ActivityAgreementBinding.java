/*
 * Binds the agreement screen, whose only view is the WebView found by web_view. setViewModel
 * stores the BaseProfileViewModel without touching the WebView, and no getter returns the view
 * model.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_agreement: the views its screen uses, found by id, and its variables. */
public class ActivityAgreementBinding extends ViewDataBinding {

    public final android.webkit.WebView webView;
    protected BaseProfileViewModel viewModel;

    public ActivityAgreementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        webView = root.findViewById(com.wellalin.task.work.R.id.web_view);
        setRootTag(root);
    }

    public void setViewModel(BaseProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
