/*
 * Hand-built binding for the contacts fragment. The constructor finds the views by id and wraps
 * the title include. setViewModel wires those views to an OrgSearchInput. The lifecycle owner has
 * to be set first, because hasData and emptyText are observed only when an owner exists. The title
 * binding receives the same owner.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/** The binding of fragment_home_b: title bar, search entry, department trail, the list and its empty text. */
public class FragmentContactsBinding extends ViewDataBinding {

    public final LayoutTitleBinding titleLayout;
    public final android.widget.TextView searchBar;
    public final android.widget.TextView statusText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewH;
    protected OrgSearchInput mViewModel;

    public FragmentContactsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        setContainedBinding(titleLayout);
        searchBar = root.findViewById(com.wellalin.task.work.R.id.search_bar);
        statusText = root.findViewById(com.wellalin.task.work.R.id.tv_no_data);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        recyclerViewH = root.findViewById(com.wellalin.task.work.R.id.recycler_view_h);
        setRootTag(root);
    }

    public void setViewModel(OrgSearchInput viewModel) {
        this.mViewModel = viewModel;
        titleLayout.setLayoutTitle(viewModel.getLayoutTitle());
        // Each call replaces the search listener with one that is bound to this view model.
        searchBar.setOnClickListener(v -> viewModel.onSearchClick());
        LifecycleOwner owner = getLifecycleOwner();
        if (owner != null) {
            viewModel.getHasData().observe(owner, hasData -> {
                // A null hasData counts as having data, so the list shows and the empty text stays
                // hidden until a false arrives.
                boolean shown = hasData == null || hasData;
                recyclerView.setVisibility(shown ? View.VISIBLE : View.GONE);
                statusText.setVisibility(shown ? View.GONE : View.VISIBLE);
            });
            viewModel.getEmptyText().observe(owner, text -> statusText.setText(text));
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    public OrgSearchInput getViewModel() {
        return mViewModel;
    }
}
