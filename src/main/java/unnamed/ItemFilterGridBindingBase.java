/*
 * Keeps a filter grid cell's FrameLayout and name text, together with the Dictionary entry it
 * shows. The class only stores these, so a subclass has to write the entry into nameText.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.wellalin.task.work.model.Dictionary;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemFilterGridBinding binds: its views and variables. */
public abstract class ItemFilterGridBindingBase extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final TextView nameText;
    protected Dictionary dictionary;

    protected ItemFilterGridBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
}
