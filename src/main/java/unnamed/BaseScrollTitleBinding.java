/*
 * Holds the views of a detail screen: an included title bar, a ConstraintLayout, a
 * NestedScrollView and four TextViews, with its DetailViewModel variable. setVm and setViewModel
 * are one path, since setVm only forwards.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ScrollTitleBinding binds: its views and variables. */
public abstract class BaseScrollTitleBinding extends ViewDataBinding {

    public final LayoutTitleBinding includedTitle;
    public final ConstraintLayout container;
    public final NestedScrollView scrollView;
    public final TextView textOneView;
    public final TextView textThreeView;
    public final TextView textZeroView;
    public final TextView textFiveView;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null before that.
     */
    protected DetailViewModel viewModel;

    /**
     * Views arrive once in field order; the first three arguments go to ViewDataBinding.
     */
    protected BaseScrollTitleBinding(Object bindingComponent, View root, int localFieldCount, LayoutTitleBinding includedTitle, ConstraintLayout container, NestedScrollView scrollView, TextView textOneView, TextView textThreeView, TextView textZeroView, TextView textFiveView) {
        super(bindingComponent, root, localFieldCount);
        this.includedTitle = includedTitle;
        this.container = container;
        this.scrollView = scrollView;
        this.textOneView = textOneView;
        this.textThreeView = textThreeView;
        this.textZeroView = textZeroView;
        this.textFiveView = textFiveView;
    }

    public abstract void setViewModel(DetailViewModel value);

    public DetailViewModel getViewModel() {
        return viewModel;
    }

    /** setViewModel under the name the screen calls. */
    public void setVm(DetailViewModel value) {
        // Goes through the abstract method, so the subclass's handling runs the same either way.
        setViewModel(value);
    }
}
