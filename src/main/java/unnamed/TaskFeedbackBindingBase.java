/*
 * Keeps the views of one feedback layout, handed in by a subclass that inflates it, together with
 * its view model variable. Every field is final and set once in the constructor. tvLabelFeedback
 * is not a separate view but a second reference to feedbackView, so both names read and change the
 * same TextView. Setting the view model is left to the subclass, which keeps the value in
 * viewModel for getViewModel to return.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout TaskFeedbackBinding binds: its views and variables. */
public abstract class TaskFeedbackBindingBase extends ViewDataBinding {

    public final ImageView imgFeedback;
    /**
     * A nested binding for the title include, not a view.
     */
    public final LayoutTitleBinding layoutTitle;
    public final View lineView;
    public final RecyclerView recyclerViewFeedback;
    /**
     * recyclerViewHAudio, recyclerViewHFile and recyclerViewHImg pair by name with the labels
     * tvLabelAudio, tvLabelFile and tvLabelImg.
     */
    public final RecyclerView recyclerViewHAudio;
    public final RecyclerView recyclerViewHFile;
    public final RecyclerView recyclerViewHImg;
    public final ConstraintLayout imageView;
    public final NestedScrollView scrollView;
    public final TextView tvContent;
    public final TextView subtitleView;
    public final TextView senderView;
    public final TextView tvFold;
    public final TextView tvLabelAudio;
    public final TextView feedbackView;
    public final TextView tvLabelFile;
    public final TextView tvLabelImg;
    public final TextView contentView;
    public final TextView receiverView;
    public final TextView titleView;
    public final TextView tvTimeLabel;
    /** feedbackView under the name the detail screen uses: the "…反馈" label over the feedback list. */
    public final TextView tvLabelFeedback;
    protected TaskFeedbackViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The views must follow the parameter
     * order, because same-typed arguments would still compile if swapped.
     */
    protected TaskFeedbackBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imgFeedback, LayoutTitleBinding layoutTitle, View lineView, RecyclerView recyclerViewFeedback, RecyclerView recyclerViewHAudio, RecyclerView recyclerViewHFile, RecyclerView recyclerViewHImg, ConstraintLayout imageView, NestedScrollView scrollView, TextView tvContent, TextView subtitleView, TextView senderView, TextView tvFold, TextView tvLabelAudio, TextView feedbackView, TextView tvLabelFile, TextView tvLabelImg, TextView contentView, TextView receiverView, TextView titleView, TextView tvTimeLabel) {
        super(bindingComponent, root, localFieldCount);
        this.imgFeedback = imgFeedback;
        this.layoutTitle = layoutTitle;
        this.lineView = lineView;
        this.recyclerViewFeedback = recyclerViewFeedback;
        this.recyclerViewHAudio = recyclerViewHAudio;
        this.recyclerViewHFile = recyclerViewHFile;
        this.recyclerViewHImg = recyclerViewHImg;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.subtitleView = subtitleView;
        this.senderView = senderView;
        this.tvFold = tvFold;
        this.tvLabelAudio = tvLabelAudio;
        this.feedbackView = feedbackView;
        this.tvLabelFile = tvLabelFile;
        this.tvLabelImg = tvLabelImg;
        this.contentView = contentView;
        this.receiverView = receiverView;
        this.titleView = titleView;
        this.tvTimeLabel = tvTimeLabel;
        // Taken from the feedbackView argument, so it has no constructor slot of its own and can
        // never differ from feedbackView.
        this.tvLabelFeedback = feedbackView;
    }

    /**
     * The subclass implements this and keeps the value in viewModel.
     */
    public abstract void setViewModel(TaskFeedbackViewModel value);

    /**
     * Null until the subclass's setViewModel has stored a value.
     */
    public TaskFeedbackViewModel getViewModel() {
        return viewModel;
    }
}
