package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.wellalin.task.work.model.Dictionary;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemFilterGridBinding binds: its views and variables. */
public abstract class ItemFilterGridBindingBase extends ViewDataBinding {

    public final FrameLayout view0;
    public final TextView view1;
    protected Dictionary dictionary;

    protected ItemFilterGridBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout view0, TextView view1) {
        super(bindingComponent, root, localFieldCount);
        this.view0 = view0;
        this.view1 = view1;
    }
}
