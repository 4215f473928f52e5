/*
 * Holds the task creation screen's views and its TaskCreateViewModel variable: an emoji-filtering
 * input, nested bindings for the title bar and the media section, a scroll view, a divider and two
 * TextViews. The protected constructor only stores what the concrete subclass passes. setVm and
 * getEtvContent forward to setViewModel and mediaNameInput.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout TaskCreateBinding binds: its views and variables. */
public abstract class TaskCreateBindingBase extends ViewDataBinding {

    public final com.raldaro.library.widget.emoji.EmojiFilterEditText mediaNameInput;
    /**
     * An included layout arrives as its own binding, so its views are reached through this
     * object's fields.
     */
    public final LayoutTitleBinding titleLayout;
    public final MediaCreateLayoutBinding mediaLayout;
    public final android.view.View divider2;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView thirdModule;
    public final android.widget.TextView titleNameView;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    protected TaskCreateViewModel mViewModel;

    /**
     * Several parameters share a type, such as two TextViews, so the argument order alone decides
     * which field gets which view.
     */
    protected TaskCreateBindingBase(Object bindingComponent, View root, int localFieldCount, com.raldaro.library.widget.emoji.EmojiFilterEditText mediaNameInput, LayoutTitleBinding titleLayout, MediaCreateLayoutBinding mediaLayout, android.view.View divider2, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView thirdModule, android.widget.TextView titleNameView) {
        super(bindingComponent, root, localFieldCount);
        this.mediaNameInput = mediaNameInput;
        this.titleLayout = titleLayout;
        this.mediaLayout = mediaLayout;
        this.divider2 = divider2;
        this.scrollView = scrollView;
        this.thirdModule = thirdModule;
        this.titleNameView = titleNameView;
    }

    /**
     * Abstract; setVm calls straight through to it, so whatever the subclass does here also
     * happens for setVm.
     */
    public abstract void setViewModel(TaskCreateViewModel value);

    public TaskCreateViewModel getViewModel() {
        return mViewModel;
    }

    /** setViewModel under the name the screen calls. */
    public void setVm(TaskCreateViewModel value) {
        setViewModel(value);
    }

    /** mediaNameInput under the name the screen reads it by. */
    public com.raldaro.library.widget.emoji.EmojiFilterEditText getEtvContent() {
        return mediaNameInput;
    }
}
