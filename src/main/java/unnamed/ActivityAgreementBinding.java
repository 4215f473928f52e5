package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_agreement: the views its screen uses, found by id, and its variables. */
public class ActivityAgreementBinding extends ViewDataBinding {

    public final android.webkit.WebView webView;
    public final android.view.View setViewModel;

    public ActivityAgreementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        webView = root.findViewById(com.wellalin.task.work.R.id.web_view);
        setViewModel = root.findViewById(com.wellalin.task.work.R.id.set_view_model);
        setRootTag(root);
    }
}
