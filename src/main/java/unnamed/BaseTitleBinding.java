/*
 * Holds a single ListView and its TitleModel variable, set through the abstract setTitleModel and
 * read back by getTitleModel.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout TitleListBinding2 binds: its views and variables. */
public abstract class BaseTitleBinding extends ViewDataBinding {

    public final ListView listView;
    protected TitleModel viewModel;

    protected BaseTitleBinding(Object bindingComponent, View root, int localFieldCount, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    /**
     * The subclass stores into viewModel; the getter returns null before any call.
     */
    public abstract void setTitleModel(TitleModel value);

    public TitleModel getTitleModel() {
        return viewModel;
    }
}
