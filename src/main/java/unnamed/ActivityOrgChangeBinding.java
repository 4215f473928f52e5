/*
 * Base binding for an org list screen with a title, a list image, a refreshable list and a search
 * bar. The variable is a ListViewModel2, which the subclass's setListModel handles and
 * getListModel returns from viewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout RefreshListBinding binds: its views and variables. */
public abstract class ActivityOrgChangeBinding extends ViewDataBinding {

    public final ImageView imageList;
    public final LayoutTitleBinding titleLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final View searchBar;
    protected ListViewModel2 viewModel;

    protected ActivityOrgChangeBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageList, LayoutTitleBinding titleLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        // searchBar is not a constructor argument but is found by id under root. It is null when
        // the layout lacks search_bar.
        this.searchBar = root.findViewById(com.wellalin.task.work.R.id.search_bar);
        this.imageList = imageList;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setListModel(ListViewModel2 value);

    public ListViewModel2 getListModel() {
        return viewModel;
    }
}
