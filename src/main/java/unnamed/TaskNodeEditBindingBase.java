/*
 * Keeps the node edit layout's views and its TaskNodeViewModel variable. The views arrive through
 * the constructor and stay fixed. Three getters return the same objects under the names the screen
 * uses, so each pair of names points to one view. The subclass implements setViewModel and keeps
 * the value in mViewModel.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout TaskNodeEditBinding binds: its views and variables. */
public abstract class TaskNodeEditBindingBase extends ViewDataBinding {

    public final com.raldaro.library.widget.emoji.EmojiFilterEditText contentEdit;
    public final com.raldaro.library.widget.emoji.EmojiFilterEditText nameEdit;
    /**
     * A nested binding for the title include, which getInclude also returns.
     */
    public final LayoutTitleBinding titleLayout;
    public final android.view.View divider2;
    public final android.widget.TextView titleNameView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView selectTimeTitle;
    public final android.widget.TextView selectNameEdit;
    public final android.widget.TextView titleChangeBar;
    protected TaskNodeViewModel mViewModel;

    /**
     * Several parameters share a type: two edit fields and five TextViews. A swapped argument
     * would compile, so the call order must match this list.
     */
    protected TaskNodeEditBindingBase(Object bindingComponent, View root, int localFieldCount, com.raldaro.library.widget.emoji.EmojiFilterEditText contentEdit, com.raldaro.library.widget.emoji.EmojiFilterEditText nameEdit, LayoutTitleBinding titleLayout, android.view.View divider2, android.widget.TextView titleNameView, android.widget.TextView dateView, android.widget.TextView selectTimeTitle, android.widget.TextView selectNameEdit, android.widget.TextView titleChangeBar) {
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.nameEdit = nameEdit;
        this.titleLayout = titleLayout;
        this.divider2 = divider2;
        this.titleNameView = titleNameView;
        this.dateView = dateView;
        this.selectTimeTitle = selectTimeTitle;
        this.selectNameEdit = selectNameEdit;
        this.titleChangeBar = titleChangeBar;
    }

    public abstract void setViewModel(TaskNodeViewModel value);

    /**
     * Nothing in this class assigns mViewModel, so this returns null until the subclass's
     * setViewModel runs.
     */
    public TaskNodeViewModel getViewModel() {
        return mViewModel;
    }

    /** nameEdit under the name the screen reads it by. */
    public com.raldaro.library.widget.emoji.EmojiFilterEditText getEtvNodeName() {
        return nameEdit;
    }

    /** contentEdit under the name the screen reads it by. */
    public com.raldaro.library.widget.emoji.EmojiFilterEditText getEtvNodeContent() {
        return contentEdit;
    }

    /** titleLayout under the name the screen reads it by. */
    public LayoutTitleBinding getInclude() {
        return titleLayout;
    }
}
