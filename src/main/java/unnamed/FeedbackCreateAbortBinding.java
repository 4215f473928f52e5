/*
 * Abstract binding for the screen that creates an abort feedback. The constructor stores the views
 * a subclass found, including the nested title and media-layout bindings, in public final fields.
 * The view model goes through the abstract setViewModel, which a subclass implements. getViewModel
 * returns mViewModel, which nothing in this class writes.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityTaskFeedbackCreateAbortBinding binds: its views and variables. */
public abstract class FeedbackCreateAbortBinding extends ViewDataBinding {

    public final EmojiFilterEditText contentEdit;
    public final ImageView image;
    public final LayoutTitleBinding titleLayout;
    public final MediaCreateLayoutBinding mediaLayout;
    public final View button;
    public final ConstraintLayout container;
    public final ScrollView scrollView;
    public final TextView reportTitle;
    public final TextView counterText;
    protected FeedbackViewModel mViewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding, and the other arguments are kept as
     * fields in the order given.
     */
    protected FeedbackCreateAbortBinding(Object bindingComponent, View root, int localFieldCount, EmojiFilterEditText contentEdit, ImageView image, LayoutTitleBinding titleLayout, MediaCreateLayoutBinding mediaLayout, View button, ConstraintLayout container, ScrollView scrollView, TextView reportTitle, TextView counterText) {
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.image = image;
        this.titleLayout = titleLayout;
        this.mediaLayout = mediaLayout;
        this.button = button;
        this.container = container;
        this.scrollView = scrollView;
        this.reportTitle = reportTitle;
        this.counterText = counterText;
    }

    public abstract void setViewModel(FeedbackViewModel value);

    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    /** contentEdit under the name the screen reads it by. */
    public EmojiFilterEditText getEtvContent() {
        return contentEdit;
    }

    /** button under the name the screen reads it by. */
    public View getBtnSubmit() {
        // button is typed as a plain View, so callers get only View methods, such as setting a
        // click listener.
        return button;
    }

    /** setViewModel under the name the screen calls. */
    public void setVm(FeedbackViewModel value) {
        // This goes through the abstract setViewModel, so the subclass's binding work runs
        // whichever name the screen uses.
        setViewModel(value);
    }
}
