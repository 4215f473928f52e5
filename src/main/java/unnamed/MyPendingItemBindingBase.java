/*
 * Base of the generated binding for a pending-task history row. The subclass passes every view in
 * constructor order and fills the protected item field. The view fields are final, so they stay
 * fixed for the binding's life.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.wellalin.task.work.model.MyPendingItem;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemTaskMyPendingHistoryBinding binds: its views and variables. */
public abstract class MyPendingItemBindingBase extends ViewDataBinding {

    public final CheckBox checkBox;
    /**
     * A ConstraintLayout Group: setting its visibility shows or hides all the views it references
     * together.
     */
    public final Group group;
    /**
     * A plain View, not a TextView, unlike the tv-prefixed fields around it.
     */
    public final View tvCircle;
    public final TextView tvTaskSerial;
    public final TextView tvLeft;
    public final TextView tvTitle;
    public final TextView tvCreateName;
    public final TextView tvMiddle;
    public final TextView tvPriorityName;
    public final TextView tvTypeName;
    public final TextView tvCreateTime;
    public final TextView tvRight;
    public final TextView tvContent;
    protected MyPendingItem item;

    /**
     * Argument order must match the fields; swapping two TextViews would compile yet put text in
     * the wrong views.
     */
    protected MyPendingItemBindingBase(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, Group group, View tvCircle, TextView tvTaskSerial, TextView tvLeft, TextView tvTitle, TextView tvCreateName, TextView tvMiddle, TextView tvPriorityName, TextView tvTypeName, TextView tvCreateTime, TextView tvRight, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.group = group;
        this.tvCircle = tvCircle;
        this.tvTaskSerial = tvTaskSerial;
        this.tvLeft = tvLeft;
        this.tvTitle = tvTitle;
        this.tvCreateName = tvCreateName;
        this.tvMiddle = tvMiddle;
        this.tvPriorityName = tvPriorityName;
        this.tvTypeName = tvTypeName;
        this.tvCreateTime = tvCreateTime;
        this.tvRight = tvRight;
        this.tvContent = tvContent;
    }
}
