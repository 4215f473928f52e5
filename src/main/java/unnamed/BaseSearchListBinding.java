/*
 * Holds the views of a searchable, filterable list: a search box, a SmartRefreshLayout, the main
 * RecyclerView, and a filter panel with its own list, begin and end date texts, two images and a
 * see-through closing area. The subclass passes every view once; the TaskListViewModel goes in
 * through setViewModel or bindViewModel and comes back through getViewModel. The getter block
 * returns these same objects under the names the screen uses, so the field and the getter always
 * name one view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout SearchListBinding binds: its views and variables. */
public abstract class BaseSearchListBinding extends ViewDataBinding {

    public final EmojiFilterEditText searchInput;
    public final ImageView imgOk;
    public final ImageView imgReset;
    public final LayoutTitleBinding includedTitle;
    public final LinearLayout layoutFilter;
    /**
     * Typed only as View, so anything beyond View's methods needs a cast.
     */
    public final View lineTime;
    public final RecyclerView recyclerView;
    /**
     * A second list, for filter options, separate from the results list.
     */
    public final RecyclerView recyclerViewFilter;
    /**
     * From the SmartRefresh library, which supplies the pull-to-refresh and load-more gestures.
     */
    public final SmartRefreshLayout refreshLayout;
    public final NestedScrollView scrollViewFilter;
    public final TextView tvFilter;
    public final TextView endDateText;
    public final TextView tvTimeLabel;
    public final TextView beginDateText;
    public final View viewFilterTransparent;
    /**
     * Written by the subclass's setViewModel; null until set.
     */
    protected TaskListViewModel viewModel;

    /**
     * Views arrive in field order; bindingComponent, root and localFieldCount go to
     * ViewDataBinding.
     */
    protected BaseSearchListBinding(Object bindingComponent, View root, int localFieldCount, EmojiFilterEditText searchInput, ImageView imgOk, ImageView imgReset, LayoutTitleBinding includedTitle, LinearLayout layoutFilter, View lineTime, RecyclerView recyclerView, RecyclerView recyclerViewFilter, SmartRefreshLayout refreshLayout, NestedScrollView scrollViewFilter, TextView tvFilter, TextView endDateText, TextView tvTimeLabel, TextView beginDateText, View viewFilterTransparent) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.imgOk = imgOk;
        this.imgReset = imgReset;
        this.includedTitle = includedTitle;
        this.layoutFilter = layoutFilter;
        this.lineTime = lineTime;
        this.recyclerView = recyclerView;
        this.recyclerViewFilter = recyclerViewFilter;
        this.refreshLayout = refreshLayout;
        this.scrollViewFilter = scrollViewFilter;
        this.tvFilter = tvFilter;
        this.endDateText = endDateText;
        this.tvTimeLabel = tvTimeLabel;
        this.beginDateText = beginDateText;
        this.viewFilterTransparent = viewFilterTransparent;
    }

    public abstract void setViewModel(TaskListViewModel value);

    public TaskListViewModel getViewModel() {
        return viewModel;
    }

    /** setViewModel under the name the screen calls. */
    public void bindViewModel(TaskListViewModel value) {
        // Forwards to the abstract setter, so both names run the subclass's code.
        setViewModel(value);
    }

    // The views under the names the screen reads them by.
    public EmojiFilterEditText getEtSearch() {
        return searchInput;
    }

    public TextView getTvStartDate() {
        return beginDateText;
    }

    public TextView getTvEndDate() {
        return endDateText;
    }

    /** Clears the chosen dates and filter options. */
    public ImageView getBtnClear() {
        return imgReset;
    }

    /** Applies the chosen filter options and reloads. */
    public ImageView getBtnReset() {
        return imgOk;
    }

    /** The see-through area beside the filter panel; a tap closes the panel. */
    public View getBtnCloseFilter() {
        return viewFilterTransparent;
    }
}
