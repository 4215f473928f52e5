/*
 * Hand-built binding for the feedback screen. The constructor finds the views by id and wraps the
 * title include in LayoutTitleBinding2. setHelper then wires those views to a FeedbackViewModel2.
 * setLifecycleOwner must run before setHelper, because the counter text is observed only when an
 * owner is already set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/** The binding of activity_feedback: title bar, the text written back into the view model, its counter, and the submit button. */
public class FeedbackBinding extends ViewDataBinding {

    public final LayoutTitleBinding titleLayout;
    public final android.widget.EditText etvContent;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvSubmit;
    protected ActivityHelper helper;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        setContainedBinding(titleLayout);
        etvContent = root.findViewById(com.wellalin.task.work.R.id.etv_content);
        tvNumber = root.findViewById(com.wellalin.task.work.R.id.tv_number);
        tvSubmit = root.findViewById(com.wellalin.task.work.R.id.tv_submit);
        setRootTag(root);
    }

    public void setHelper(ActivityHelper helper) {
        this.helper = helper;
        // Any other ActivityHelper is stored, but nothing is wired, so the views stay unbound.
        if (!(helper instanceof FeedbackViewModel2)) {
            return;
        }
        FeedbackViewModel2 viewModel = (FeedbackViewModel2) helper;
        titleLayout.setLayoutTitle(viewModel.getLayoutTitle());
        ActivityUpdatePasswordBinding.writeBack(etvContent, viewModel.getInputText());
        LifecycleOwner owner = getLifecycleOwner();
        if (owner != null) {
            viewModel.getCounterText().observe(owner, text -> tvNumber.setText(text));
        }
        // Each call replaces the submit listener, so only the latest view model receives clicks.
        tvSubmit.setOnClickListener(v -> viewModel.submit());
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the title binding so that its observers follow this screen's
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityHelper getHelper() {
        return helper;
    }
}
