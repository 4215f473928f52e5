/*
 * Abstract data-binding holder for an emoji-filtered edit screen. The constructor takes views a
 * subclass has already found: the EmojiFilterEditText, the title include's LayoutTitleBinding, a
 * RecyclerView and the filter TextView. It keeps them in public final fields. viewModel is
 * protected and is never written here, so it is left to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout EmojiEditBinding binds: its views and variables. */
public abstract class EmojiEditBindingBase extends ViewDataBinding {

    public final EmojiFilterEditText emojiEditText;
    public final LayoutTitleBinding layoutTitle;
    public final RecyclerView recyclerView;
    public final TextView tvFilter;
    protected TaskListViewModel viewModel;

    protected EmojiEditBindingBase(Object bindingComponent, View root, int localFieldCount, EmojiFilterEditText emojiEditText, LayoutTitleBinding layoutTitle, RecyclerView recyclerView, TextView tvFilter) {
        super(bindingComponent, root, localFieldCount);
        this.emojiEditText = emojiEditText;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.tvFilter = tvFilter;
    }
}
