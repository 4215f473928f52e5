/*
 * Base of the data binding for the task summary layout. It holds the title include, the scroll
 * container, the label and value text views, and one TaskSummaryViewModel variable. The
 * constructor only stores what a binding subclass passes in. setViewModel is abstract, so pushing
 * a model into the views is left to that subclass. getViewModel and getHelper read the same field,
 * and setHelper routes to setViewModel, so the two name pairs can be used interchangeably.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.wellalin.task.work.widget.LockableNestedScrollView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout TaskSummaryBinding binds: its views and variables. */
public abstract class TaskSummaryBindingBase extends ViewDataBinding {

    public final LayoutTitleBinding layoutTitle;
    public final ConstraintLayout constraintLayout;
    public final LockableNestedScrollView scrollView;
    public final TextView tvLabelNode;
    public final TextView titleView;
    public final TextView tvNameLabel;
    public final TextView contentView;
    public final TextView statusView;
    public final TextView tvTimeLabel;
    protected TaskSummaryViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it; the
     * views arrive already found, in this order.
     */
    protected TaskSummaryBindingBase(Object bindingComponent, View root, int localFieldCount, LayoutTitleBinding layoutTitle, ConstraintLayout constraintLayout, LockableNestedScrollView scrollView, TextView tvLabelNode, TextView titleView, TextView tvNameLabel, TextView contentView, TextView statusView, TextView tvTimeLabel) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTitle = layoutTitle;
        this.constraintLayout = constraintLayout;
        this.scrollView = scrollView;
        this.tvLabelNode = tvLabelNode;
        this.titleView = titleView;
        this.tvNameLabel = tvNameLabel;
        this.contentView = contentView;
        this.statusView = statusView;
        this.tvTimeLabel = tvTimeLabel;
    }

    public abstract void setViewModel(TaskSummaryViewModel value);

    /**
     * This class never assigns viewModel, so it stays null unless the subclass's setViewModel
     * stores a value.
     */
    public TaskSummaryViewModel getViewModel() {
        return viewModel;
    }

    public TaskSummaryViewModel getHelper() {
        return viewModel;
    }

    /** setViewModel under the name the screen calls. */
    public void setHelper(TaskSummaryViewModel value) {
        setViewModel(value);
    }
}
