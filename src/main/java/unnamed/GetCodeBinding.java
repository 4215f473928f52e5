/*
 * Hand-built binding for the get-code fragment. The constructor finds the mobile field and two
 * buttons by id. setViewModel then ties the mobile field to phone and the next button to next().
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of fragment_get_code: the views its screen uses, found by id, and its variables. */
public class GetCodeBinding extends ViewDataBinding {

    public final android.widget.TextView btnGetCode;
    public final android.widget.EditText etvMobile;
    public final android.widget.Button btnNext;
    protected GetCodeViewModel viewModel;

    public GetCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btnGetCode = root.findViewById(com.wellalin.task.work.R.id.btn_get_code);
        etvMobile = root.findViewById(com.wellalin.task.work.R.id.etv_mobile);
        btnNext = root.findViewById(com.wellalin.task.work.R.id.btn_next);
        setRootTag(root);
    }

    public void setViewModel(GetCodeViewModel viewModel) {
        this.viewModel = viewModel;
        // @={viewModel.phone} and the next button's onClick
        ActivityUpdatePasswordBinding.writeBack(etvMobile, viewModel.getPhone());
        // Each call replaces the listener, so clicks reach only the latest view model; btnGetCode
        // gets no listener here.
        btnNext.setOnClickListener(v -> viewModel.next());
    }

    public GetCodeViewModel getViewModel() {
        return viewModel;
    }
}
