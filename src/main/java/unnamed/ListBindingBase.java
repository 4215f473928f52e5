/*
 * Base of the list page's generated binding: it holds the icon, the included title, the list and
 * the scroll view that the subclass passes in, plus the ListViewModel3 variable. setViewModel is
 * left to the subclass, and getViewModel reads the protected viewModel field as it stands.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ListPageBinding binds: its views and variables. */
public abstract class ListBindingBase extends ViewDataBinding {

    public final ImageView iconImage;
    public final LayoutTitleBinding titleLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    /**
     * Starts null, and only a subclass can set it; getViewModel returns it unchanged.
     */
    protected ListViewModel3 viewModel;

    protected ListBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, LayoutTitleBinding titleLayout, RecyclerView recyclerView, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(ListViewModel3 value);

    public ListViewModel3 getViewModel() {
        return viewModel;
    }

    /** iconImage under the name the screen reads it by. */
    public ImageView getAddButton() {
        return iconImage;
    }
}
