/*
 * Binding whose only state is the UploadViewModel variable; it observes no fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of layout_media_create: the views its screen uses, found by id, and its variables. */
public class MediaCreateLayoutBinding extends ViewDataBinding {

    protected UploadViewModel viewModel;

    public MediaCreateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tags the root with this binding so that the binding can be found again from the view.
        setRootTag(root);
    }

    /**
     * Only stores the model; nothing here refreshes the views.
     */
    public void setViewModel(UploadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public UploadViewModel getViewModel() {
        return viewModel;
    }
}
