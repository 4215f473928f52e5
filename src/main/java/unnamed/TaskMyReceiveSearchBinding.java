/*
 * Keeps the search field, result list and refresh layout of the receive-search layout, together
 * with a HomeViewModel4 variable. The subclass implements setViewModel. No getter is declared, so
 * only subclasses can read viewModel.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityTaskMyReceiveSearchBinding binds: its views and variables. */
public abstract class TaskMyReceiveSearchBinding extends ViewDataBinding {

    public final EmojiFilterEditText searchEdit;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    protected HomeViewModel4 viewModel;

    /**
     * Arguments go to the fields in order, and localFieldCount passes to ViewDataBinding
     * unchanged.
     */
    protected TaskMyReceiveSearchBinding(Object bindingComponent, View root, int localFieldCount, EmojiFilterEditText searchEdit, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(HomeViewModel4 viewModel);
}
