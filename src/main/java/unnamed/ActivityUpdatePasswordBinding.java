/*
 * Binds the change-password screen one way, from the fields into the view model. setViewModel
 * copies the title and attaches a watcher to each of the three EditTexts. Each watcher stores its
 * field's text into the matching MutableLiveData. Nothing flows back from the view model to the
 * fields. writeBack is static and package-visible, and the profile-edit binding uses it for its
 * own field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/** The binding of activity_update_password: its title bar, the three password fields written back into the view model. */
public class ActivityUpdatePasswordBinding extends ViewDataBinding {

    public final LayoutTitleBinding titleLayout;
    public final android.widget.EditText etvOldPd;
    public final android.widget.EditText etvNewPd;
    public final android.widget.EditText etvRepeatPd;
    protected UpdatePasswordViewModel viewModel;

    public ActivityUpdatePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        setContainedBinding(titleLayout);
        etvOldPd = root.findViewById(com.wellalin.task.work.R.id.etv_old_pd);
        etvNewPd = root.findViewById(com.wellalin.task.work.R.id.etv_new_pd);
        etvRepeatPd = root.findViewById(com.wellalin.task.work.R.id.etv_repeat_pd);
        setRootTag(root);
    }

    public void setViewModel(UpdatePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        titleLayout.setLayoutTitle(viewModel.getLayoutTitle());
        // Old, new and repeat passwords each go to their own LiveData. Any comparison between them
        // happens outside this binding.
        writeBack(etvOldPd, viewModel.getOldPassword());
        writeBack(etvNewPd, viewModel.getNewPassword());
        writeBack(etvRepeatPd, viewModel.getRepeatPassword());
    }

    /** What is typed in the field goes into the LiveData. */
    static void writeBack(EditText field, MutableLiveData<String> target) {
        // Stores the field's whole text after every change, so typing "a" then "b" stores "a" and
        // then "ab". setValue runs on the thread that edits the field, which for a TextWatcher is
        // the main thread.
        field.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { target.setValue(s.toString()); }
        });
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included title binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    public UpdatePasswordViewModel getViewModel() {
        return viewModel;
    }
}
