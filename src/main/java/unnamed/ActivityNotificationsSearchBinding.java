/*
 * Base binding for the notice search list. A subclass passes the keyword box, the list, the
 * refresh layout and one TextView, and implements setViewModel for the ListViewModel kept in
 * viewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout TitleListBinding binds: its views and variables. */
public abstract class ActivityNotificationsSearchBinding extends ViewDataBinding {

    public final com.raldaro.library.widget.emoji.EmojiFilterEditText editText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final TextView emptyText;
    protected ListViewModel viewModel;

    protected ActivityNotificationsSearchBinding(Object bindingComponent, View root, int localFieldCount, com.raldaro.library.widget.emoji.EmojiFilterEditText editText, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    /**
     * getViewModel returns the field, so it stays null until the implementation assigns viewModel.
     */
    public abstract void setViewModel(ListViewModel value);

    /** The view found by id emptyText is the search button beside the keyword box. */
    public TextView getSearchButton() {
        return emptyText;
    }

    /**
     * No setter here writes viewModel, so its value depends entirely on the subclass.
     */
    public ListViewModel getViewModel() {
        return viewModel;
    }
}
