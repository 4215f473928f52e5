/*
 * Holds a job list row's three TextViews, for content, user name and time, with its JobItem
 * variable.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.wellalin.task.work.model.JobItem;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemJobListBinding binds: its views and variables. */
public abstract class BaseItemBinding extends ViewDataBinding {

    public final TextView contentText;
    public final TextView userNameText;
    public final TextView timeText;
    /**
     * No setter in this class; a subclass writes it, and it stays null until then.
     */
    protected JobItem jobItem;

    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount, TextView contentText, TextView userNameText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.userNameText = userNameText;
        this.timeText = timeText;
    }
}
