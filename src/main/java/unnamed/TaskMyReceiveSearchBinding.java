package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityTaskMyReceiveSearchBinding binds: its views and variables. */
public abstract class TaskMyReceiveSearchBinding extends ViewDataBinding {

    public final EmojiFilterEditText view1;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout view2;
    protected HomeViewModel4 viewModel;

    protected TaskMyReceiveSearchBinding(Object bindingComponent, View root, int localFieldCount, EmojiFilterEditText view1, RecyclerView recyclerView, SmartRefreshLayout view2) {
        super(bindingComponent, root, localFieldCount);
        this.view1 = view1;
        this.recyclerView = recyclerView;
        this.view2 = view2;
    }
}
