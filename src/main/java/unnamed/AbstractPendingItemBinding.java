/*
 * Base for a pending-item row binding. It holds eleven views handed in by a subclass constructor,
 * plus a protected MyPendingItem for subclasses to set. No view is looked up or filled here.
 */
package unnamed;

import android.view.View;
import com.wellalin.task.work.model.MyPendingItem;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemTaskMyPendingBinding binds: its views and variables. */
public abstract class AbstractPendingItemBinding extends ViewDataBinding {

    public final android.view.View line;
    public final android.widget.TextView tvSerial;
    public final android.widget.TextView tvIdLabel;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvCreateName;
    public final android.widget.TextView tvNameLabel;
    public final android.widget.TextView tvPriority;
    public final android.widget.TextView tvTypeName;
    public final android.widget.TextView tvCreateTime;
    public final android.widget.TextView tvTimeLabel;
    public final android.widget.TextView tvContent;
    protected MyPendingItem pendingItem;

    /**
     * The views arrive already found, in a fixed positional order. Ten of them share the TextView
     * type, so a subclass that swaps two arguments still compiles but wires the wrong label. Each
     * field is final and is set once here.
     */
    protected AbstractPendingItemBinding(Object bindingComponent, View root, int localFieldCount, android.view.View line, android.widget.TextView tvSerial, android.widget.TextView tvIdLabel, android.widget.TextView tvTitle, android.widget.TextView tvCreateName, android.widget.TextView tvNameLabel, android.widget.TextView tvPriority, android.widget.TextView tvTypeName, android.widget.TextView tvCreateTime, android.widget.TextView tvTimeLabel, android.widget.TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.line = line;
        this.tvSerial = tvSerial;
        this.tvIdLabel = tvIdLabel;
        this.tvTitle = tvTitle;
        this.tvCreateName = tvCreateName;
        this.tvNameLabel = tvNameLabel;
        this.tvPriority = tvPriority;
        this.tvTypeName = tvTypeName;
        this.tvCreateTime = tvCreateTime;
        this.tvTimeLabel = tvTimeLabel;
        this.tvContent = tvContent;
    }
}
