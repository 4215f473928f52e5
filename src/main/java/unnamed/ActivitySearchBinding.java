/*
 * Binds the person select search screen: the title include, three lists (recyclerViewH,
 * recyclerView and lineRecycler) and the search box etSearch. setViewModel stores the
 * PersonSelectViewModel, gives the title its layout title and passes etSearch to writeBack
 * together with the model's search keyword. setLifecycleOwner forwards the owner to the title
 * binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_person_select_search_statistic: the views its screen uses, found by id, and its variables. */
public class ActivitySearchBinding extends ViewDataBinding {

    public final LayoutTitleBinding titleLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewH;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView lineRecycler;
    public final android.widget.EditText etSearch;
    protected PersonSelectViewModel viewModel;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        setContainedBinding(titleLayout);
        recyclerViewH = root.findViewById(com.wellalin.task.work.R.id.recycler_view_h);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        lineRecycler = root.findViewById(com.wellalin.task.work.R.id.line_recycler);
        etSearch = root.findViewById(com.wellalin.task.work.R.id.et_search);
        setRootTag(root);
    }

    /**
     * A null view model is stored first and then throws NullPointerException on getLayoutTitle, so
     * the keyword is never linked.
     */
    public void setViewModel(PersonSelectViewModel viewModel) {
        this.viewModel = viewModel;
        titleLayout.setLayoutTitle(viewModel.getLayoutTitle());
        // The typed text goes into the view model's search keyword.
        ActivityUpdatePasswordBinding.writeBack(etSearch, viewModel.getSearchKeyword());
    }

    public PersonSelectViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
