package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_person_page_search: the views its screen uses, found by id, and its variables. */
public class ActivityPersonPageSearchBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView searchButton;
    protected ActivityHelper helper;

    public ActivityPersonPageSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        searchButton = root.findViewById(com.wellalin.task.work.R.id.search_button);
        setRootTag(root);
    }

    public void setHelper(ActivityHelper helper) {
        this.helper = helper;
    }

    public ActivityHelper getHelper() {
        return helper;
    }
}
