package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of fragment_home_b: the views its screen uses, found by id, and its variables. */
public class FragmentContactsBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewH;
    protected OrgSearchInput viewModel;

    public FragmentContactsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        recyclerViewH = root.findViewById(com.wellalin.task.work.R.id.recycler_view_h);
        setRootTag(root);
    }

    public void setViewModel(OrgSearchInput viewModel) {
        this.viewModel = viewModel;
    }

    public OrgSearchInput getViewModel() {
        return viewModel;
    }
}
