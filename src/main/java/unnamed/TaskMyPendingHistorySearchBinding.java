/*
 * Keeps the views of the pending-history search layout and its SearchViewModel variable, with
 * alias getters that return the same views under other names. The views are fixed at construction.
 * setViewModel is left to the subclass, which keeps the value in mViewModel for getViewModel. bind
 * does nothing more than forward to setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityTaskMyPendingHistorySearchBinding binds: its views and variables. */
public abstract class TaskMyPendingHistorySearchBinding extends ViewDataBinding {

    /**
     * checkbox, tvQuery and tvDelete are also returned by getCbSelectAll, getBtnSearch and
     * getBtnDelete. Those getters add no views of their own.
     */
    public final CheckBox checkbox;
    public final EmojiFilterEditText keywordInput;
    public final ConstraintLayout layoutBottom;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvDelete;
    public final TextView tvQuery;
    protected SearchViewModel mViewModel;

    protected TaskMyPendingHistorySearchBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkbox, EmojiFilterEditText keywordInput, ConstraintLayout layoutBottom, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvDelete, TextView tvQuery) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.keywordInput = keywordInput;
        this.layoutBottom = layoutBottom;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvDelete = tvDelete;
        this.tvQuery = tvQuery;
    }

    public abstract void setViewModel(SearchViewModel value);

    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /** setViewModel under the name the screen calls. */
    public void bind(SearchViewModel value) {
        // Nothing happens here beyond the forward, so what binding does is whatever the subclass's
        // setViewModel implements.
        setViewModel(value);
    }

    // The views under the names the screen reads them by.
    public TextView getBtnSearch() {
        return tvQuery;
    }

    /**
     * Returns the same CheckBox object as the checkbox field, so state changed through either name
     * is one state.
     */
    public CheckBox getCbSelectAll() {
        return checkbox;
    }

    public TextView getBtnDelete() {
        return tvDelete;
    }
}
