/*
 * Binds the profile-edit screen in both directions. setViewModel shows the view model's message
 * LiveData as the field's hint and its alert LiveData as the field's text. writeBack sends every
 * edit back into that same alert LiveData. The equality check in the observer stops that round
 * trip from resetting the field on each keystroke. The display side needs a lifecycle owner set
 * first, while the write-back side is attached regardless.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/** The binding of activity_update_my_info: its title bar and the one field, shown from and written back into the view model. */
public class ActivityUpdateMyInfoBinding extends ViewDataBinding {

    public final LayoutTitleBinding titleLayout;
    public final android.widget.EditText etvInfo;
    protected KeywordViewModel viewModel;

    public ActivityUpdateMyInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        setContainedBinding(titleLayout);
        etvInfo = root.findViewById(com.wellalin.task.work.R.id.etv_info);
        setRootTag(root);
    }

    public void setViewModel(KeywordViewModel viewModel) {
        this.viewModel = viewModel;
        titleLayout.setLayoutTitle(viewModel.getLayoutTitle());
        LifecycleOwner owner = getLifecycleOwner();
        if (owner != null) {
            // Only the hint follows this LiveData; the field's text is left untouched.
            viewModel.getMessageLiveData().observe(owner, hint -> etvInfo.setHint(hint));
            viewModel.getAlertLiveData().observe(owner, text -> {
                // Typing stores the text into the alert LiveData, which echoes it back here. For
                // example, typing "ab" stores "ab", and the observer sees the same text and does
                // nothing. Without this check, setText would fire the watcher again and the two
                // would keep feeding each other.
                if (text != null && !text.equals(etvInfo.getText().toString())) {
                    etvInfo.setText(text);
                }
            });
        }
        // Attached even when no owner is set, so typing always reaches the view model.
        ActivityUpdatePasswordBinding.writeBack(etvInfo, viewModel.getAlertLiveData());
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included title binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    public KeywordViewModel getViewModel() {
        return viewModel;
    }
}
