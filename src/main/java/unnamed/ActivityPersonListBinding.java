/*
 * Binds the person list screen: the included title, a search box and a list, all found by id.
 * setHelper stores the helper, then casts it to BaseViewModel for the title and to
 * PersonListViewModel for the search keyword, so the helper passed in must be both.
 * setLifecycleOwner forwards the owner to the title binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_person_list: the views its screen uses, found by id, and its variables. */
public class ActivityPersonListBinding extends ViewDataBinding {

    public final LayoutTitleBinding titleLayout;
    public final android.widget.EditText searchEdit;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected ActivityHelper helper;

    public ActivityPersonListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        setContainedBinding(titleLayout);
        searchEdit = root.findViewById(com.wellalin.task.work.R.id.search_edit);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        setRootTag(root);
    }

    public void setHelper(ActivityHelper helper) {
        this.helper = helper;
        // A helper that is not a BaseViewModel throws ClassCastException here, after it has
        // already been stored in the field.
        titleLayout.setLayoutTitle(((BaseViewModel) helper).getLayoutTitle());
        // A BaseViewModel that is not a PersonListViewModel fails here, after the title has
        // already been set.
        ActivityUpdatePasswordBinding.writeBack(searchEdit, ((PersonListViewModel) helper).getSearchKeyword());
    }

    public ActivityHelper getHelper() {
        return helper;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
