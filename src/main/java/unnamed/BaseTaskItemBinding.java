/*
 * Holds one row of a task list: a constraint Group and eight TextViews, with its TaskMyItem
 * variable. The subclass passes the views in once; no setter exists here.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.wellalin.task.work.model.TaskMyItem;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemTaskMyBinding binds: its views and variables. */
public abstract class BaseTaskItemBinding extends ViewDataBinding {

    /**
     * A constraintlayout Group, so changing its visibility shows or hides every view it references
     * together.
     */
    public final Group groupAction;
    public final TextView serialText;
    public final TextView constraintVideo;
    public final TextView tvName;
    public final TextView layoutLabel;
    public final TextView priorityNameText;
    public final TextView pointViewTop;
    public final TextView iconImageLastImg;
    public final TextView titleText;
    /**
     * Written only by a subclass; null until then.
     */
    protected TaskMyItem item;

    /**
     * Views in field order; the first three arguments go to ViewDataBinding.
     */
    protected BaseTaskItemBinding(Object bindingComponent, View root, int localFieldCount, Group groupAction, TextView serialText, TextView constraintVideo, TextView tvName, TextView layoutLabel, TextView priorityNameText, TextView pointViewTop, TextView iconImageLastImg, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.groupAction = groupAction;
        this.serialText = serialText;
        this.constraintVideo = constraintVideo;
        this.tvName = tvName;
        this.layoutLabel = layoutLabel;
        this.priorityNameText = priorityNameText;
        this.pointViewTop = pointViewTop;
        this.iconImageLastImg = iconImageLastImg;
        this.titleText = titleText;
    }
}
