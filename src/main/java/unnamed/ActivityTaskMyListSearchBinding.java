/*
 * Binds the list search layout by reusing the pending search binding unchanged: view mapping,
 * title binding and the rebind cycle all run in ActivityTaskMyPendingSearchBinding.
 */
package unnamed;

import android.view.View;

/**
 * The binding of activity_task_my_list_search: the same views as the pending search (search box,
 * list and refresh layout found by id, the included title bar bound to the view model's title).
 */
public class ActivityTaskMyListSearchBinding extends ActivityTaskMyPendingSearchBinding {

    public ActivityTaskMyListSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
