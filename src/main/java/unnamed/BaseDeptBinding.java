/*
 * Holds the one TextView of a department name row and its Dept variable; there is no setter here,
 * so only a subclass fills dept.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.wellalin.task.work.model.Dept;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout DeptNameBinding binds: its views and variables. */
public abstract class BaseDeptBinding extends ViewDataBinding {

    public final TextView nameView;
    protected Dept dept;

    protected BaseDeptBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }
}
