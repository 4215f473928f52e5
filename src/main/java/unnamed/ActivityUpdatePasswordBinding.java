package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_update_password: the views its screen uses, found by id, and its variables. */
public class ActivityUpdatePasswordBinding extends ViewDataBinding {

    public final android.view.View setViewModel;
    public final android.widget.EditText etvOldPd;
    public final android.widget.EditText etvNewPd;
    public final android.widget.EditText etvRepeatPd;

    public ActivityUpdatePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setViewModel = root.findViewById(com.wellalin.task.work.R.id.set_view_model);
        etvOldPd = root.findViewById(com.wellalin.task.work.R.id.etv_old_pd);
        etvNewPd = root.findViewById(com.wellalin.task.work.R.id.etv_new_pd);
        etvRepeatPd = root.findViewById(com.wellalin.task.work.R.id.etv_repeat_pd);
        setRootTag(root);
    }
}
