/*
 * Holds the views of a screen made of an included title bar and one RecyclerView, plus its
 * TaskAuthLogViewModel variable. The subclass passes the views to the constructor once, and the
 * final fields keep them.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityTaskAuthLogsBinding binds: its views and variables. */
public abstract class AuthLogBindingBase extends ViewDataBinding {

    public final LayoutTitleBinding titleBinding;
    public final RecyclerView recyclerView;
    protected TaskAuthLogViewModel viewModel;

    protected AuthLogBindingBase(Object bindingComponent, View root, int localFieldCount, LayoutTitleBinding titleBinding, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBinding = titleBinding;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass writes viewModel here; getViewModel returns the last value set, or null before
     * any call.
     */
    public abstract void setViewModel(TaskAuthLogViewModel value);

    public TaskAuthLogViewModel getViewModel() {
        return viewModel;
    }
}
