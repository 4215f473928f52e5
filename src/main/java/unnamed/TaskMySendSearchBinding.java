/*
 * Keeps the send-search layout's search field, list and refresh layout, together with a
 * ListViewModel4 variable. The subclass implements setViewModel, and with no getter declared only
 * subclasses can read mViewModel.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityTaskMySendSearchBinding binds: its views and variables. */
public abstract class TaskMySendSearchBinding extends ViewDataBinding {

    public final EmojiFilterEditText searchEdit;
    /**
     * Holds a RecyclerView, which arrives as the second constructor argument.
     */
    public final RecyclerView mySendSearchEmptyTV;
    public final SmartRefreshLayout refreshLayout;
    protected ListViewModel4 mViewModel;

    protected TaskMySendSearchBinding(Object bindingComponent, View root, int localFieldCount, EmojiFilterEditText searchEdit, RecyclerView mySendSearchEmptyTV, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.mySendSearchEmptyTV = mySendSearchEmptyTV;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(ListViewModel4 viewModel);
}
