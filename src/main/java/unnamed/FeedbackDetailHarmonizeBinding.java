/*
 * Abstract binding for the harmonize feedback detail layout. The constructor keeps the title
 * binding, the content container, the LockableNestedScrollView and four TextViews in public final
 * fields. The view model is set through the abstract setViewModel, which a subclass implements,
 * and is read back from the protected viewModel field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.wellalin.task.work.widget.LockableNestedScrollView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityTaskFeedbackDetailHarmonizeBinding binds: its views and variables. */
public abstract class FeedbackDetailHarmonizeBinding extends ViewDataBinding {

    public final LayoutTitleBinding layoutTitle;
    public final ConstraintLayout contentContainer;
    public final LockableNestedScrollView scrollView;
    public final TextView titleText;
    public final TextView tvNameLabel;
    public final TextView tvContent;
    public final TextView tvTimeLabel;
    protected FeedbackDetailViewModel viewModel;

    protected FeedbackDetailHarmonizeBinding(Object bindingComponent, View root, int localFieldCount, LayoutTitleBinding layoutTitle, ConstraintLayout contentContainer, LockableNestedScrollView scrollView, TextView titleText, TextView tvNameLabel, TextView tvContent, TextView tvTimeLabel) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTitle = layoutTitle;
        this.contentContainer = contentContainer;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.tvNameLabel = tvNameLabel;
        this.tvContent = tvContent;
        this.tvTimeLabel = tvTimeLabel;
    }

    public abstract void setViewModel(FeedbackDetailViewModel value);

    public FeedbackDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * getHelper and getViewModel return the same field, so code using either name sees one view
     * model.
     */
    public FeedbackDetailViewModel getHelper() {
        return viewModel;
    }

    /** setViewModel under the name the screen calls. */
    public void setHelper(FeedbackDetailViewModel value) {
        // This is routed through the abstract setViewModel, so the subclass's binding work also
        // runs for callers that use the helper name.
        setViewModel(value);
    }
}
