package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_update_my_info: the views its screen uses, found by id, and its variables. */
public class ActivityUpdateMyInfoBinding extends ViewDataBinding {

    public final android.view.View setViewModel;
    public final android.widget.EditText etvInfo;

    public ActivityUpdateMyInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setViewModel = root.findViewById(com.wellalin.task.work.R.id.set_view_model);
        etvInfo = root.findViewById(com.wellalin.task.work.R.id.etv_info);
        setRootTag(root);
    }
}
