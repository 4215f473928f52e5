/*
 * Binds the person page search screen: the included title, a search box, a list and a search
 * button, all found by id. setHelper stores the helper and casts it to BaseViewModel for the title
 * and to PersonPageSearchViewModel for its keyword. setLifecycleOwner forwards the owner to the
 * title binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_person_page_search: the views its screen uses, found by id, and its variables. */
public class ActivityPersonPageSearchBinding extends ViewDataBinding {

    public final LayoutTitleBinding titleLayout;
    public final android.widget.EditText searchEdit;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView searchButton;
    protected ActivityHelper helper;

    public ActivityPersonPageSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        setContainedBinding(titleLayout);
        searchEdit = root.findViewById(com.wellalin.task.work.R.id.search_edit);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        // searchButton is only exposed here; no listener is attached in this binding.
        searchButton = root.findViewById(com.wellalin.task.work.R.id.search_button);
        setRootTag(root);
    }

    public void setHelper(ActivityHelper helper) {
        this.helper = helper;
        titleLayout.setLayoutTitle(((BaseViewModel) helper).getLayoutTitle());
        // A helper that is a BaseViewModel but not a PersonPageSearchViewModel throws
        // ClassCastException here, after the title has already been set.
        ActivityUpdatePasswordBinding.writeBack(searchEdit, ((PersonPageSearchViewModel) helper).getKeyword());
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
