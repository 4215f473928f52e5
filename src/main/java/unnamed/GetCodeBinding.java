package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of fragment_get_code: the views its screen uses, found by id, and its variables. */
public class GetCodeBinding extends ViewDataBinding {

    public final android.widget.TextView btnGetCode;
    protected GetCodeViewModel viewModel;

    public GetCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btnGetCode = root.findViewById(com.wellalin.task.work.R.id.btn_get_code);
        setRootTag(root);
    }

    public void setViewModel(GetCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public GetCodeViewModel getViewModel() {
        return viewModel;
    }
}
