/*
 * Holds one auth log row: a dashed line, a state image, and TextViews for title, content, detail,
 * creator name, create time and tvFold, plus its TaskAuthLog variable. The subclass passes the
 * views once; there is no setter here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.raldaro.library.widget.DashLineView;
import com.wellalin.task.work.model.TaskAuthLog;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemTaskAuthLogsBinding binds: its views and variables. */
public abstract class BaseTaskAuthLogBinding extends ViewDataBinding {

    /**
     * DashLineView comes from the shared widget library, not the platform.
     */
    public final DashLineView dashLine;
    public final ImageView imgState;
    public final TextView tvContent;
    public final TextView tvDetail;
    public final TextView tvFold;
    public final TextView tvCreateName;
    public final TextView tvCreateTime;
    public final TextView tvTitle;
    /**
     * Set only by a subclass; null until then.
     */
    protected TaskAuthLog mTaskAuthLog;

    /**
     * Views arrive in field order; the first three arguments go to ViewDataBinding.
     */
    protected BaseTaskAuthLogBinding(Object bindingComponent, View root, int localFieldCount, DashLineView dashLine, ImageView imgState, TextView tvContent, TextView tvDetail, TextView tvFold, TextView tvCreateName, TextView tvCreateTime, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.dashLine = dashLine;
        this.imgState = imgState;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvFold = tvFold;
        this.tvCreateName = tvCreateName;
        this.tvCreateTime = tvCreateTime;
        this.tvTitle = tvTitle;
    }
}
