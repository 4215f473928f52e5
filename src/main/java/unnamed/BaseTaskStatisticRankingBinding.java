/*
 * Holds one ranking row: an avatar ImageView and TextViews for department, user name, main and sub
 * values, plus its TaskStatisticRanking variable, which only a subclass writes.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.wellalin.task.work.model.TaskStatisticRanking;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemTaskStatisticRankBinding binds: its views and variables. */
public abstract class BaseTaskStatisticRankingBinding extends ViewDataBinding {

    public final ImageView ivAvatar;
    public final TextView tvDeptName;
    public final TextView tvMain;
    public final TextView tvUserName;
    public final TextView tvSub;
    /**
     * Null until a subclass sets it.
     */
    protected TaskStatisticRanking mTaskStatisticRanking;

    /**
     * Views arrive once in field order; the first three arguments go to ViewDataBinding.
     */
    protected BaseTaskStatisticRankingBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, TextView tvDeptName, TextView tvMain, TextView tvUserName, TextView tvSub) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvDeptName = tvDeptName;
        this.tvMain = tvMain;
        this.tvUserName = tvUserName;
        this.tvSub = tvSub;
    }
}
