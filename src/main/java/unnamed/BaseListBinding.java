/*
 * Gives two list layouts one type: both expose a RecyclerView, and only the search variant fills
 * editText, so callers must expect getEtvSearch to return null for the plain list. The three
 * setViewModel overloads accept any of the models callers hold and do nothing, so the only model
 * read back is the PageViewModel field a subclass writes.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;

/**
 * The binding base two layouts share under this name: ListBinding and ListPageBinding2.
 * Each constructor fills the views of its own layout; the other layout's views stay null.
 */
public abstract class BaseListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final EmojiFilterEditText editText;
    protected PageViewModel viewModel;

    protected BaseListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        // A final field must be assigned in every constructor, and this layout has no search box.
        this.editText = null;
    }

    protected BaseListBinding(Object bindingComponent, View root, int localFieldCount, EmojiFilterEditText editText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.editText = editText;
    }

    /** A variable of the other layout only; like setVariable, a binding without it ignores it. */
    public void setViewModel(ListViewModel value) {
    }

    /** A variable of the other layout only; like setVariable, a binding without it ignores it. */
    public void setViewModel(PageViewModel value) {
    }

    /** A variable of neither layout; like setVariable, the binding ignores it. */
    public void setViewModel(HomeItemsViewModel value) {
    }

    /**
     * Returns the field subclasses write; this class never assigns it.
     */
    public PageViewModel getViewModel() {
        return viewModel;
    }

    /** editText under the name the screen reads it by. */
    public EmojiFilterEditText getEtvSearch() {
        return editText;
    }
}
